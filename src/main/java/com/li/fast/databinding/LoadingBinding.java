/*
 * Holds the container and image views of the loading layout under a RelativeLayout root. inflate
 * inflates the layout and delegates to bind. bind checks loading_container first and loading_img
 * second, returning the holder only when both exist. Otherwise it throws a NullPointerException
 * naming the first id that was missing.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child looked up by id, distinct from the root, so the layout must nest it below the
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final ImageView loadingImg;

  private LoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout loadingContainer, @NonNull ImageView loadingImg) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.loadingImg = loadingImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves layout params against it. Attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // This lookup is reached only after loading_container was found, so a message naming
      // loading_img means the container exists.
      id = R.id.loading_img;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new LoadingBinding((RelativeLayout) rootView, loadingContainer, loadingImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
