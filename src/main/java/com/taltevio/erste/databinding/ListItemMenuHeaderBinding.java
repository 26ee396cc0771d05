/*
 * Wraps the inflated menu-header row, whose root view is itself a HeaderCellEmpty, so callers get
 * the typed cell from getRoot without any child lookups.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.HeaderCellEmpty;

import androidx.viewbinding.ViewBinding;

public final class ListItemMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final HeaderCellEmpty rootView;

  private ListItemMenuHeaderBinding(@NonNull HeaderCellEmpty rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HeaderCellEmpty getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets parent supply layout params while
    // attaching stays optional; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMenuHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a HeaderCellEmpty.
    return new ListItemMenuHeaderBinding((HeaderCellEmpty) rootView);
  }
}
