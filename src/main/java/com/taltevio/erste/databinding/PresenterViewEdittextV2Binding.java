/*
 * Inflates presenter_view_edittext_v2 into a given parent and exposes its hint TextView and value
 * EditText, with parent serving as the root. bind checks hintTextView and then valueEditText, and
 * throws NullPointerException naming the first missing id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PresenterViewEdittextV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView hintTextView;

  /**
   * Typed as a plain EditText, so any EditText subclass placed under valueEditText satisfies the
   * cast in bind.
   */
  @NonNull
  public final EditText valueEditText;

  private PresenterViewEdittextV2Binding(@NonNull View rootView, @NonNull TextView hintTextView,
      @NonNull EditText valueEditText) {
    this.rootView = rootView;
    this.hintTextView = hintTextView;
    this.valueEditText = valueEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PresenterViewEdittextV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // A null parent is rejected with the message "parent" before inflation.
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.presenter_view_edittext_v2, parent);
    // The content is attached to parent, and parent is then bound as the root.
    return bind(parent);
  }

  @NonNull
  public static PresenterViewEdittextV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.hintTextView;
      TextView hintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.valueEditText;
      EditText valueEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (valueEditText == null) {
        break missingId;
      }

      // No root cast is done, so the caller's parent is stored as it is.
      return new PresenterViewEdittextV2Binding(rootView, hintTextView, valueEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
