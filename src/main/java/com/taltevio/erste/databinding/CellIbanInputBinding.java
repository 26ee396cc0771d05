/*
 * Binds an IBAN input cell that holds a single TextInputLayoutCell. inflate attaches the layout
 * into a required parent, and bind finds that one view beneath it.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.textinput.TextInputLayoutCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellIbanInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputLayoutCell cellTextInputLayout;

  private CellIbanInputBinding(@NonNull View rootView,
      @NonNull TextInputLayoutCell cellTextInputLayout) {
    this.rootView = rootView;
    this.cellTextInputLayout = cellTextInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With a single required view, the labeled block has one exit path. Either the cell is found and
   * wrapped, or the break leads straight to the exception naming cell_text_input_layout.
   */
  @NonNull
  public static CellIbanInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cell_text_input_layout;
      TextInputLayoutCell cellTextInputLayout = (TextInputLayoutCell) ViewBindings.findChildViewById(rootView, id);
      if (cellTextInputLayout == null) {
        break missingId;
      }

      return new CellIbanInputBinding(rootView, cellTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CellIbanInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is added to parent and parent is then bound, so getRoot on the result returns the
    // caller's container.
    inflater.inflate(R.layout.cell_iban_input, parent);
    return bind(parent);
  }
}
