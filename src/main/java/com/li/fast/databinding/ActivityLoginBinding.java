/*
 * Binds the activity_login layout and exposes account and password inputs, a back image, a login
 * button, four text views and the nested action bar as typed non-null fields. inflate builds the
 * tree and defers to bind. bind looks up the nine children in field order and builds the binding
 * only after all are found. A missing one stops the lookups and raises a NullPointerException
 * carrying its resource name. getRoot returns the RelativeLayout root.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ActionbarBinding myActionbar;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvFastAaa;

  @NonNull
  public final TextView tvLabel;

  /**
   * Typed as Button: bind reads the view with id tv_login as a Button.
   */
  @NonNull
  public final Button tvLogin;

  @NonNull
  public final TextView tvTip;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etPassword, @NonNull ImageView ivBack, @NonNull ActionbarBinding myActionbar,
      @NonNull TextView tvChange, @NonNull TextView tvFastAaa, @NonNull TextView tvLabel,
      @NonNull Button tvLogin, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.myActionbar = myActionbar;
    this.tvChange = tvChange;
    this.tvFastAaa = tvFastAaa;
    this.tvLabel = tvLabel;
    this.tvLogin = tvLogin;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of the block leaves id at the view
    // that was not found. For example, with only tv_tip missing, all eight earlier lookups succeed
    // and the message names tv_tip.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.my_actionbar;
      View myActionbar = ViewBindings.findChildViewById(rootView, id);
      if (myActionbar == null) {
        break missingId;
      }
      // The action bar's binding is built right after its container is found, before the remaining
      // text views are checked.
      ActionbarBinding binding_myActionbar = ActionbarBinding.bind(myActionbar);

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_fast_aaa;
      TextView tvFastAaa = ViewBindings.findChildViewById(rootView, id);
      if (tvFastAaa == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_login;
      Button tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all nine lookups. The root is cast to RelativeLayout, so a root of
      // another type throws ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, etAccount, etPassword, ivBack,
          binding_myActionbar, tvChange, tvFastAaa, tvLabel, tvLogin, tvTip);
    }
    // getResourceName expands id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
