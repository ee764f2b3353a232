/*
 * Wraps the activity_suggest_prize layout so callers reach its views through typed fields instead
 * of repeated lookups. Both inflate methods build the tree and pass its root to bind. bind finds
 * each required child by id in a fixed order and hands them all to the private constructor, after
 * passing the toolbar view on to ActionbarBinding.bind. A binding exists only once every lookup
 * has succeeded.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

public final class ActivitySuggestPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inviteUser;

  @NonNull
  public final LinearLayout llCodeShare;

  @NonNull
  public final LinearLayout llLinkShare;

  /**
   * Holds the wrapper made from the my_actionbar view, not the view itself.
   */
  @NonNull
  public final ActionbarBinding myActionbar;

  @NonNull
  public final TextView recHour;

  @NonNull
  public final TextView recNumber;

  @NonNull
  public final TextView tvLoginOrRegist;

  @NonNull
  public final TextView userSpc;

  private ActivitySuggestPrizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inviteUser, @NonNull LinearLayout llCodeShare,
      @NonNull LinearLayout llLinkShare, @NonNull ActionbarBinding myActionbar,
      @NonNull TextView recHour, @NonNull TextView recNumber, @NonNull TextView tvLoginOrRegist,
      @NonNull TextView userSpc) {
    this.rootView = rootView;
    this.inviteUser = inviteUser;
    this.llCodeShare = llCodeShare;
    this.llLinkShare = llLinkShare;
    this.myActionbar = myActionbar;
    this.recHour = recHour;
    this.recNumber = recNumber;
    this.tvLoginOrRegist = tvLoginOrRegist;
    this.userSpc = userSpc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the parent's layout parameters even when not
    // attaching; attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_suggest_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestPrizeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view: if
    // ll_code_share is absent, id is R.id.ll_code_share and the later lookups never run.
    missingId: {
      id = R.id.inviteUser;
      TextView inviteUser = ViewBindings.findChildViewById(rootView, id);
      if (inviteUser == null) {
        break missingId;
      }

      id = R.id.ll_code_share;
      LinearLayout llCodeShare = ViewBindings.findChildViewById(rootView, id);
      if (llCodeShare == null) {
        break missingId;
      }

      id = R.id.ll_link_share;
      LinearLayout llLinkShare = ViewBindings.findChildViewById(rootView, id);
      if (llLinkShare == null) {
        break missingId;
      }

      id = R.id.my_actionbar;
      View myActionbar = ViewBindings.findChildViewById(rootView, id);
      if (myActionbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found; anything ActionbarBinding.bind throws leaves
      // this method.
      ActionbarBinding binding_myActionbar = ActionbarBinding.bind(myActionbar);

      id = R.id.rec_hour;
      TextView recHour = ViewBindings.findChildViewById(rootView, id);
      if (recHour == null) {
        break missingId;
      }

      id = R.id.rec_number;
      TextView recNumber = ViewBindings.findChildViewById(rootView, id);
      if (recNumber == null) {
        break missingId;
      }

      id = R.id.tv_login_or_regist;
      TextView tvLoginOrRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOrRegist == null) {
        break missingId;
      }

      id = R.id.userSpc;
      TextView userSpc = ViewBindings.findChildViewById(rootView, id);
      if (userSpc == null) {
        break missingId;
      }

      // The cast requires a LinearLayout layout root.
      return new ActivitySuggestPrizeBinding((LinearLayout) rootView, inviteUser, llCodeShare,
          llLinkShare, binding_myActionbar, recHour, recNumber, tvLoginOrRegist, userSpc);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
