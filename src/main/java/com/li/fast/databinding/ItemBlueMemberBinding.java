/*
 * Binds the item_blue_member layout: a RelativeLayout root holding a nested container, a discount
 * image and five text views for name, subtitle, flag and two discount labels. inflate creates the
 * tree and bind looks up the seven children by id in a fixed order. The binding is constructed
 * only when every child exists; otherwise bind throws with the first absent id.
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

public final class ItemBlueMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id iv_disount, whose spelling this field name follows, so a search of the
   * layout for discount will not find it.
   */
  @NonNull
  public final ImageView ivDisount;

  /**
   * A RelativeLayout child of the same type as rootView but a different view, found by the id
   * ll_container.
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

  /**
   * Arguments follow the alphabetical order of the field names. Five TextView parameters sit side
   * by side, so a swap would compile and bind the wrong labels.
   */
  private ItemBlueMemberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDisount,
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
  public static ItemBlueMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blue_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueMemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor-argument order. For example, a layout lacking both tv_flag and
    // tv_subtitle reports tv_flag, since it is searched fifth and the break happens there.
    missingId: {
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

      // The RelativeLayout cast of the root runs only after all seven lookups succeed.
      return new ItemBlueMemberBinding((RelativeLayout) rootView, ivDisount, llContainer, tvDiscount,
          tvDiscountTop, tvFlag, tvName, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
