/*
 * Wraps the inflated corporate file details list layout and binds a PlaceholderView, a ListView
 * and a SwipeRefreshLayout beneath a RelativeLayout root. inflate hands the root to bind, which
 * looks up the three ids in turn and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.PlaceholderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCorporateFileDetailsListBinding implements ViewBinding {
  /**
   * The RelativeLayout root returned by getRoot. bind casts the view it is given to this class.
   */
  private final RelativeLayout rootView;

  public final PlaceholderView emptyView;

  public final ListView fileListView;

  public final SwipeRefreshLayout refreshLayout;

  private FragmentCorporateFileDetailsListBinding(RelativeLayout rootView,
      PlaceholderView emptyView, ListView fileListView, SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fileListView = fileListView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentCorporateFileDetailsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCorporateFileDetailsListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. Attaching happens
    // next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_corporate_file_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCorporateFileDetailsListBinding bind(View rootView) {
    int id;
    missingId: {
      // This id is camelCase (emptyView), while the other two are snake_case. It is looked up
      // first, so it is the one reported when it is missing.
      id = R.id.emptyView;
      PlaceholderView emptyView = (PlaceholderView) ViewBindings.findChildViewById(rootView, R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.file_list_view;
      ListView fileListView = (ListView) ViewBindings.findChildViewById(rootView, R.id.file_list_view);
      if (fileListView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached with three non-null views. A root that is not a RelativeLayout fails this cast
      // with ClassCastException.
      return new FragmentCorporateFileDetailsListBinding((RelativeLayout) rootView, emptyView,
          fileListView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
