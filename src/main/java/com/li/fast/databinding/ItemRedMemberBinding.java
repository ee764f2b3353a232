/*
 * Binds the seven child views of the item_red_member layout, which has a RelativeLayout root, to
 * final fields. Callers obtain it via inflate, which inflates and then calls bind, or via bind on
 * an existing view. bind checks each child in declaration order. It stops at the first null lookup
 * and throws a NullPointerException naming that id, so a returned instance always has every field
 * set.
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

public final class ItemRedMemberBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind, and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name follows the iv_disount id exactly, so renaming either side breaks the lookup.
   */
  @NonNull
  public final ImageView ivDisount;

  /**
   * Looked up by id like the other children, not taken from the root, so the layout must contain a
   * separate view with id ll_container.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTop;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  private ItemRedMemberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDisount,
      @NonNull RelativeLayout llContainer, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountTop, @NonNull TextView tvFlag, @NonNull TextView tvName,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.ivDisount = ivDisount;
    this.llContainer = llContainer;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTop = tvDiscountTop;
    this.tvFlag = tvFlag;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no container is used to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. A true attachToParent then requires
    // that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.item_red_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Seven lookups run in order. If tv_flag is the first one missing, the four earlier lookups
      // have already succeeded, and the message names tv_flag while tv_name and tv_subtitle go
      // unchecked.
      id = R.id.iv_disount;
      ImageView ivDisount = ViewBindings.findChildViewById(rootView, id);
      if (ivDisount == null) {
        break missingId;
      }

      id = R.id.ll_container;
      RelativeLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_top;
      TextView tvDiscountTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTop == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown.
      return new ItemRedMemberBinding((RelativeLayout) rootView, ivDisount, llContainer, tvDiscount,
          tvDiscountTop, tvFlag, tvName, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
