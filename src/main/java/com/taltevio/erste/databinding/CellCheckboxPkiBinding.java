/*
 * Wraps a checkbox row in typed references. inflate adds the layout's views into a required parent
 * and passes that parent to bind, which finds the checkbox and the label by id. Fields are final,
 * so a binding keeps the same views for its whole life.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellCheckboxPkiBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView label;

  private CellCheckboxPkiBinding(@NonNull View rootView, @NonNull AppCompatCheckBox checkbox,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each lookup first sets id, so when a null result triggers the labeled break, id still names
   * the view that was missing. With a checkbox but no label, the exception reports the label's
   * resource name.
   */
  @NonNull
  public static CellCheckboxPkiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new CellCheckboxPkiBinding(rootView, checkbox, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * A null parent is rejected because the views are attached to it instead of to a new root, and
   * the parent itself becomes the binding root.
   */
  @NonNull
  public static CellCheckboxPkiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cell_checkbox_pki, parent);
    return bind(parent);
  }
}
