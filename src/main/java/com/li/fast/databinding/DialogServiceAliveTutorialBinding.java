/*
 * Binds the service-alive tutorial dialog. Its root is a FrameLayout holding two action text
 * views, two indicator views, a step image and two step text views, and a LinearLayoutCompat
 * container. inflate loads R.layout.dialog_service_alive_tutorial and passes its root to bind,
 * which resolves eight children in a fixed order. The binding is built only when all eight are
 * present. The first absent child ends the search, and its id goes into the exception message.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

public final class DialogServiceAliveTutorialBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, so getRoot returns a FrameLayout and the cast in bind requires that
   * class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final TextView btnToChange;

  /**
   * Typed as plain View, so any view class under iv_indicator_1 or iv_indicator_2 satisfies bind.
   */
  @NonNull
  public final View ivIndicator1;

  @NonNull
  public final View ivIndicator2;

  @NonNull
  public final ImageView ivTutorialStepDesc;

  /**
   * LinearLayoutCompat comes from AppCompat; the layout must use that class or a subclass under
   * layout_video, because a plain LinearLayout is not one.
   */
  @NonNull
  public final LinearLayoutCompat layoutVideo;

  @NonNull
  public final TextView tvTutorialStepDesc;

  @NonNull
  public final TextView tvTutorialStepTitle;

  private DialogServiceAliveTutorialBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnNextStep, @NonNull TextView btnToChange, @NonNull View ivIndicator1,
      @NonNull View ivIndicator2, @NonNull ImageView ivTutorialStepDesc,
      @NonNull LinearLayoutCompat layoutVideo, @NonNull TextView tvTutorialStepDesc,
      @NonNull TextView tvTutorialStepTitle) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.btnToChange = btnToChange;
    this.ivIndicator1 = ivIndicator1;
    this.ivIndicator2 = ivIndicator2;
    this.ivTutorialStepDesc = ivTutorialStepDesc;
    this.layoutVideo = layoutVideo;
    this.tvTutorialStepDesc = tvTutorialStepDesc;
    this.tvTutorialStepTitle = tvTutorialStepTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceAliveTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceAliveTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service_alive_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceAliveTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The eight lookups run in the listed order; if only iv_tutorial_step_desc is absent, the
    // first four succeed, id is R.id.iv_tutorial_step_desc at the break, and layout_video and the
    // two step text views are skipped.
    missingId: {
      id = R.id.btn_next_step;
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btn_to_change;
      TextView btnToChange = ViewBindings.findChildViewById(rootView, id);
      if (btnToChange == null) {
        break missingId;
      }

      id = R.id.iv_indicator_1;
      View ivIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator1 == null) {
        break missingId;
      }

      id = R.id.iv_indicator_2;
      View ivIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator2 == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_step_desc;
      ImageView ivTutorialStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialStepDesc == null) {
        break missingId;
      }

      id = R.id.layout_video;
      LinearLayoutCompat layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_step_desc;
      TextView tvTutorialStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialStepDesc == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_step_title;
      TextView tvTutorialStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialStepTitle == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a layout whose root is another class throws
      // ClassCastException here even after all eight lookups succeeded.
      return new DialogServiceAliveTutorialBinding((FrameLayout) rootView, btnNextStep, btnToChange,
          ivIndicator1, ivIndicator2, ivTutorialStepDesc, layoutVideo, tvTutorialStepDesc,
          tvTutorialStepTitle);
    }
    // Resolves the failing id to its resource name, so the message names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
