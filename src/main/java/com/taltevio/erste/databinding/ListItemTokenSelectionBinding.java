/*
 * Inflates list_item_token_selection and binds a SwipeLayout root with delete and name TextViews.
 * bind finds the two children, then reuses the root itself as swipeLayout, so getRoot and
 * swipeLayout expose the same SwipeLayout.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.swipe.SwipeLayout;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemTokenSelectionBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  private ListItemTokenSelectionBinding(@NonNull SwipeLayout rootView, @NonNull TextView delete,
      @NonNull TextView name, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.delete = delete;
    this.name = name;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTokenSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTokenSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only shapes layout params; attachToParent then
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.list_item_token_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTokenSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // delete is resolved before name, so a layout lacking both reports delete.
      TextView delete = ViewBindings.findChildViewById(rootView, R.id.delete);
      if (delete == null) {
        id = R.id.delete;
        break missingId;
      }

      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      // The root is cast only after both lookups, so a missing child is reported before a wrong
      // root type would throw ClassCastException.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ListItemTokenSelectionBinding((SwipeLayout) rootView, delete, name, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
