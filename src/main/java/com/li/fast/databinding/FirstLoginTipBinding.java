/*
 * Wraps the first_login_tip layout, exposing its title, description and receive text views as
 * final fields. inflate builds the view tree and delegates to bind. bind resolves the three
 * children in the order tv_des, tv_receive, tv_title and constructs the binding only when all of
 * them are found.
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

public final class FirstLoginTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTitle;

  private FirstLoginTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvReceive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvReceive = tvReceive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstLoginTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstLoginTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as the third argument keeps the inflater from attaching, so the explicit
    // addView below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.first_login_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstLoginTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. If tv_des exists but tv_receive does not, id still holds
    // tv_receive when the break happens and the exception names that view; tv_title is then never
    // searched.
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FirstLoginTipBinding((LinearLayout) rootView, tvDes, tvReceive, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
