/*
 * Binds the update dialog. Its RelativeLayout root contains an update Button, two LinearLayout
 * groups, two text views and a plain View. inflate loads R.layout.dialog_update and passes the
 * root to bind. bind looks up six children and also exposes the root itself as lLayoutBg. The
 * binding is returned only when all six lookups succeed; otherwise a NullPointerException reports
 * the first missing id.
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

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdateApp;

  /**
   * Same object as rootView: bind fills it from the root itself rather than by a child lookup, so
   * both fields refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout lLayoutBg;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed as plain View, so any view class under view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpdateApp,
      @NonNull RelativeLayout lLayoutBg, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llShare, @NonNull TextView tvShare, @NonNull TextView tvVersion,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnUpdateApp = btnUpdateApp;
    this.lLayoutBg = lLayoutBg;
    this.llCenter = llCenter;
    this.llShare = llShare;
    this.tvShare = tvShare;
    this.tvVersion = tvVersion;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_update_app;
      Button btnUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateApp == null) {
        break missingId;
      }

      // No lookup and no null check here, and id stays at R.id.btn_update_app; this cast runs
      // before the remaining lookups, so a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout lLayoutBg = (RelativeLayout) rootView;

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

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast again, producing the same instance that becomes both rootView and
      // lLayoutBg.
      return new DialogUpdateBinding((RelativeLayout) rootView, btnUpdateApp, lLayoutBg, llCenter,
          llShare, tvShare, tvVersion, viewLine);
    }
    // For example, with btn_update_app and ll_center present but ll_share absent, id is
    // R.id.ll_share here, and tv_share, tv_version and view_line are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
