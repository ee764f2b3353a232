/*
 * Binds the views of the notice_dialog layout: a close button, two linear sections, two text views
 * and a divider view, under a RelativeLayout root. inflate inflates the layout and passes the root
 * to bind. bind looks up six children in order and fails with a NullPointerException naming the
 * first one missing. The seventh field, lLayoutBg, is the root itself, so it needs no lookup and
 * cannot be reported missing.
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

public final class NoticeDialogBinding implements ViewBinding {
  /**
   * This refers to the same object as lLayoutBg. Changes made through either reference affect the
   * one root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNoticeClose;

  /**
   * Filled from the root in bind rather than by an id search, so it always equals getRoot.
   */
  @NonNull
  public final RelativeLayout lLayoutBg;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvShare;

  /**
   * Typed as plain View, so any view class with id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private NoticeDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNoticeClose,
      @NonNull RelativeLayout lLayoutBg, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llShare, @NonNull TextView tvNotice, @NonNull TextView tvShare,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnNoticeClose = btnNoticeClose;
    this.lLayoutBg = lLayoutBg;
    this.llCenter = llCenter;
    this.llShare = llShare;
    this.tvNotice = tvNotice;
    this.tvShare = tvShare;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. With attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_notice_close;
      Button btnNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (btnNoticeClose == null) {
        break missingId;
      }

      // The root carries the ll_layout_bg role, so it is cast directly instead of searched for
      // among the children. A non-RelativeLayout root throws ClassCastException here, before any
      // later lookup runs.
      RelativeLayout lLayoutBg = (RelativeLayout) rootView;

      // If btn_notice_close is present but ll_center is absent, id holds R.id.ll_center when the
      // block is left, and the message names it.
      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as lLayoutBg.
      return new NoticeDialogBinding((RelativeLayout) rootView, btnNoticeClose, lLayoutBg, llCenter,
          llShare, tvNotice, tvShare, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
