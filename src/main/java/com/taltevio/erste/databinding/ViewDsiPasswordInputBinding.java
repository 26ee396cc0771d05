/*
 * Binds the view_dsi_password_input layout, exposing a label TextView and six EndSelectionEditText
 * fields named firstNumber through sixthNumber. inflate puts the layout's views directly into the
 * given parent and binds parent, so the binding's root is that parent. bind looks the seven views
 * up one after another and either returns a binding holding all of them or throws naming the first
 * one it could not find.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.EndSelectionEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDsiPasswordInputBinding implements ViewBinding {
  private final View rootView;

  public final EndSelectionEditText fifthNumber;

  public final EndSelectionEditText firstNumber;

  public final EndSelectionEditText fourthNumber;

  public final TextView label;

  public final EndSelectionEditText secondNumber;

  public final EndSelectionEditText sixthNumber;

  public final EndSelectionEditText thirdNumber;

  private ViewDsiPasswordInputBinding(View rootView, EndSelectionEditText fifthNumber,
      EndSelectionEditText firstNumber, EndSelectionEditText fourthNumber, TextView label,
      EndSelectionEditText secondNumber, EndSelectionEditText sixthNumber,
      EndSelectionEditText thirdNumber) {
    this.rootView = rootView;
    this.fifthNumber = fifthNumber;
    this.firstNumber = firstNumber;
    this.fourthNumber = fourthNumber;
    this.label = label;
    this.secondNumber = secondNumber;
    this.sixthNumber = sixthNumber;
    this.thirdNumber = thirdNumber;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewDsiPasswordInputBinding bind(View rootView) {
    int id;
    // Lookups run in the order fifthNumber, firstNumber, fourthNumber, label, secondNumber,
    // sixthNumber, thirdNumber; the first null breaks out with id still set to that view, so if
    // only thirdNumber is absent the other six are found and the message names thirdNumber.
    missingId: {
      id = R.id.fifthNumber;
      EndSelectionEditText fifthNumber = ViewBindings.findChildViewById(rootView, id);
      if (fifthNumber == null) {
        break missingId;
      }

      id = R.id.firstNumber;
      EndSelectionEditText firstNumber = ViewBindings.findChildViewById(rootView, id);
      if (firstNumber == null) {
        break missingId;
      }

      id = R.id.fourthNumber;
      EndSelectionEditText fourthNumber = ViewBindings.findChildViewById(rootView, id);
      if (fourthNumber == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.secondNumber;
      EndSelectionEditText secondNumber = ViewBindings.findChildViewById(rootView, id);
      if (secondNumber == null) {
        break missingId;
      }

      id = R.id.sixthNumber;
      EndSelectionEditText sixthNumber = ViewBindings.findChildViewById(rootView, id);
      if (sixthNumber == null) {
        break missingId;
      }

      id = R.id.thirdNumber;
      EndSelectionEditText thirdNumber = ViewBindings.findChildViewById(rootView, id);
      if (thirdNumber == null) {
        break missingId;
      }

      return new ViewDsiPasswordInputBinding(rootView, fifthNumber, firstNumber, fourthNumber,
          label, secondNumber, sixthNumber, thirdNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; this
    // runs only after a break, since a full match returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewDsiPasswordInputBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is refused up front because the layout is attached into parent and parent then
    // serves as the root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_dsi_password_input, parent);
    return bind(parent);
  }
}
