/*
 * Binds the account-selection layout, a LinearLayout root holding a toolbar and a ListView, so
 * callers get both as typed fields. inflate builds the tree and calls bind. bind finds the two
 * children in order and throws, naming the first id that is missing.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAccountSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is camel case while its resource id is client_account_list; bind maps one to
   * the other.
   */
  @NonNull
  public final ListView clientAccountList;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityAccountSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ListView clientAccountList, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.clientAccountList = clientAccountList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; a true attachToParent then calls addView,
    // so parent must not be null.
    View root = inflater.inflate(R.layout.activity_account_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSelectionBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      // Looked up by R.id.client_account_list, so a missing list is reported under that name, not
      // as clientAccountList.
      id = R.id.client_account_list;
      ListView clientAccountList = ViewBindings.findChildViewById(rootView, id);
      if (clientAccountList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ActivityAccountSelectionBinding((LinearLayout) rootView, clientAccountList,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
