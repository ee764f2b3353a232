/*
 * Binds the buy-member tip dialog, a LinearLayout root with a description text view and an OK text
 * view. Both inflate overloads load R.layout.dialog_tip_buy_member and hand the root to bind. bind
 * returns a binding only when tv_des and tv_ok are both found.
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

public final class DialogTipBuyMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected null
   * views.
   */
  private DialogTipBuyMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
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
  public static DialogTipBuyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBuyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides only layout params during inflation; the attach is a separate
    // addView step that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tip_buy_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipBuyMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      // For example, a layout with tv_des but without tv_ok leaves id at R.id.tv_ok, and the
      // exception message names that id.
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogTipBuyMemberBinding((LinearLayout) rootView, tvDes, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
