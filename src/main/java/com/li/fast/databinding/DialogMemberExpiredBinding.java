/*
 * Wraps the dialog_member_expired layout with typed fields for its three text views. inflate
 * builds the tree, and bind finds each view by id. bind builds the binding only when all three are
 * present and otherwise throws with the name of the first missing id.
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

public final class DialogMemberExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogMemberExpiredBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_member_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberExpiredBinding bind(@NonNull View rootView) {
    int id;
    // Search order is tv_des, tv_ok, tv_title; if tv_ok is missing, id is R.id.tv_ok at the break
    // and tv_title is not searched.
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMemberExpiredBinding((LinearLayout) rootView, tvDes, tvOk, tvTitle);
    }
    // getResourceName yields the id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
