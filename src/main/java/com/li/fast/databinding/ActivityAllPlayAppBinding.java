/*
 * Gives typed access to a screen rooted at a LinearLayout that holds an included actionbar, two
 * RecyclerViews and an XBanner. inflate builds the layout and hands it to bind. bind looks up each
 * view by id in turn, binds the actionbar include through ActionbarBinding.bind, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;
import com.stx.xhb.xbanner.XBanner;

public final class ActivityAllPlayAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionbarBinding myActionbar;

  @NonNull
  public final RecyclerView rcyGrid;

  @NonNull
  public final RecyclerView rcyNotices;

  /**
   * Typed as the XBanner widget itself, so the layout must declare that class for this id;
   * otherwise the generic lookup below fails its cast with ClassCastException.
   */
  @NonNull
  public final XBanner xbanner;

  private ActivityAllPlayAppBinding(@NonNull LinearLayout rootView,
      @NonNull ActionbarBinding myActionbar, @NonNull RecyclerView rcyGrid,
      @NonNull RecyclerView rcyNotices, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.myActionbar = myActionbar;
    this.rcyGrid = rcyGrid;
    this.rcyNotices = rcyNotices;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllPlayAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllPlayAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand only when asked; attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_play_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllPlayAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the current lookup, so a break leaves the missing id in it for the
    // message below.
    missingId: {
      id = R.id.my_actionbar;
      View myActionbar = ViewBindings.findChildViewById(rootView, id);
      if (myActionbar == null) {
        break missingId;
      }
      // If the included actionbar lacks a child, this call throws first with that child's id, and
      // the lookups below never run.
      ActionbarBinding binding_myActionbar = ActionbarBinding.bind(myActionbar);

      id = R.id.rcy_grid;
      RecyclerView rcyGrid = ViewBindings.findChildViewById(rootView, id);
      if (rcyGrid == null) {
        break missingId;
      }

      id = R.id.rcy_notices;
      RecyclerView rcyNotices = ViewBindings.findChildViewById(rootView, id);
      if (rcyNotices == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityAllPlayAppBinding((LinearLayout) rootView, binding_myActionbar, rcyGrid,
          rcyNotices, xbanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
