/*
 * Gives typed access to the account info screen's views, rooted at a LinearLayout, including a
 * nested ActionbarBinding for the included actionbar. inflate builds the layout and passes it to
 * bind, which finds ten children by id in a set order and throws on the first one absent. The
 * actionbar include is found as a plain View and then bound by ActionbarBinding.bind. A child
 * missing inside the include is therefore reported by that call, with that layout's id.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

public final class ActivityAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Unlike the other fields this is a binding, not a view; its getRoot returns the included
   * actionbar's LinearLayout.
   */
  @NonNull
  public final ActionbarBinding myActionbar;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPwd,
      @NonNull LinearLayout llGrade, @NonNull LinearLayout llTime,
      @NonNull ActionbarBinding myActionbar, @NonNull RecyclerView rcy,
      @NonNull RelativeLayout rlEdit, @NonNull TextView tvExpired, @NonNull TextView tvName,
      @NonNull TextView tvPassword, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPwd = ivPwd;
    this.llGrade = llGrade;
    this.llTime = llTime;
    this.myActionbar = myActionbar;
    this.rcy = rcy;
    this.rlEdit = rlEdit;
    this.tvExpired = tvExpired;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the addView below runs only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order, so when several views are missing only the first in this
    // order is reported; id carries it out of the block on break.
    missingId: {
      id = R.id.iv_pwd;
      ImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      LinearLayout llGrade = ViewBindings.findChildViewById(rootView, id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.my_actionbar;
      // Found as a plain View, because the include's own root type is checked by
      // ActionbarBinding.bind.
      View myActionbar = ViewBindings.findChildViewById(rootView, id);
      if (myActionbar == null) {
        break missingId;
      }
      // If the included layout lacks any of its own views, this throws from inside
      // ActionbarBinding.bind before the remaining lookups here run.
      ActionbarBinding binding_myActionbar = ActionbarBinding.bind(myActionbar);

      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAccountInfoBinding((LinearLayout) rootView, ivPwd, llGrade, llTime,
          binding_myActionbar, rcy, rlEdit, tvExpired, tvName, tvPassword, tvTime);
    }
    // Resolves the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
