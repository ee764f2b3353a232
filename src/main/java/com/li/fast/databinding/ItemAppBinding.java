/*
 * Binds the item_app layout, exposing an icon ImageView and a name TextView under a LinearLayout
 * root. inflate builds the tree and passes the root to bind, which resolves icon then tv_name and
 * constructs the binding only if both exist.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

public final class ItemAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvName;

  private ItemAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the returned root has layout params generated by parent but no
   * parent, leaving attachment to the caller. With true, parent must be non-null.
   */
  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If icon is missing, id still holds R.id.icon at the break, so the message names icon and
      // tv_name is never looked up.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAppBinding((LinearLayout) rootView, icon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
