/*
 * Binds the activity_branch_selection layout: a LinearLayout root with a RecyclerView of branches
 * and an included toolbar. The toolbar is wrapped in its own ViewToolbarBinding, so its inner
 * views are reached through that nested holder. bind checks both children in order and throws
 * naming the first missing id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class ActivityBranchSelectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView branchList;

  /**
   * A nested binding rather than a view; callers reach the toolbar's own views through it.
   */
  public final ViewToolbarBinding toolbarLayout;

  private ActivityBranchSelectionBinding(LinearLayout rootView, RecyclerView branchList,
      ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.branchList = branchList;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBranchSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBranchSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; attaching, if asked, is done by hand so the returned view is this
    // layout's root.
    View root = inflater.inflate(R.layout.activity_branch_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBranchSelectionBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.branchList;
      RecyclerView branchList = ViewBindings.findChildViewById(rootView, id);
      if (branchList == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View first, so a missing include is reported here with this method's
      // message and toolbarLayout's id.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs the nested bind on the included subtree; any exception it throws passes straight out
      // of this method, since the missingId block catches nothing.
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      return new ActivityBranchSelectionBinding((LinearLayout) rootView, branchList,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
