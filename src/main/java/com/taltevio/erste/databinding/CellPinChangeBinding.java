/*
 * Binds a PIN change cell built from Material text field classes: a TextInputEditText named pin
 * and a TextInputLayout. inflate attaches the layout to a required parent, and bind finds both
 * views beneath it.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellPinChangeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText pin;

  @NonNull
  public final TextInputLayout textInputLayout;

  private CellPinChangeBinding(@NonNull View rootView, @NonNull TextInputEditText pin,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.pin = pin;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The edit text is looked up before the layout. If both are absent, the exception names pin,
   * because the search stops at the first null.
   */
  @NonNull
  public static CellPinChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pin;
      TextInputEditText pin = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      // The cast requires the found view to be a TextInputLayout or a subclass. A view of another
      // class under this id throws ClassCastException rather than the missing-view error.
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new CellPinChangeBinding(rootView, pin, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CellPinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cell_pin_change, parent);
    return bind(parent);
  }
}
