/*
 * Binds the guide_page_b_background_layout layout, whose FrameLayout root also serves as the logo
 * container, and the logo layout included inside it. bind takes the root itself for
 * guidePageBLogoRoot, finds the include by id and binds it through
 * GuidePageBLogoLayoutBinding.bind. A missing child anywhere in the included layout therefore
 * surfaces as that nested bind's exception.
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

public final class GuidePageBBackgroundLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView, because bind casts the root rather than
   * looking up a child.
   */
  @NonNull
  public final FrameLayout guidePageBLogoRoot;

  @NonNull
  public final GuidePageBLogoLayoutBinding includeLogoLayout;

  private GuidePageBBackgroundLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout guidePageBLogoRoot,
      @NonNull GuidePageBLogoLayoutBinding includeLogoLayout) {
    this.rootView = rootView;
    this.guidePageBLogoRoot = guidePageBLogoRoot;
    this.includeLogoLayout = includeLogoLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePageBBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePageBBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_page_b_background_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePageBBackgroundLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for this field, so id is not set yet. The cast fails with
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout guidePageBLogoRoot = (FrameLayout) rootView;

      id = R.id.include_logo_layout;
      View includeLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLogoLayout == null) {
        break missingId;
      }
      // When the included tree is incomplete, the nested bind throws its own NullPointerException
      // naming an inner id such as progress_register, not include_logo_layout.
      GuidePageBLogoLayoutBinding binding_includeLogoLayout = GuidePageBLogoLayoutBinding.bind(includeLogoLayout);

      return new GuidePageBBackgroundLayoutBinding((FrameLayout) rootView, guidePageBLogoRoot, binding_includeLogoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
