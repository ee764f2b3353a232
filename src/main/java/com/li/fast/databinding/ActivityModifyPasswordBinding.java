/*
 * Gives typed access to the activity_modify_password layout, whose root must be a LinearLayout.
 * inflate creates the root and calls bind, which finds the password field, the included action bar
 * and the confirm button in that order. It wraps the action bar in its own binding and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ActionbarBinding myActionbar;

  @NonNull
  public final Button tvConfirm;

  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPassword, @NonNull ActionbarBinding myActionbar,
      @NonNull Button tvConfirm) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.myActionbar = myActionbar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The manual addView below does, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // The action bar is checked second, so if both it and tv_confirm are absent, the error
      // reports my_actionbar.
      id = R.id.my_actionbar;
      View myActionbar = ViewBindings.findChildViewById(rootView, id);
      if (myActionbar == null) {
        break missingId;
      }
      // Any exception from ActionbarBinding.bind escapes this method as is, since it is not caught
      // here.
      ActionbarBinding binding_myActionbar = ActionbarBinding.bind(myActionbar);

      id = R.id.tv_confirm;
      // Declared as a Button, so the view with this id must be a Button or a subclass, or the
      // generic lookup's cast fails.
      Button tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityModifyPasswordBinding((LinearLayout) rootView, etPassword,
          binding_myActionbar, tvConfirm);
    }
    // Reached only through a break, with id set to the failing lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
