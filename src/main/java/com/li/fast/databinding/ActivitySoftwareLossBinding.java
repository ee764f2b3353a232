/*
 * Binds the activity_software_loss layout, a LinearLayout root with a link-share row, a text view
 * and the shared action bar. bind finds the three required children in order and builds the
 * binding, or throws naming the first one that is absent.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

/**
 * The type Activity software loss binding.
 */
public final class ActivitySoftwareLossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLinkShare;

  @NonNull
  public final ActionbarBinding myActionbar;

  @NonNull
  public final TextView tvLoginOrRegist;

  /**
   * Private and called only from bind, once every view is found.
   */
  private ActivitySoftwareLossBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLinkShare, @NonNull ActionbarBinding myActionbar,
      @NonNull TextView tvLoginOrRegist) {
    this.rootView = rootView;
    this.llLinkShare = llLinkShare;
    this.myActionbar = myActionbar;
    this.tvLoginOrRegist = tvLoginOrRegist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoftwareLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoftwareLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_software_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoftwareLossBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first. So if ll_link_share is found but my_actionbar is not, the break
    // leaves id at R.id.my_actionbar and tv_login_or_regist is never searched.
    missingId: {
      id = R.id.ll_link_share;
      LinearLayout llLinkShare = ViewBindings.findChildViewById(rootView, id);
      if (llLinkShare == null) {
        break missingId;
      }

      id = R.id.my_actionbar;
      View myActionbar = ViewBindings.findChildViewById(rootView, id);
      if (myActionbar == null) {
        break missingId;
      }
      ActionbarBinding binding_myActionbar = ActionbarBinding.bind(myActionbar);

      id = R.id.tv_login_or_regist;
      TextView tvLoginOrRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOrRegist == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root class fails with ClassCastException.
      return new ActivitySoftwareLossBinding((LinearLayout) rootView, llLinkShare,
          binding_myActionbar, tvLoginOrRegist);
    }
    // Maps the id left by the failing lookup back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
