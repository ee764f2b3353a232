/*
 * Wraps the dialog_free_member_tip layout and exposes its four text views. inflate builds the
 * tree, then bind finds each view by id and constructs the binding, or throws naming the first id
 * absent from the tree.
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

public final class DialogFreeMemberTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaiteTry;

  private DialogFreeMemberTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuy,
      @NonNull TextView tvDes, @NonNull TextView tvTitle, @NonNull TextView tvWaiteTry) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.tvWaiteTry = tvWaiteTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeMemberTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeMemberTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_free_member_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeMemberTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: if tv_des is missing, id equals R.id.tv_des at the break,
    // and tv_title and tv_waite_try are not searched.
    missingId: {
      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_waite_try;
      TextView tvWaiteTry = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiteTry == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast needs a LinearLayout root.
      return new DialogFreeMemberTipBinding((LinearLayout) rootView, tvBuy, tvDes, tvTitle,
          tvWaiteTry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, not an inflation error, so callers catching by
    // type must expect it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
