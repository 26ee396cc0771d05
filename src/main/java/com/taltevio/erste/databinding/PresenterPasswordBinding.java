/*
 * Gives typed access to the presenter_password layout: a hint label, a Material TextInputLayout
 * and a TextInputEditText, all under a ConstraintLayout root. Both inflate methods create a fresh
 * root and pass it to bind, and bind may also be used on an existing view. Lookups run hint, then
 * layout, then edit text, and the first absent id is named in the thrown NullPointerException.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PresenterPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText valueEditText;

  private PresenterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hintTextView, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputEditText valueEditText) {
    this.rootView = rootView;
    this.hintTextView = hintTextView;
    this.textInputLayout = textInputLayout;
    this.valueEditText = valueEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresenterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves as inflating with no parent and no attachment, so the root's XML layout params are
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresenterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root that bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.presenter_password, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresenterPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.hintTextView;
      TextView hintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.valueEditText;
      TextInputEditText valueEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (valueEditText == null) {
        break missingId;
      }

      // Casts the root only after all three children are found; a root of another type throws
      // ClassCastException.
      return new PresenterPasswordBinding((ConstraintLayout) rootView, hintTextView, textInputLayout,
          valueEditText);
    }
    // id still holds the last id attempted; for example, it is R.id.textInputLayout when
    // hintTextView was found but the layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
