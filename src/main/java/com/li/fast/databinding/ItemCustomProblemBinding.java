/*
 * Holds typed references to the views of the item_custom_problem layout. Callers create it through
 * inflate, which inflates the layout and delegates to bind, or through bind on a view inflated
 * elsewhere. bind requires a LinearLayout root and six identified children, checked one at a time.
 * It fails fast with a NullPointerException naming the first missing id, so a half-filled holder
 * never escapes.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

public final class ItemCustomProblemBinding implements ViewBinding {
  /**
   * Private so that callers only see it as the ViewBinding root returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout infoContainer;

  @NonNull
  public final ImageView ivHo;

  @NonNull
  public final ImageView ivVe;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private ItemCustomProblemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout infoContainer, @NonNull ImageView ivHo, @NonNull ImageView ivVe,
      @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
    this.ivHo = ivHo;
    this.ivVe = ivVe;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view whose root layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that attaching stays under this method's control.
    // Passing true with a null parent reaches addView on null and throws.
    View root = inflater.inflate(R.layout.item_custom_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomProblemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. With iv_ho and tv_des both absent,
      // only iv_ho is named, because the block is left at the first failure.
      id = R.id.info_container;
      RelativeLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.iv_ho;
      ImageView ivHo = ViewBindings.findChildViewById(rootView, id);
      if (ivHo == null) {
        break missingId;
      }

      id = R.id.iv_ve;
      ImageView ivVe = ViewBindings.findChildViewById(rootView, id);
      if (ivVe == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's root is not a LinearLayout, even though each
      // child was present.
      return new ItemCustomProblemBinding((LinearLayout) rootView, infoContainer, ivHo, ivVe,
          tvDes, tvName, tvPosition);
    }
    // getResourceName turns the int id back into its package:type/entry form so the message is
    // readable. It throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
