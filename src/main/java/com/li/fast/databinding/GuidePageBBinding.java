/*
 * Binds the guide_page_b layout: a FrameLayout root holding a ViewPager2 and an included
 * background layout. bind finds the pager, then the include, and binds the include through
 * GuidePageBBackgroundLayoutBinding.bind, which in turn binds the logo layout. One call here
 * therefore resolves three levels of layout and exposes them as
 * includeGuidePage.includeLogoLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.li.fast.R;

public final class GuidePageBBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 guideViewPager;

  @NonNull
  public final GuidePageBBackgroundLayoutBinding includeGuidePage;

  private GuidePageBBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 guideViewPager,
      @NonNull GuidePageBBackgroundLayoutBinding includeGuidePage) {
    this.rootView = rootView;
    this.guideViewPager = guideViewPager;
    this.includeGuidePage = includeGuidePage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePageBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and lookup happen in one pass, so the returned binding already has every nested
   * binding resolved. attachToParent true requires a non-null parent for addView.
   */
  @NonNull
  public static GuidePageBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_page_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePageBBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guide_viewPager;
      ViewPager2 guideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (guideViewPager == null) {
        break missingId;
      }

      // Checked after guide_viewPager, so when both are missing the error names guide_viewPager.
      // Failures inside the include report the inner id from the nested bind instead.
      id = R.id.include_guide_page;
      View includeGuidePage = ViewBindings.findChildViewById(rootView, id);
      if (includeGuidePage == null) {
        break missingId;
      }
      GuidePageBBackgroundLayoutBinding binding_includeGuidePage = GuidePageBBackgroundLayoutBinding.bind(includeGuidePage);

      return new GuidePageBBinding((FrameLayout) rootView, guideViewPager, binding_includeGuidePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
