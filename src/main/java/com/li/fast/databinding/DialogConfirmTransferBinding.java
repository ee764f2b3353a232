/*
 * Wraps the dialog_confirm_transfer layout, exposing its four text views as fields typed to match
 * the layout. inflate builds the tree and forwards its root to bind. bind looks up each view by id
 * and either returns a complete binding or throws, naming the first id it could not find.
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

public final class DialogConfirmTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesAmount;

  @NonNull
  public final TextView tvDesTip;

  @NonNull
  public final TextView tvITurned;

  private DialogConfirmTransferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDesAmount, @NonNull TextView tvDesTip,
      @NonNull TextView tvITurned) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDesAmount = tvDesAmount;
    this.tvDesTip = tvDesTip;
    this.tvITurned = tvITurned;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; it receives the view through
    // addView below if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmTransferBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out reports the view that failed; with tv_des_tip
    // missing, the message names tv_des_tip and tv_i_turned is never searched.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_des_amount;
      TextView tvDesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDesAmount == null) {
        break missingId;
      }

      id = R.id.tv_des_tip;
      TextView tvDesTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTip == null) {
        break missingId;
      }

      id = R.id.tv_i_turned;
      TextView tvITurned = ViewBindings.findChildViewById(rootView, id);
      if (tvITurned == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; a root that is not a LinearLayout fails
      // the cast.
      return new DialogConfirmTransferBinding((LinearLayout) rootView, tvCancel, tvDesAmount,
          tvDesTip, tvITurned);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
