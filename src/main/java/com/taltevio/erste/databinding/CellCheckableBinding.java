/*
 * Binds the cell_checkable layout, inflated directly into a required parent container, to a label
 * TextView and a CheckBox. inflate adds the layout's views to the parent and then binds, with that
 * parent as the root. bind finds the label first and then the CheckBox, and throws
 * NullPointerException naming whichever is missing first.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class CellCheckableBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate or bind. It is kept as a plain View and never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final CheckBox value;

  private CellCheckableBinding(@NonNull View rootView, @NonNull TextView label,
      @NonNull CheckBox value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // A null parent is rejected here with the message "parent" before any inflation happens.
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent is the tree that bind
    // searches and the root it returns.
    inflater.inflate(R.layout.cell_checkable, parent);
    return bind(parent);
  }

  @NonNull
  public static CellCheckableBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in id.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label != null) {
        id = R.id.value;
        CheckBox value = ViewBindings.findChildViewById(rootView, id);
        if (value != null) {
          return new CellCheckableBinding(rootView, label, value);
        }
        break missingId;
      }
      break missingId;
    }
    // Example: with the label found but the CheckBox missing, id is R.id.value, and the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
