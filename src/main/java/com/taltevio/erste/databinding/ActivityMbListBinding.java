/*
 * Binds a list screen made of a placeholder for the empty state, a list and an included toolbar.
 * bind looks up the placeholder, the list and the toolbar include in that order. It also exposes
 * the root LinearLayout a second time through a public field. A child that cannot be found ends
 * binding with an exception naming its id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.PlaceholderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMbListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final PlaceholderView emptyView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  private ActivityMbListBinding(@NonNull LinearLayout rootLayout,
      @NonNull PlaceholderView emptyView, @NonNull ListView listView,
      @NonNull LinearLayout rootView, @NonNull ViewToolbarBinding toolbarLayout) {
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.listView = listView;
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mb_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.emptyView;
      PlaceholderView emptyView = (PlaceholderView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // No id is assigned before this cast, because it is not a lookup and cannot trigger the
      // error path. A root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar include becomes its own binding, so callers reach its views through
      // toolbarLayout.
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      // The first and fourth arguments are the same object cast twice, which is what makes the two
      // root fields identical.
      return new ActivityMbListBinding((LinearLayout) rootView, emptyView, listView, rootView_,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
