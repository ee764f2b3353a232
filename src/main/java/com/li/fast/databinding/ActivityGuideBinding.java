/*
 * Binds activity_guide, whose root FrameLayout is exposed both by getRoot and as
 * appRootViewLayout, along with one child FrameLayout found by id. inflate builds the tree and
 * passes it to bind, which throws a NullPointerException naming fl_root_layout if that child is
 * absent.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind sets it by casting the root itself rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout appRootViewLayout;

  @NonNull
  public final FrameLayout flRootLayout;

  private ActivityGuideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appRootViewLayout, @NonNull FrameLayout flRootLayout) {
    this.rootView = rootView;
    this.appRootViewLayout = appRootViewLayout;
    this.flRootLayout = flRootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    FrameLayout appRootViewLayout = (FrameLayout) rootView;

    // Only one child is required, so a single check takes the place of the labelled block used
    // when several views are looked up.
    int id = R.id.fl_root_layout;
    FrameLayout flRootLayout = ViewBindings.findChildViewById(rootView, id);
    if (flRootLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityGuideBinding((FrameLayout) rootView, appRootViewLayout, flRootLayout);
  }
}
