/*
 * Binds a date cell made of three text views: a hint, a label and a value. inflate puts the views
 * into a required parent, and bind finds them there and keeps them with the root.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellErsteDateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  private CellErsteDateBinding(@NonNull View rootView, @NonNull TextView hint,
      @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.hint = hint;
    this.label = label;
    this.value = value;
  }

  /**
   * Returns whatever view was passed to bind; after inflate this is the caller's parent, not a
   * view created by the inflation.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellErsteDateBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path, which sits after the labeled block, can
    // still name it.
    int id;
    missingId: {
      id = R.id.hint;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new CellErsteDateBinding(rootView, hint, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CellErsteDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views join the parent's existing children, so calling inflate twice on one
    // parent adds two sets, and bind then resolves each id to a single one of the matching views.
    inflater.inflate(R.layout.cell_erste_date, parent);
    return bind(parent);
  }
}
