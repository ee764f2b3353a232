/*
 * Wraps the views of the item_country layout in typed, final fields so callers can reach them
 * without repeated id lookups. Both inflate overloads end in bind, which resolves six required
 * children under a LinearLayout root and builds the holder. If a child is missing, bind throws
 * instead, naming the first child it could not find. The instance keeps only view references, and
 * each inflate call produces a new view tree.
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

public final class ItemCountryBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout because bind casts to it, and it is reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout infoContainer;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlDes;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  private ItemCountryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout infoContainer, @NonNull ImageView ivChecked,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout rlDes, @NonNull TextView tvDes,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
    this.ivChecked = ivChecked;
    this.ivLogo = ivLogo;
    this.rlDes = rlDes;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, and the view stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params matching that container. Attaching
    // happens separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in a fixed order: if info_container exists but iv_checked does not, id still
      // holds R.id.iv_checked when the block is left, and the message ends in id/iv_checked.
      id = R.id.info_container;
      RelativeLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_des;
      RelativeLayout rlDes = ViewBindings.findChildViewById(rootView, id);
      if (rlDes == null) {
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

      // Even with every child found, this cast throws ClassCastException when the root is not a
      // LinearLayout.
      return new ItemCountryBinding((LinearLayout) rootView, infoContainer, ivChecked, ivLogo,
          rlDes, tvDes, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
