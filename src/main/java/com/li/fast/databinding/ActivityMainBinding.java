/*
 * Gives typed, null-checked access to the views of the activity_main layout, whose root must be a
 * DrawerLayout. Either inflate overload produces a root view and passes it to bind. bind looks up
 * each required child by id in a fixed order and, if all are found, passes them to the private
 * constructor, so the public final fields are set once. A missing child stops the lookup at the
 * first failure and raises a NullPointerException naming that id. The included top-notification
 * layout is wrapped in its own binding object, and callers reach its views through
 * includeNotifyTop.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;
import com.li.fast.widget.MotionCircleViewBlue;
import com.li.fast.widget.MotionCircleViewRed;

/**
 * Only bind creates instances, since the constructor is private, so every field is non-null once a
 * binding exists.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is the same object as drawerLayout, because bind
   * casts the passed-in root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnLinkErrorFaq;

  @NonNull
  public final Button btnServiceAliveGuide;

  @NonNull
  public final TextView countdownTextView;

  /**
   * Filled by casting the root view rather than by an id lookup, so it can never be reported as a
   * missing view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds a nested binding built from the included layout's root, not the raw View. Reach the
   * included views through this object.
   */
  @NonNull
  public final HomTopNotifyShowBinding includeNotifyTop;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout linearTopNotify;

  @NonNull
  public final LinearLayout llAgainMember;

  @NonNull
  public final LinearLayout llAllPlay;

  @NonNull
  public final LinearLayout llChangeArea;

  @NonNull
  public final LinearLayout llCloseState;

  @NonNull
  public final LinearLayout llCustomLine;

  @NonNull
  public final LinearLayout llFreeMember;

  @NonNull
  public final LinearLayout llMessageCenter;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Declared as RelativeLayout. bind's generic lookup casts to this type, so the element with this
   * id must be a RelativeLayout or binding fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llOpenState;

  @NonNull
  public final LinearLayout llProblem;

  @NonNull
  public final LinearLayout llSoftwareLoss;

  /**
   * Also a RelativeLayout. The same cast rule applies if the layout element's class changes.
   */
  @NonNull
  public final RelativeLayout llStatus;

  @NonNull
  public final LinearLayout llSuggestPrize;

  @NonNull
  public final LinearLayout llUploadLog;

  @NonNull
  public final Button receiveMember;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlCloseState;

  @NonNull
  public final RelativeLayout rlOpenState;

  /**
   * Typed as plain View, so any view class carrying this id is accepted without a cast failure.
   */
  @NonNull
  public final View statusbar;

  /**
   * Declared as a Button, so the element with this id must be a Button or a subclass of it.
   */
  @NonNull
  public final Button tvAgainMember;

  @NonNull
  public final TextView tvClickCopy;

  @NonNull
  public final TextView tvExpiredAt;

  @NonNull
  public final TextView tvExpiredText1;

  @NonNull
  public final TextView tvExpiredText2;

  @NonNull
  public final TextView tvExpiredText3;

  @NonNull
  public final TextView tvExpiredUnit;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVersion;

  /**
   * The layout must use exactly this widget class, or a subclass, for the cast in bind to succeed.
   */
  @NonNull
  public final MotionCircleViewBlue waterDropViewBlue;

  @NonNull
  public final MotionCircleViewRed waterDropViewRed;

  /**
   * Only stores references. All lookups and null checks happen in bind before this runs, so every
   * argument is already non-null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull Button btnLinkErrorFaq,
      @NonNull Button btnServiceAliveGuide, @NonNull TextView countdownTextView,
      @NonNull DrawerLayout drawerLayout, @NonNull HomTopNotifyShowBinding includeNotifyTop,
      @NonNull ImageView ivHead, @NonNull LinearLayout linearTopNotify,
      @NonNull LinearLayout llAgainMember, @NonNull LinearLayout llAllPlay,
      @NonNull LinearLayout llChangeArea, @NonNull LinearLayout llCloseState,
      @NonNull LinearLayout llCustomLine, @NonNull LinearLayout llFreeMember,
      @NonNull LinearLayout llMessageCenter, @NonNull LinearLayout llMore,
      @NonNull RelativeLayout llOpenState, @NonNull LinearLayout llProblem,
      @NonNull LinearLayout llSoftwareLoss, @NonNull RelativeLayout llStatus,
      @NonNull LinearLayout llSuggestPrize, @NonNull LinearLayout llUploadLog,
      @NonNull Button receiveMember, @NonNull RelativeLayout rlCenter,
      @NonNull RelativeLayout rlCloseState, @NonNull RelativeLayout rlOpenState,
      @NonNull View statusbar, @NonNull Button tvAgainMember, @NonNull TextView tvClickCopy,
      @NonNull TextView tvExpiredAt, @NonNull TextView tvExpiredText1,
      @NonNull TextView tvExpiredText2, @NonNull TextView tvExpiredText3,
      @NonNull TextView tvExpiredUnit, @NonNull TextView tvMemberId, @NonNull TextView tvNet,
      @NonNull TextView tvUsername, @NonNull TextView tvVersion,
      @NonNull MotionCircleViewBlue waterDropViewBlue, @NonNull MotionCircleViewRed waterDropViewRed) {
    this.rootView = rootView;
    this.btnLinkErrorFaq = btnLinkErrorFaq;
    this.btnServiceAliveGuide = btnServiceAliveGuide;
    this.countdownTextView = countdownTextView;
    this.drawerLayout = drawerLayout;
    this.includeNotifyTop = includeNotifyTop;
    this.ivHead = ivHead;
    this.linearTopNotify = linearTopNotify;
    this.llAgainMember = llAgainMember;
    this.llAllPlay = llAllPlay;
    this.llChangeArea = llChangeArea;
    this.llCloseState = llCloseState;
    this.llCustomLine = llCustomLine;
    this.llFreeMember = llFreeMember;
    this.llMessageCenter = llMessageCenter;
    this.llMore = llMore;
    this.llOpenState = llOpenState;
    this.llProblem = llProblem;
    this.llSoftwareLoss = llSoftwareLoss;
    this.llStatus = llStatus;
    this.llSuggestPrize = llSuggestPrize;
    this.llUploadLog = llUploadLog;
    this.receiveMember = receiveMember;
    this.rlCenter = rlCenter;
    this.rlCloseState = rlCloseState;
    this.rlOpenState = rlOpenState;
    this.statusbar = statusbar;
    this.tvAgainMember = tvAgainMember;
    this.tvClickCopy = tvClickCopy;
    this.tvExpiredAt = tvExpiredAt;
    this.tvExpiredText1 = tvExpiredText1;
    this.tvExpiredText2 = tvExpiredText2;
    this.tvExpiredText3 = tvExpiredText3;
    this.tvExpiredUnit = tvExpiredUnit;
    this.tvMemberId = tvMemberId;
    this.tvNet = tvNet;
    this.tvUsername = tvUsername;
    this.tvVersion = tvVersion;
    this.waterDropViewBlue = waterDropViewBlue;
    this.waterDropViewRed = waterDropViewRed;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root gets no layout params from a container,
    // and the caller must place it in a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so the returned root is
    // the layout's own root and not the parent. A non-null parent still lets the inflater build
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy matches activity_main, not only one made by inflate. The root
   * must be a DrawerLayout, and each required child must exist among its descendants.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code with id still
    // holding the failing id. Reaching the return inside means every view was found.
    missingId: {
      // id is set before each lookup, so on a break the error names exactly the view that was
      // missing. When several views are absent, this order decides which one gets reported.
      id = R.id.btn_link_error_faq;
      Button btnLinkErrorFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkErrorFaq == null) {
        break missingId;
      }

      id = R.id.btn_service_alive_guide;
      Button btnServiceAliveGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceAliveGuide == null) {
        break missingId;
      }

      id = R.id.countdownTextView;
      TextView countdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTextView == null) {
        break missingId;
      }

      // The root is cast directly instead of looked up. If the view passed in is not a
      // DrawerLayout, this throws ClassCastException rather than the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.include_notify_top;
      View includeNotifyTop = ViewBindings.findChildViewById(rootView, id);
      if (includeNotifyTop == null) {
        break missingId;
      }
      // The included root is handed to HomTopNotifyShowBinding.bind, and only that binding is
      // kept. Anything this call throws propagates out of this bind unchanged, since nothing here
      // catches it.
      HomTopNotifyShowBinding binding_includeNotifyTop = HomTopNotifyShowBinding.bind(includeNotifyTop);

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.linear_top_notify;
      LinearLayout linearTopNotify = ViewBindings.findChildViewById(rootView, id);
      if (linearTopNotify == null) {
        break missingId;
      }

      id = R.id.ll_again_member;
      LinearLayout llAgainMember = ViewBindings.findChildViewById(rootView, id);
      if (llAgainMember == null) {
        break missingId;
      }

      id = R.id.ll_all_play;
      LinearLayout llAllPlay = ViewBindings.findChildViewById(rootView, id);
      if (llAllPlay == null) {
        break missingId;
      }

      id = R.id.ll_change_area;
      LinearLayout llChangeArea = ViewBindings.findChildViewById(rootView, id);
      if (llChangeArea == null) {
        break missingId;
      }

      id = R.id.ll_close_state;
      LinearLayout llCloseState = ViewBindings.findChildViewById(rootView, id);
      if (llCloseState == null) {
        break missingId;
      }

      id = R.id.ll_custom_line;
      LinearLayout llCustomLine = ViewBindings.findChildViewById(rootView, id);
      if (llCustomLine == null) {
        break missingId;
      }

      id = R.id.ll_free_member;
      LinearLayout llFreeMember = ViewBindings.findChildViewById(rootView, id);
      if (llFreeMember == null) {
        break missingId;
      }

      id = R.id.ll_message_center;
      LinearLayout llMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (llMessageCenter == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_open_state;
      RelativeLayout llOpenState = ViewBindings.findChildViewById(rootView, id);
      if (llOpenState == null) {
        break missingId;
      }

      id = R.id.ll_problem;
      LinearLayout llProblem = ViewBindings.findChildViewById(rootView, id);
      if (llProblem == null) {
        break missingId;
      }

      id = R.id.ll_software_loss;
      LinearLayout llSoftwareLoss = ViewBindings.findChildViewById(rootView, id);
      if (llSoftwareLoss == null) {
        break missingId;
      }

      id = R.id.ll_status;
      RelativeLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_suggest_prize;
      LinearLayout llSuggestPrize = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestPrize == null) {
        break missingId;
      }

      id = R.id.ll_upload_log;
      LinearLayout llUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (llUploadLog == null) {
        break missingId;
      }

      id = R.id.receive_member;
      Button receiveMember = ViewBindings.findChildViewById(rootView, id);
      if (receiveMember == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rl_close_state;
      RelativeLayout rlCloseState = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseState == null) {
        break missingId;
      }

      id = R.id.rl_open_state;
      RelativeLayout rlOpenState = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenState == null) {
        break missingId;
      }

      id = R.id.statusbar;
      // Found as a plain View, so only its presence is checked, not its class.
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.tv_again_member;
      Button tvAgainMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainMember == null) {
        break missingId;
      }

      id = R.id.tv_click_copy;
      TextView tvClickCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvClickCopy == null) {
        break missingId;
      }

      id = R.id.tv_expired_at;
      TextView tvExpiredAt = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredAt == null) {
        break missingId;
      }

      id = R.id.tv_expired_text1;
      TextView tvExpiredText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredText1 == null) {
        break missingId;
      }

      id = R.id.tv_expired_text2;
      TextView tvExpiredText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredText2 == null) {
        break missingId;
      }

      id = R.id.tv_expired_text3;
      TextView tvExpiredText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredText3 == null) {
        break missingId;
      }

      id = R.id.tv_expired_unit;
      TextView tvExpiredUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredUnit == null) {
        break missingId;
      }

      id = R.id.tv_member_id;
      TextView tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.waterDropViewBlue;
      MotionCircleViewBlue waterDropViewBlue = ViewBindings.findChildViewById(rootView, id);
      if (waterDropViewBlue == null) {
        break missingId;
      }

      id = R.id.waterDropViewRed;
      MotionCircleViewRed waterDropViewRed = ViewBindings.findChildViewById(rootView, id);
      if (waterDropViewRed == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so root and drawerLayout are the same
      // DrawerLayout. Arguments must stay in the constructor's parameter order, because many share
      // a type and a swap would still compile.
      return new ActivityMainBinding((DrawerLayout) rootView, btnLinkErrorFaq, btnServiceAliveGuide,
          countdownTextView, drawerLayout, binding_includeNotifyTop, ivHead, linearTopNotify,
          llAgainMember, llAllPlay, llChangeArea, llCloseState, llCustomLine, llFreeMember,
          llMessageCenter, llMore, llOpenState, llProblem, llSoftwareLoss, llStatus,
          llSuggestPrize, llUploadLog, receiveMember, rlCenter, rlCloseState, rlOpenState,
          statusbar, tvAgainMember, tvClickCopy, tvExpiredAt, tvExpiredText1, tvExpiredText2,
          tvExpiredText3, tvExpiredUnit, tvMemberId, tvNet, tvUsername, tvVersion,
          waterDropViewBlue, waterDropViewRed);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name. For example, if every view up to tv_member_id exists but tv_net is
    // absent, id is R.id.tv_net here, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced. No binding object is
    // returned, because construction happens only after every lookup has passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
