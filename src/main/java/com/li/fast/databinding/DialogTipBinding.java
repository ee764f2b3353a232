/*
 * Binds the tip dialog, a LinearLayout root with a description text view and an OK text view.
 * inflate creates the tree from R.layout.dialog_tip. bind assigns the two children to final fields
 * and throws if either is missing.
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

/**
 * Has the same field names and ids as the pay-web and buy-member bindings but is tied to
 * R.layout.dialog_tip, so its lookups depend only on that layout.
 */
public final class DialogTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOk;

  private DialogTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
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
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lends only layout params; the attach is done by addView below, so
    // attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Both lookups succeeded at this point, so tvDes and tvOk are non-null, and the cast
      // requires the root to be a LinearLayout.
      return new DialogTipBinding((LinearLayout) rootView, tvDes, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
