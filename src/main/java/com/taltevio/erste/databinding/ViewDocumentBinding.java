/*
 * Binds the view_document layout into an existing parent and exposes its label TextView. inflate
 * adds the layout's views straight into parent and then binds parent itself, so getRoot returns
 * that parent, not a new view.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDocumentBinding implements ViewBinding {
  private final View rootView;

  public final TextView label;

  private ViewDocumentBinding(View rootView, TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewDocumentBinding bind(View rootView) {
    int id;
    // id is set before each lookup so that, on break, it names the view that was missing, e.g.
    // "Missing required view with ID: <package>:id/label".
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ViewDocumentBinding(rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_document, parent);
    return bind(parent);
  }
}
