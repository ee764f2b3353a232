/*
 * Gives direct field access to the views of the activity_pay_detail_xn layout. inflate builds the
 * tree from that layout, and bind fetches each required view by id and wraps the action bar in an
 * ActionbarBinding. Only a complete set of views reaches the private constructor. Compared with
 * ActivityPayDetailBinding, this one adds btPayed and tvPayType and has no rcy, llOrderExpire,
 * llUsdt or tvOrderExpire.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

/**
 * The type Activity pay detail xn binding.
 */
public final class ActivityPayDetailXnBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btCopyAddress;

  @NonNull
  public final ImageView btCopyMoney;

  @NonNull
  public final Button btPayed;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final LinearLayout llNetAddress;

  @NonNull
  public final LinearLayout llTimeout;

  /**
   * A nested binding for the included action bar, not the bare view.
   */
  @NonNull
  public final ActionbarBinding myActionbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTimeout;

  @NonNull
  public final TextView tvUnit;

  /**
   * Reachable only from bind after every view was found, so no field is ever null.
   */
  private ActivityPayDetailXnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btCopyAddress, @NonNull ImageView btCopyMoney, @NonNull Button btPayed,
      @NonNull ImageView ivAddress, @NonNull LinearLayout llNetAddress,
      @NonNull LinearLayout llTimeout, @NonNull ActionbarBinding myActionbar,
      @NonNull TextView tvAddress, @NonNull TextView tvAmount, @NonNull TextView tvName,
      @NonNull TextView tvNet, @NonNull TextView tvPayType, @NonNull TextView tvTimeout,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btCopyAddress = btCopyAddress;
    this.btCopyMoney = btCopyMoney;
    this.btPayed = btPayed;
    this.ivAddress = ivAddress;
    this.llNetAddress = llNetAddress;
    this.llTimeout = llTimeout;
    this.myActionbar = myActionbar;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvNet = tvNet;
    this.tvPayType = tvPayType;
    this.tvTimeout = tvTimeout;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are left unresolved and nothing is
   * attached.
   */
  @NonNull
  public static ActivityPayDetailXnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayDetailXnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be generated. Attaching is done by hand
    // afterwards and only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pay_detail_xn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayDetailXnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the single exit for all failures: each lookup stores its id first, and
    // a null result breaks out with that id still set. For example, if every view up to ll_timeout
    // is found but my_actionbar is not, id is left at R.id.my_actionbar and the views after it are
    // never looked up.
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

      id = R.id.bt_payed;
      // A view under this id of another class fails the cast implied by the Button variable
      // instead of yielding null.
      Button btPayed = ViewBindings.findChildViewById(rootView, id);
      if (btPayed == null) {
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

      id = R.id.ll_timeout;
      LinearLayout llTimeout = ViewBindings.findChildViewById(rootView, id);
      if (llTimeout == null) {
        break missingId;
      }

      id = R.id.my_actionbar;
      View myActionbar = ViewBindings.findChildViewById(rootView, id);
      if (myActionbar == null) {
        break missingId;
      }
      // Wraps the action bar root, already checked non-null, in its own binding.
      ActionbarBinding binding_myActionbar = ActionbarBinding.bind(myActionbar);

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

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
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

      // The cast of the root to LinearLayout happens last, after all child lookups have passed.
      return new ActivityPayDetailXnBinding((LinearLayout) rootView, btCopyAddress, btCopyMoney,
          btPayed, ivAddress, llNetAddress, llTimeout, binding_myActionbar, tvAddress, tvAmount,
          tvName, tvNet, tvPayType, tvTimeout, tvUnit);
    }
    // Turns the id left by the failing lookup back into its resource name, so the
    // NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
