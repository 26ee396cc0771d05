/*
 * Binds four views of R.layout.activity_corporate_files under a LinearLayout root: a
 * PlaceholderView, a ListView, a SwipeRefreshLayout and a toolbar. inflate builds the tree and
 * hands it to bind. bind resolves the views in a fixed order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.PlaceholderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCorporateFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here the field name matches its resource id, but filesList and refreshLayout are looked up
   * under differently spelled ids.
   */
  @NonNull
  public final PlaceholderView empty;

  @NonNull
  public final ListView filesList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCorporateFilesBinding(@NonNull LinearLayout rootView,
      @NonNull PlaceholderView empty, @NonNull ListView filesList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.filesList = filesList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_corporate_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateFilesBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first, so a layout that lacks both empty and files_list reports empty.
      id = R.id.empty;
      PlaceholderView empty = (PlaceholderView) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // The resource id is files_list while the field is filesList. Renaming the id in the layout
      // means changing this line, not the field.
      id = R.id.files_list;
      ListView filesList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (filesList == null) {
        break missingId;
      }

      // Same mapping as above: the id refresh_layout fills the field refreshLayout.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The cast requires the root of the
      // layout to be a LinearLayout.
      return new ActivityCorporateFilesBinding((LinearLayout) rootView, empty, filesList,
          refreshLayout, toolbar);
    }
    // id still holds whichever of the four lookups failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
