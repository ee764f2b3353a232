/*
 * Binds the activity_recommend layout: a RelativeLayout root holding an account input, a label, a
 * tip text, a login button and the shared action bar. Inflating hands the tree to bind, which
 * looks up each view in turn and fails on the first absent one before the private constructor is
 * reached.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

/**
 * The type Activity recommend binding.
 */
public final class ActivityRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ActionbarBinding myActionbar;

  @NonNull
  public final TextView tvLabel;

  /**
   * Typed Button, so the view under tv_login must be a Button or a subclass of it, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final Button tvLogin;

  @NonNull
  public final TextView tvTip;

  private ActivityRecommendBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAccount,
      @NonNull ActionbarBinding myActionbar, @NonNull TextView tvLabel, @NonNull Button tvLogin,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.myActionbar = myActionbar;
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
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the view is added to parent after inflation, so parent must not be
   * null in that case.
   */
  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves the absent view's id for the error
    // message. With et_account missing, for example, the break comes at once and no other view is
    // searched.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.my_actionbar;
      View myActionbar = ViewBindings.findChildViewById(rootView, id);
      if (myActionbar == null) {
        break missingId;
      }
      ActionbarBinding binding_myActionbar = ActionbarBinding.bind(myActionbar);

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

      // The root is cast to RelativeLayout only after every child was found.
      return new ActivityRecommendBinding((RelativeLayout) rootView, etAccount, binding_myActionbar,
          tvLabel, tvLogin, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
