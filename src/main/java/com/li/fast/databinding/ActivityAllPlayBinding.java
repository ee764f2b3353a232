/*
 * Gives typed access to a screen rooted at a RelativeLayout, holding a content LinearLayout, an
 * included actionbar, a cancel TextView and a connect Button. bind finds these in the order
 * ll_content, my_actionbar, tv_cancel, tv_connect and binds the actionbar through
 * ActionbarBinding.bind. It throws a NullPointerException naming the first one missing. Both
 * inflate overloads funnel into bind.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

public final class ActivityAllPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ActionbarBinding myActionbar;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as a Button, so the view with id tv_connect must be a Button or a subclass of it; any
   * other type fails the cast at lookup.
   */
  @NonNull
  public final Button tvConnect;

  private ActivityAllPlayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContent,
      @NonNull ActionbarBinding myActionbar, @NonNull TextView tvCancel, @NonNull Button tvConnect) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.myActionbar = myActionbar;
    this.tvCancel = tvCancel;
    this.tvConnect = tvConnect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; addView runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On break, id still holds the id of the lookup that returned null.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.my_actionbar;
      View myActionbar = ViewBindings.findChildViewById(rootView, id);
      if (myActionbar == null) {
        break missingId;
      }
      // If children are missing inside the include, this call throws with their own id before
      // tv_cancel is checked.
      ActionbarBinding binding_myActionbar = ActionbarBinding.bind(myActionbar);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      Button tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityAllPlayBinding((RelativeLayout) rootView, llContent, binding_myActionbar,
          tvCancel, tvConnect);
    }
    // getResourceName turns the id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
