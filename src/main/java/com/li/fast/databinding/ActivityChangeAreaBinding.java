/*
 * Wraps the activity_change_area layout so callers reach its nine child views through typed final
 * fields instead of repeated lookups. Either inflate variant builds the view tree and hands it to
 * bind. bind finds each child by id, wraps the nested action bar in its own ActionbarBinding, and
 * only then calls the private constructor, so no field of a returned instance is null.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

public final class ActivityChangeAreaBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to LinearLayout, so a root of any other type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  /**
   * Holds a nested binding, not a View; it is built from the child with id my_actionbar, and that
   * child's own views are reached through it.
   */
  @NonNull
  public final ActionbarBinding myActionbar;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvSafe;

  private ActivityChangeAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLine,
      @NonNull ActionbarBinding myActionbar, @NonNull RecyclerView rcy,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlRight,
      @NonNull RelativeLayout rlSwitch, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvFast, @NonNull TextView tvSafe) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.myActionbar = myActionbar;
    this.rcy = rcy;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rlSwitch = rlSwitch;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFast = tvFast;
    this.tvSafe = tvSafe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached, and it gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards lets the parent supply layout params
    // while bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_change_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAreaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order inside the labelled block. The first missing view breaks out with
    // id still holding its resource id, so the message below names exactly that view. For example,
    // if rcy is absent, id equals R.id.rcy and the six later lookups never run.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.my_actionbar;
      View myActionbar = ViewBindings.findChildViewById(rootView, id);
      if (myActionbar == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found, before the remaining
      // lookups.
      ActionbarBinding binding_myActionbar = ActionbarBinding.bind(myActionbar);

      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rl_switch;
      RelativeLayout rlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitch == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      TextView tvFast = ViewBindings.findChildViewById(rootView, id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tv_safe;
      TextView tvSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityChangeAreaBinding((LinearLayout) rootView, ivLine, binding_myActionbar,
          rcy, rlLeft, rlRight, rlSwitch, swipeRefreshLayout, tvFast, tvSafe);
    }
    // getResourceName turns the integer id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
