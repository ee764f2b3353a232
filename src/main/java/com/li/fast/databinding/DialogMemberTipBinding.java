/*
 * Wraps the member-tip dialog layout. Both inflate overloads build the view tree from
 * R.layout.dialog_member_tip and pass its root to bind. bind looks up the four text views by id
 * and stores them, with the LinearLayout root, in final public fields. Callers either inflate a
 * new tree or bind a tree inflated elsewhere. On both paths a missing child makes bind throw, so a
 * returned binding has every field set.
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

public final class DialogMemberTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvTitle;

  private DialogMemberTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvKnow, @NonNull TextView tvLookDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvKnow = tvKnow;
    this.tvLookDetail = tvLookDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static DialogMemberTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params;
    // the addView below does the attach, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_member_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberTipBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // For example, if tv_des and tv_know are found but tv_look_detail is not, id holds
    // R.id.tv_look_detail at the break, tv_title is never looked up, and the message names that
    // id.
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      TextView tvLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMemberTipBinding((LinearLayout) rootView, tvDes, tvKnow, tvLookDetail,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
