/*
 * Binds the activity_splash layout, a RelativeLayout root with a single required text view,
 * through inflate and bind.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

/**
 * The type Activity splash binding.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLoginOrRegist;

  /**
   * Private; bind calls it only after tv_login_or_regist was found.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLoginOrRegist) {
    this.rootView = rootView;
    this.tvLoginOrRegist = tvLoginOrRegist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. If attachToParent is true the root is added to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the break can only leave id at R.id.tv_login_or_regist, so the
    // exception always names that view.
    missingId: {
      id = R.id.tv_login_or_regist;
      TextView tvLoginOrRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOrRegist == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, throwing ClassCastException for any other root class.
      return new ActivitySplashBinding((RelativeLayout) rootView, tvLoginOrRegist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
