/*
 * Holds the views of the activity_select_member layout under a RelativeLayout root: four
 * LinearLayout sections, two RecyclerViews, a SwipeRefreshLayout, a customer text view and the
 * action bar binding. Both inflate overloads end in bind. bind resolves the ids one after another
 * and either builds the binding with every view present or throws, naming the first absent one.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * The type Activity select member binding.
 */
public final class ActivitySelectMemberBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBj;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llQt;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ActionbarBinding myActionbar;

  @NonNull
  public final RecyclerView rcyBlue;

  @NonNull
  public final RecyclerView rcyRed;

  /**
   * Looked up by the camel-case id R.id.swipeRefreshLayout, unlike the snake-case ids of the other
   * views.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCustomer;

  /**
   * Only bind calls this, so all fields are non-null once an instance exists.
   */
  private ActivitySelectMemberBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBj,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llQt, @NonNull LinearLayout llTop,
      @NonNull ActionbarBinding myActionbar, @NonNull RecyclerView rcyBlue,
      @NonNull RecyclerView rcyRed, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCustomer) {
    this.rootView = rootView;
    this.llBj = llBj;
    this.llBottom = llBottom;
    this.llQt = llQt;
    this.llTop = llTop;
    this.myActionbar = myActionbar;
    this.rcyBlue = rcyBlue;
    this.rcyRed = rcyRed;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCustomer = tvCustomer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the caller to place getRoot() in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. When attachToParent is true the root is added with addView
    // instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup the break jumps past the return to the error code below, with id still
    // set to the failing lookup. Example: if ll_bj, ll_bottom and ll_qt are found but ll_top is
    // not, id holds R.id.ll_top and neither RecyclerView is searched.
    missingId: {
      id = R.id.ll_bj;
      LinearLayout llBj = ViewBindings.findChildViewById(rootView, id);
      if (llBj == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_qt;
      LinearLayout llQt = ViewBindings.findChildViewById(rootView, id);
      if (llQt == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.my_actionbar;
      View myActionbar = ViewBindings.findChildViewById(rootView, id);
      if (myActionbar == null) {
        break missingId;
      }
      // The action bar root is found as a plain View and wrapped in its own binding.
      ActionbarBinding binding_myActionbar = ActionbarBinding.bind(myActionbar);

      id = R.id.rcy_blue;
      RecyclerView rcyBlue = ViewBindings.findChildViewById(rootView, id);
      if (rcyBlue == null) {
        break missingId;
      }

      id = R.id.rcy_red;
      RecyclerView rcyRed = ViewBindings.findChildViewById(rootView, id);
      if (rcyRed == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      // Cast to RelativeLayout after all lookups; a different root class fails here with
      // ClassCastException.
      return new ActivitySelectMemberBinding((RelativeLayout) rootView, llBj, llBottom, llQt, llTop,
          binding_myActionbar, rcyBlue, rcyRed, swipeRefreshLayout, tvCustomer);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
