/*
 * Wraps the edit-text cell and its enclosing TextInputLayout from cell_text_input_layout, both
 * found under a parent that already holds the layout's views. Callers either let inflate add the
 * views to their parent, or call bind on a parent that already contains them. In both cases that
 * parent becomes the binding's root.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.textinput.TextInputEditTextCell;

@SuppressWarnings("PMD")
public final class CellTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditTextCell textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private CellTextInputLayoutBinding(@NonNull View rootView,
      @NonNull TextInputEditTextCell textInputEditText,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTextInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, edit text first, so when both views are absent only
    // textInputEditText appears in the exception. getResourceName turns the int ID held in id into
    // a readable name.
    missingId: {
      id = R.id.textInputEditText;
      TextInputEditTextCell textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new CellTextInputLayoutBinding(rootView, textInputEditText, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CellTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is why the following bind call searches parent
    // itself.
    inflater.inflate(R.layout.cell_text_input_layout, parent);
    return CellTextInputLayoutBinding.bind(parent);
  }
}
