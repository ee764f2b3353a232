/*
 * Binds the guide_page_b_pager_item layout: a LinearLayout root holding title and description
 * text, three ImageViews, a VideoView and a FrameLayout. inflate creates the tree and bind looks
 * up all eight children by id in a fixed order. The binding is built only when every child exists;
 * otherwise bind throws naming the first absent id.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

public final class GuidePageBPagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout distinct from rootView. Its id is literally linearLayout, so it is found
   * by lookup like the other children.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView pagerOne;

  @NonNull
  public final ImageView pagerThree;

  @NonNull
  public final ImageView pagerTwo;

  @NonNull
  public final VideoView playVideoView;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final FrameLayout videoFrame;

  /**
   * Parameters follow the alphabetical order of the field names, so pagerThree comes before
   * pagerTwo. Swapping arguments of the same type would compile and bind the wrong views.
   */
  private GuidePageBPagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ImageView pagerOne,
      @NonNull ImageView pagerThree, @NonNull ImageView pagerTwo, @NonNull VideoView playVideoView,
      @NonNull TextView textDesc, @NonNull TextView textTitle, @NonNull FrameLayout videoFrame) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.pagerOne = pagerOne;
    this.pagerThree = pagerThree;
    this.pagerTwo = pagerTwo;
    this.playVideoView = playVideoView;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.videoFrame = videoFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePageBPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent supplies only layout params
   * unless attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static GuidePageBPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_page_b_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePageBPagerItemBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order and id is updated before each, so a break names the first missing
    // view. For example, with pager_three absent the search stops at the third step, and pager_two
    // and the later ids are never checked.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pager_one;
      ImageView pagerOne = ViewBindings.findChildViewById(rootView, id);
      if (pagerOne == null) {
        break missingId;
      }

      id = R.id.pager_three;
      ImageView pagerThree = ViewBindings.findChildViewById(rootView, id);
      if (pagerThree == null) {
        break missingId;
      }

      id = R.id.pager_two;
      ImageView pagerTwo = ViewBindings.findChildViewById(rootView, id);
      if (pagerTwo == null) {
        break missingId;
      }

      id = R.id.play_videoView;
      VideoView playVideoView = ViewBindings.findChildViewById(rootView, id);
      if (playVideoView == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.video_frame;
      FrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even though all children were found.
      return new GuidePageBPagerItemBinding((LinearLayout) rootView, linearLayout, pagerOne,
          pagerThree, pagerTwo, playVideoView, textDesc, textTitle, videoFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
