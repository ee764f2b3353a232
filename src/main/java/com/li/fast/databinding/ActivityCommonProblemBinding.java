/*
 * Binds the activity_common_problem layout, whose root is a RelativeLayout, and exposes a button,
 * a RecyclerView, a text view and the nested action bar binding as non-null fields. inflate builds
 * the tree and defers to bind. bind looks each child up in turn and throws, naming the first
 * absent id, so a binding exists only when all four were found.
 */
package com.li.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.li.fast.R;

public final class ActivityCommonProblemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btContactCustom;

  @NonNull
  public final ActionbarBinding myActionbar;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final TextView tvLoginOrRegist;

  private ActivityCommonProblemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btContactCustom, @NonNull ActionbarBinding myActionbar,
      @NonNull RecyclerView rcy, @NonNull TextView tvLoginOrRegist) {
    this.rootView = rootView;
    this.btContactCustom = btContactCustom;
    this.myActionbar = myActionbar;
    this.rcy = rcy;
    this.tvLoginOrRegist = tvLoginOrRegist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Adding the view by hand when attachToParent
    // is true keeps the returned root equal to the inflated layout that bind expects.
    View root = inflater.inflate(R.layout.activity_common_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonProblemBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, id is left at the failing view's id, for example R.id.rcy when the list is
    // absent, and the throw below reports that name.
    missingId: {
      id = R.id.bt_contact_custom;
      Button btContactCustom = ViewBindings.findChildViewById(rootView, id);
      if (btContactCustom == null) {
        break missingId;
      }

      id = R.id.my_actionbar;
      View myActionbar = ViewBindings.findChildViewById(rootView, id);
      if (myActionbar == null) {
        break missingId;
      }
      // Wrapping the action bar here means callers reach its children through myActionbar rather
      // than through this class.
      ActionbarBinding binding_myActionbar = ActionbarBinding.bind(myActionbar);

      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.tv_login_or_regist;
      TextView tvLoginOrRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOrRegist == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new ActivityCommonProblemBinding((RelativeLayout) rootView, btContactCustom,
          binding_myActionbar, rcy, tvLoginOrRegist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
