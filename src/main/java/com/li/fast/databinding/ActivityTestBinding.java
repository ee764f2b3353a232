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
 * A view binding for the activity_test.xml layout file.
 */
public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvOpen;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvGo, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvGo = tvGo;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the R.layout.activity_test layout file.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the R.layout.activity_test layout file.
   *
   * <p>If {@code attachToParent} is true, the inflated layout is added to {@code parent}.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to an instance of the ActivityTestBinding class.
   *
   * @param rootView The in-memory representation of the view hierarchy to bind the properties to.
   * @return an instance of the binding object.
   */
  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming the view that was
    // absent. Order decides which one is reported when several are missing.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTestBinding((LinearLayout) rootView, tvClose, tvGo, tvOpen);
    }
    // For example, if tv_close exists but tv_go does not, the message ends with the resource name
    // of tv_go, such as "com.li.fast:id/tv_go".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
