/*
 * Wraps the dialog_link_share layout, giving typed access to its four text views. The inflate
 * overloads create the tree and hand the root to bind. bind searches for the views by id in a
 * fixed order and returns a binding only if all of them are present.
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

public final class DialogLinkShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView linkShareSpc;

  @NonNull
  public final TextView linkShareSpcOther;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvShare;

  private DialogLinkShareBinding(@NonNull LinearLayout rootView, @NonNull TextView linkShareSpc,
      @NonNull TextView linkShareSpcOther, @NonNull TextView tvCopy, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.linkShareSpc = linkShareSpc;
    this.linkShareSpcOther = linkShareSpcOther;
    this.tvCopy = tvCopy;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater; when it is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.dialog_link_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkShareBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before every search, the break leaves it on the failed one; a tree
    // lacking tv_copy yields an error naming tv_copy, and tv_share is never searched.
    missingId: {
      id = R.id.link_share_spc;
      TextView linkShareSpc = ViewBindings.findChildViewById(rootView, id);
      if (linkShareSpc == null) {
        break missingId;
      }

      id = R.id.link_share_spc_other;
      TextView linkShareSpcOther = ViewBindings.findChildViewById(rootView, id);
      if (linkShareSpcOther == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogLinkShareBinding((LinearLayout) rootView, linkShareSpc, linkShareSpcOther,
          tvCopy, tvShare);
    }
    // Converts the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
