/*
 * Binds the view_header_cell layout into an existing parent and exposes its title TextView.
 * inflate adds the layout's views directly into parent and binds parent, so the binding's root is
 * that parent and title is searched under it.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHeaderCellBinding implements ViewBinding {
  private final View rootView;

  public final TextView title;

  private ViewHeaderCellBinding(View rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewHeaderCellBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewHeaderCellBinding(rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewHeaderCellBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Null is rejected because parent receives the inflated views and then acts as the root given
    // to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_header_cell, parent);
    return bind(parent);
  }
}
