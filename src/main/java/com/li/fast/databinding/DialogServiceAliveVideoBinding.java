/*
 * Holds the views of the service-alive video dialog: a FrameLayout root with two image views,
 * btnClose and ivGif, and a LinearLayoutCompat, layoutReplay. The flow matches the other bindings.
 * The layout is inflated and optionally attached. Then bind looks up btn_close, iv_gif and
 * layout_replay in that order and throws on the first one that is missing.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

public final class DialogServiceAliveVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as ImageView, so the layout must use an ImageView or a subclass under btn_close; a Button
   * there would fail the assignment in bind.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final LinearLayoutCompat layoutReplay;

  private DialogServiceAliveVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView ivGif,
      @NonNull LinearLayoutCompat layoutReplay) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivGif = ivGif;
    this.layoutReplay = layoutReplay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceAliveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller must place it in a window or container before it
    // shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceAliveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service_alive_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceAliveVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.layout_replay;
      // A plain LinearLayout under layout_replay would not pass this assignment, since it is not a
      // LinearLayoutCompat.
      LinearLayoutCompat layoutReplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplay == null) {
        break missingId;
      }

      return new DialogServiceAliveVideoBinding((FrameLayout) rootView, btnClose, ivGif,
          layoutReplay);
    }
    // For example, if btn_close and iv_gif exist but layout_replay does not, id is
    // R.id.layout_replay and the message ends in id/layout_replay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
