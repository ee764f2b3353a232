/*
 * Binds the hom_top_notify_show layout, whose root is a CardView holding a type image and a
 * RecyclerView. inflate creates the tree and bind resolves both children by id, returning the
 * binding or throwing with the name of the first one not found. getRoot is typed as CardView, so
 * callers get card methods without a cast.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

public final class HomTopNotifyShowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgNotifyType;

  /**
   * Typed as RecyclerView, not TextView, because that is the type bind requests for
   * tv_notify_desc. Content is supplied through an adapter rather than as text.
   */
  @NonNull
  public final RecyclerView tvNotifyDesc;

  private HomTopNotifyShowBinding(@NonNull CardView rootView, @NonNull ImageView imgNotifyType,
      @NonNull RecyclerView tvNotifyDesc) {
    this.rootView = rootView;
    this.imgNotifyType = imgNotifyType;
    this.tvNotifyDesc = tvNotifyDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomTopNotifyShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomTopNotifyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hom_top_notify_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomTopNotifyShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_notify_type;
      ImageView imgNotifyType = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifyType == null) {
        break missingId;
      }

      id = R.id.tv_notify_desc;
      RecyclerView tvNotifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyDesc == null) {
        break missingId;
      }

      // The CardView cast happens after both lookups, so a root of another type raises
      // ClassCastException rather than the missing-view error.
      return new HomTopNotifyShowBinding((CardView) rootView, imgNotifyType, tvNotifyDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
