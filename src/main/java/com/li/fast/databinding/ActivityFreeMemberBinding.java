/*
 * Binds activity_free_member, a LinearLayout screen with a button, three text views and the nested
 * action bar. inflate produces the view tree and passes it to bind. bind resolves each child by
 * id, builds an ActionbarBinding for the action bar container, and hands everything to the private
 * constructor, so a returned binding never holds a missing view.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

public final class ActivityFreeMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btGetMember;

  /**
   * Holds the nested binding built from the my_actionbar child, not the raw View.
   */
  @NonNull
  public final ActionbarBinding myActionbar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvLoginOrRegist;

  @NonNull
  public final TextView tvTodayNum;

  private ActivityFreeMemberBinding(@NonNull LinearLayout rootView, @NonNull Button btGetMember,
      @NonNull ActionbarBinding myActionbar, @NonNull TextView tvAllTime,
      @NonNull TextView tvLoginOrRegist, @NonNull TextView tvTodayNum) {
    this.rootView = rootView;
    this.btGetMember = btGetMember;
    this.myActionbar = myActionbar;
    this.tvAllTime = tvAllTime;
    this.tvLoginOrRegist = tvLoginOrRegist;
    this.tvTodayNum = tvTodayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_free_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeMemberBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in order inside the labelled block. A null result breaks out with id still
    // naming that view, so only the first missing one is reported; for example, R.id.tv_all_time
    // is reported if both it and tv_today_num are absent.
    missingId: {
      id = R.id.bt_get_member;
      Button btGetMember = ViewBindings.findChildViewById(rootView, id);
      if (btGetMember == null) {
        break missingId;
      }

      id = R.id.my_actionbar;
      View myActionbar = ViewBindings.findChildViewById(rootView, id);
      if (myActionbar == null) {
        break missingId;
      }
      ActionbarBinding binding_myActionbar = ActionbarBinding.bind(myActionbar);

      id = R.id.tv_all_time;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_login_or_regist;
      TextView tvLoginOrRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOrRegist == null) {
        break missingId;
      }

      id = R.id.tv_today_num;
      TextView tvTodayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNum == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ActivityFreeMemberBinding((LinearLayout) rootView, btGetMember,
          binding_myActionbar, tvAllTime, tvLoginOrRegist, tvTodayNum);
    }
    // Resolves the numeric id into its resource name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
