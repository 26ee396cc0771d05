/*
 * Gives typed access to a labelled text input cell whose field is an ErsteEditText. inflate places
 * the cell's views inside a required parent, and bind collects the input and label found beneath
 * it.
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

public final class CellEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ErsteEditText input;

  @NonNull
  public final TextView label;

  private CellEditTextBinding(@NonNull View rootView, @NonNull ErsteEditText input,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.input = input;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Views are looked up among rootView's descendants. The casts assume each found view has the
   * declared type, so a view with the same id but another class fails with ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public static CellEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new CellEditTextBinding(rootView, input, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CellEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Checked before inflating, so nothing is added to any container when the call fails.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cell_edit_text, parent);
    return bind(parent);
  }
}
