/*
 * Wraps the dialog_device_info layout, giving typed access to its six text views. inflate builds
 * the view tree and passes its root to bind, which searches for each view by id in declaration
 * order. Only a root holding all six yields a binding; otherwise bind throws with the name of the
 * first missing id.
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

public final class DialogDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClos;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvExitAccount;

  @NonNull
  public final TextView tvSystemType;

  @NonNull
  public final TextView tvTitle;

  private DialogDeviceInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClos,
      @NonNull TextView tvDes, @NonNull TextView tvDeviceId, @NonNull TextView tvExitAccount,
      @NonNull TextView tvSystemType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvClos = tvClos;
    this.tvDes = tvDes;
    this.tvDeviceId = tvDeviceId;
    this.tvExitAccount = tvExitAccount;
    this.tvSystemType = tvSystemType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the parent's layout parameters
    // apply either way; attachToParent true requires a non-null parent, as addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the lookup in progress so the exception can name it; if
    // tv_exit_account is missing, tv_device_id and the two views before it were already found, and
    // tv_system_type and tv_title are skipped.
    missingId: {
      id = R.id.tv_clos;
      TextView tvClos = ViewBindings.findChildViewById(rootView, id);
      if (tvClos == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_exit_account;
      TextView tvExitAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvExitAccount == null) {
        break missingId;
      }

      id = R.id.tv_system_type;
      TextView tvSystemType = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views are non-null here, matching the @NonNull fields; the root must be a
      // LinearLayout for the cast.
      return new DialogDeviceInfoBinding((LinearLayout) rootView, tvClos, tvDes, tvDeviceId,
          tvExitAccount, tvSystemType, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
