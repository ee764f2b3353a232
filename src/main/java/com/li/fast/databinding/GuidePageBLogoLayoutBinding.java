/*
 * Binds the guide_page_b_logo_layout layout, exposing a registration progress container, its
 * ProgressBar and a tip text view. inflate creates the tree and bind resolves the three children
 * by id in a fixed order. GuidePageBBackgroundLayoutBinding also calls bind on the view of its
 * include, so this class is used both on its own and as a nested binding.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

public final class GuidePageBLogoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id as a child of the root, separately from the ProgressBar and tip fields; bind does
   * not check how these views are nested inside each other.
   */
  @NonNull
  public final LinearLayout linearRegisterProgress;

  @NonNull
  public final ProgressBar progressRegister;

  @NonNull
  public final TextView tvRegisterProgressTip;

  private GuidePageBLogoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearRegisterProgress, @NonNull ProgressBar progressRegister,
      @NonNull TextView tvRegisterProgressTip) {
    this.rootView = rootView;
    this.linearRegisterProgress = linearRegisterProgress;
    this.progressRegister = progressRegister;
    this.tvRegisterProgressTip = tvRegisterProgressTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePageBLogoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePageBLogoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_page_b_logo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to FrameLayout only after all three lookups succeed, so a missing child is
   * reported before a wrong root type would be.
   */
  @NonNull
  public static GuidePageBLogoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linear_register_progress;
      LinearLayout linearRegisterProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearRegisterProgress == null) {
        break missingId;
      }

      id = R.id.progress_register;
      ProgressBar progressRegister = ViewBindings.findChildViewById(rootView, id);
      if (progressRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_progress_tip;
      TextView tvRegisterProgressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterProgressTip == null) {
        break missingId;
      }

      return new GuidePageBLogoLayoutBinding((FrameLayout) rootView, linearRegisterProgress,
          progressRegister, tvRegisterProgressTip);
    }
    // For example, a root lacking tv_register_progress_tip leaves id at that value, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
