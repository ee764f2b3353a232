/*
 * Wraps the dialog_loss layout, exposing three text views and an image view as typed fields.
 * inflate builds the tree, and bind looks each view up by id as its field's type. A binding is
 * returned only when all four views exist.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

public final class DialogLossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appLossClose;

  /**
   * The only non-text child in this binding; it is looked up as an ImageView.
   */
  @NonNull
  public final ImageView appLossPng;

  @NonNull
  public final TextView appLossSave;

  @NonNull
  public final TextView tvLoginOrRegist;

  private DialogLossBinding(@NonNull LinearLayout rootView, @NonNull TextView appLossClose,
      @NonNull ImageView appLossPng, @NonNull TextView appLossSave,
      @NonNull TextView tvLoginOrRegist) {
    this.rootView = rootView;
    this.appLossClose = appLossClose;
    this.appLossPng = appLossPng;
    this.appLossSave = appLossSave;
    this.tvLoginOrRegist = tvLoginOrRegist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLossBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView, not the inflater; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLossBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup underway, so a break reports it: with app_loss_save absent, the error
    // names app_loss_save and tv_login_or_regist is never searched.
    missingId: {
      id = R.id.app_loss_close;
      TextView appLossClose = ViewBindings.findChildViewById(rootView, id);
      if (appLossClose == null) {
        break missingId;
      }

      id = R.id.app_loss_png;
      ImageView appLossPng = ViewBindings.findChildViewById(rootView, id);
      if (appLossPng == null) {
        break missingId;
      }

      id = R.id.app_loss_save;
      TextView appLossSave = ViewBindings.findChildViewById(rootView, id);
      if (appLossSave == null) {
        break missingId;
      }

      id = R.id.tv_login_or_regist;
      TextView tvLoginOrRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOrRegist == null) {
        break missingId;
      }

      // All four views were found; the root must be a LinearLayout for the cast.
      return new DialogLossBinding((LinearLayout) rootView, appLossClose, appLossPng, appLossSave,
          tvLoginOrRegist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
