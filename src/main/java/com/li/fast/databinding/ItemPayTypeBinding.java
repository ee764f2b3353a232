/*
 * Holds the icon, check mark and name views of the item_pay_type layout under a RelativeLayout
 * root. inflate builds the view tree and passes it to bind. bind resolves the three children in a
 * fixed order and returns the holder only if all are present. Otherwise it throws with the
 * resource name of the first id it failed to find.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

public final class ItemPayTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other child fields, this is never null once construction succeeds, because bind
   * rejects a missing view before calling the constructor.
   */
  @NonNull
  public final ImageView icChecked;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvName;

  private ItemPayTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icChecked,
      @NonNull ImageView icon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icChecked = icChecked;
    this.icon = icon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true combined with a null parent ends in
    // a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If ic_checked is found but icon is not, id holds R.id.icon when the block is left, and the
      // message ends in id/icon.
      id = R.id.ic_checked;
      ImageView icChecked = ViewBindings.findChildViewById(rootView, id);
      if (icChecked == null) {
        break missingId;
      }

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

      // The root must be a RelativeLayout or this cast throws.
      return new ItemPayTypeBinding((RelativeLayout) rootView, icChecked, icon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
