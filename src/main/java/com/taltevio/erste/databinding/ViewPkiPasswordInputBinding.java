/*
 * Inflates the view_pki_password_input layout directly into a caller-supplied parent and exposes
 * its label and six EndSelectionEditText digit fields. There is no detached inflate: the layout's
 * views are added straight under parent, and parent itself becomes the binding's root. getRoot
 * therefore returns the container the caller passed in. bind checks that each of the seven views
 * exists below that root before it constructs the binding.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.EndSelectionEditText;

public final class ViewPkiPasswordInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EndSelectionEditText fifthNumber;

  @NonNull
  public final EndSelectionEditText firstNumber;

  @NonNull
  public final EndSelectionEditText fourthNumber;

  @NonNull
  public final TextView label;

  @NonNull
  public final EndSelectionEditText secondNumber;

  @NonNull
  public final EndSelectionEditText sixthNumber;

  @NonNull
  public final EndSelectionEditText thirdNumber;

  private ViewPkiPasswordInputBinding(@NonNull View rootView,
      @NonNull EndSelectionEditText fifthNumber, @NonNull EndSelectionEditText firstNumber,
      @NonNull EndSelectionEditText fourthNumber, @NonNull TextView label,
      @NonNull EndSelectionEditText secondNumber, @NonNull EndSelectionEditText sixthNumber,
      @NonNull EndSelectionEditText thirdNumber) {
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
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPkiPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a Java caller from passing null, so this check fails here with
    // the argument's name instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why parent is
    // handed to bind as the root.
    inflater.inflate(R.layout.view_pki_password_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPkiPasswordInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching, so breaking out leaves id
    // pointing at the first view not found. Lookups run in the order written here: if both
    // secondNumber and thirdNumber were absent, the message would name secondNumber and
    // thirdNumber would never be searched.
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

      return new ViewPkiPasswordInputBinding(rootView, fifthNumber, firstNumber, fourthNumber,
          label, secondNumber, sixthNumber, thirdNumber);
    }
    // getResourceName turns the integer id into its package-qualified resource name, so the
    // exception text identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
