/*
 * Gives typed access to the description and OK text views of the dialog_upload_log_success layout.
 * inflate creates the tree from that layout and hands its root to bind, which resolves both
 * children by id and fails fast if one is absent. The root must be a LinearLayout, since bind
 * casts it without a check.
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

public final class DialogUploadLogSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOk;

  private DialogUploadLogSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadLogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The overload without a parent passes null and false here, so the view gets no parent layout
   * params and stays detached. With a parent, the view is added only after inflation finishes.
   */
  @NonNull
  public static DialogUploadLogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_upload_log_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadLogSuccessBinding bind(@NonNull View rootView) {
    int id;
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

      return new DialogUploadLogSuccessBinding((LinearLayout) rootView, tvDes, tvOk);
    }
    // Reached only through a break: getResourceName turns the failing id into its full resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
