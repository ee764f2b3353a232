/*
 * Holds the views of the not-lock dialog: a LinearLayout root and four text views. Both inflate
 * overloads end in bind. bind checks tv_des, tv_help, tv_know and tv_title in that order and
 * builds the binding only once all four are found.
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

public final class DialogNotLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle;

  private DialogNotLockBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvHelp, @NonNull TextView tvKnow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvHelp = tvHelp;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with a null parent and no attach; the caller must
    // attach the returned root, reached through getRoot, itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_not_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotLockBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each null check jumps past the return, so code after the block runs only on failure, and at
    // that point id still holds the id that was being looked up.
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNotLockBinding((LinearLayout) rootView, tvDes, tvHelp, tvKnow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, not a checked exception, so callers are not
    // forced to handle a layout that lacks one of the four ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
