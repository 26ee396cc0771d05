/*
 * Binds a two-row input cell holding a helper text, an ErsteEditText input and a label. inflate
 * attaches the views to a required parent, and bind finds the three views beneath that parent in
 * that order.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.ErsteEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellEditTextTwoRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final ErsteEditText input;

  @NonNull
  public final TextView label;

  private CellEditTextTwoRowBinding(@NonNull View rootView, @NonNull TextView helperText,
      @NonNull ErsteEditText input, @NonNull TextView label) {
    this.rootView = rootView;
    this.helperText = helperText;
    this.input = input;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEditTextTwoRowBinding bind(@NonNull View rootView) {
    // Lookup order is helperText, input, label, and the first null stops the search. If both
    // helperText and label are missing, only helperText is reported, because the break happens
    // before label is tried.
    int id;
    missingId: {
      id = R.id.helperText;
      TextView helperText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.input;
      ErsteEditText input = (ErsteEditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new CellEditTextTwoRowBinding(rootView, helperText, input, label);
    }
    // Reached only through a break, so id holds the id that failed. getResourceName turns it into
    // a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CellEditTextTwoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null parent attaches the views, so bind can find them under
    // that same parent.
    inflater.inflate(R.layout.cell_edit_text_two_row, parent);
    return bind(parent);
  }
}
