/*
 * Holds the chevron, label and text value views of cell_text_pickable, which are added straight
 * into a parent the caller provides. inflate puts them under that parent and then binds it. bind
 * checks the three IDs in order and fails with the name of the first absent one.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

@SuppressWarnings("PMD")
public final class CellTextPickableBinding implements ViewBinding {
  /**
   * The parent holding the three views, returned unchanged by getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView chevronPicker;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView textValue;

  private CellTextPickableBinding(@NonNull View rootView, @NonNull ImageView chevronPicker,
      @NonNull TextView label, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.chevronPicker = chevronPicker;
    this.label = label;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTextPickableBinding bind(@NonNull View rootView) {
    int id;
    // Example: a parent holding chevronPicker and textValue but no label passes the first lookup.
    // It breaks at the second with id equal to R.id.label and throws without ever looking for
    // textValue.
    missingId: {
      id = R.id.chevronPicker;
      ImageView chevronPicker = ViewBindings.findChildViewById(rootView, id);
      if (chevronPicker == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.textValue;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      return new CellTextPickableBinding(rootView, chevronPicker, label, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CellTextPickableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation does not reject null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cell_text_pickable, parent);
    return CellTextPickableBinding.bind(parent);
  }
}
