/*
 * Wraps the activity_pay_detail layout in an object whose fields point straight at its views, so
 * callers need no lookups of their own. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up each required view by id, binds the nested action bar through
 * ActionbarBinding, and only then calls the private constructor. A missing view stops the whole
 * bind with an exception, so any instance that exists has every field set.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

/**
 * The type Activity pay detail binding.
 */
public final class ActivityPayDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btCopyAddress;

  @NonNull
  public final ImageView btCopyMoney;

  @NonNull
  public final Button btTransferUsdt;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final LinearLayout llNetAddress;

  @NonNull
  public final LinearLayout llOrderExpire;

  @NonNull
  public final LinearLayout llTimeout;

  @NonNull
  public final LinearLayout llUsdt;

  /**
   * Holds a binding for the included action bar rather than a raw View, so the action bar's own
   * child views are reached through it.
   */
  @NonNull
  public final ActionbarBinding myActionbar;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvOrderExpire;

  @NonNull
  public final TextView tvTimeout;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * succeeded; the fields are final and never reassigned.
   */
  private ActivityPayDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btCopyAddress,
      @NonNull ImageView btCopyMoney, @NonNull Button btTransferUsdt, @NonNull ImageView ivAddress,
      @NonNull LinearLayout llNetAddress, @NonNull LinearLayout llOrderExpire,
      @NonNull LinearLayout llTimeout, @NonNull LinearLayout llUsdt,
      @NonNull ActionbarBinding myActionbar, @NonNull RecyclerView rcy, @NonNull TextView tvAddress,
      @NonNull TextView tvAmount, @NonNull TextView tvName, @NonNull TextView tvNet,
      @NonNull TextView tvOrderExpire, @NonNull TextView tvTimeout, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btCopyAddress = btCopyAddress;
    this.btCopyMoney = btCopyMoney;
    this.btTransferUsdt = btTransferUsdt;
    this.ivAddress = ivAddress;
    this.llNetAddress = llNetAddress;
    this.llOrderExpire = llOrderExpire;
    this.llTimeout = llTimeout;
    this.llUsdt = llUsdt;
    this.myActionbar = myActionbar;
    this.rcy = rcy;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvNet = tvNet;
    this.tvOrderExpire = tvOrderExpire;
    this.tvTimeout = tvTimeout;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container and the caller must place getRoot() in a view tree itself.
   */
  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the explicit addView below does the attaching. Passing attachToParent true
    // therefore requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a LinearLayout holding all the ids below, so
   * it can also serve a view inflated elsewhere.
   */
  @NonNull
  public static ActivityPayDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id before searching, so when a check breaks out of this
    // block, id names the view that was absent and the code after the block can report it. Lookups
    // run in a fixed order and only the first missing view is reported: if bt_copy_address is
    // present but bt_copy_money is not, the break leaves id at R.id.bt_copy_money and later views
    // are never searched.
    missingId: {
      id = R.id.bt_copy_address;
      ImageView btCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btCopyAddress == null) {
        break missingId;
      }

      id = R.id.bt_copy_money;
      ImageView btCopyMoney = ViewBindings.findChildViewById(rootView, id);
      if (btCopyMoney == null) {
        break missingId;
      }

      id = R.id.bt_transfer_usdt;
      // The result is typed by assignment, so a view with this id that is not a Button fails with
      // ClassCastException here instead of yielding null.
      Button btTransferUsdt = ViewBindings.findChildViewById(rootView, id);
      if (btTransferUsdt == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ll_net_address;
      LinearLayout llNetAddress = ViewBindings.findChildViewById(rootView, id);
      if (llNetAddress == null) {
        break missingId;
      }

      id = R.id.ll_order_expire;
      LinearLayout llOrderExpire = ViewBindings.findChildViewById(rootView, id);
      if (llOrderExpire == null) {
        break missingId;
      }

      id = R.id.ll_timeout;
      LinearLayout llTimeout = ViewBindings.findChildViewById(rootView, id);
      if (llTimeout == null) {
        break missingId;
      }

      id = R.id.ll_usdt;
      LinearLayout llUsdt = ViewBindings.findChildViewById(rootView, id);
      if (llUsdt == null) {
        break missingId;
      }

      id = R.id.my_actionbar;
      View myActionbar = ViewBindings.findChildViewById(rootView, id);
      if (myActionbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ActionbarBinding.bind is never handed null here.
      ActionbarBinding binding_myActionbar = ActionbarBinding.bind(myActionbar);

      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_order_expire;
      TextView tvOrderExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderExpire == null) {
        break missingId;
      }

      id = R.id.tv_timeout;
      TextView tvTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeout == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityPayDetailBinding((LinearLayout) rootView, btCopyAddress, btCopyMoney,
          btTransferUsdt, ivAddress, llNetAddress, llOrderExpire, llTimeout, llUsdt,
          binding_myActionbar, rcy, tvAddress, tvAmount, tvName, tvNet, tvOrderExpire, tvTimeout,
          tvUnit);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like :id/bt_copy_money and names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
