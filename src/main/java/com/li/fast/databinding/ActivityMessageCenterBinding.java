/*
 * Gives typed access to the activity_message_center layout, whose root must be a LinearLayout.
 * inflate produces the root and hands it to bind, which checks three children in order and stops
 * at the first missing one with a NullPointerException naming it. The action bar is exposed as its
 * own nested binding.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionbarBinding myActionbar;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ActionbarBinding myActionbar, @NonNull RecyclerView rcy,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.myActionbar = myActionbar;
    this.rcy = rcy;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attachment happens below, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.my_actionbar;
      View myActionbar = ViewBindings.findChildViewById(rootView, id);
      if (myActionbar == null) {
        break missingId;
      }
      // Only the nested binding is kept. Anything ActionbarBinding.bind throws propagates out of
      // this method unchanged.
      ActionbarBinding binding_myActionbar = ActionbarBinding.bind(myActionbar);

      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all child
      // lookups have already succeeded.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, binding_myActionbar, rcy,
          swipeRefreshLayout);
    }
    // id still holds the lookup that broke out. For example, a missing rcy yields a message ending
    // in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
