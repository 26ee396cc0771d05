/*
 * Binds the activity_select_card_filter layout: a LinearLayout root holding a RecyclerView, an
 * EditText and a MaterialToolbar. Inflating and binding an existing tree both end in bind, which
 * returns an instance only when all three views are found.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;

public final class ActivitySelectCardFilterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView filterList;

  public final EditText searchQuery;

  public final MaterialToolbar toolbar;

  private ActivitySelectCardFilterBinding(LinearLayout rootView,
      RecyclerView filterList, EditText searchQuery,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.filterList = filterList;
    this.searchQuery = searchQuery;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySelectCardFilterBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivitySelectCardFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_card_filter, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, since addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectCardFilterBinding bind(View rootView) {
    // On the first missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      // Lookups go filterList, searchQuery, toolbar; if searchQuery and toolbar were both missing,
      // the error names searchQuery.
      id = R.id.filterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.searchQuery;
      EditText searchQuery = ViewBindings.findChildViewById(rootView, id);
      if (searchQuery == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivitySelectCardFilterBinding((LinearLayout) rootView, filterList, searchQuery,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as NullPointerException with the resolved resource name of the missing
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
