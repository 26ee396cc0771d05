/*
 * Binds the presenter_view_edittext layout, inflated straight into a caller's ViewGroup, to six
 * child views: a disclosure image, hint, placeholder and prefix texts, a picker ImageButton and a
 * PresenterEditText for the value. inflate adds the content to parent and then binds parent, so
 * getRoot returns that same parent. bind looks the ids up in the order disclosure, hintTextView,
 * picker, placeholder, prefix, valueEditText, and throws NullPointerException naming the first one
 * missing. The casts to the expected types throw ClassCastException when a view of another type
 * carries the id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hr.taltevio.data.presenters.PresenterEditText;

public final class PresenterViewEdittextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView disclosure;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final ImageButton picker;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final TextView prefix;

  /**
   * Typed as PresenterEditText, so callers reach its API directly without casting.
   */
  @NonNull
  public final PresenterEditText valueEditText;

  private PresenterViewEdittextBinding(@NonNull View rootView, @NonNull ImageView disclosure,
      @NonNull TextView hintTextView, @NonNull ImageButton picker, @NonNull TextView placeholder,
      @NonNull TextView prefix, @NonNull PresenterEditText valueEditText) {
    this.rootView = rootView;
    this.disclosure = disclosure;
    this.hintTextView = hintTextView;
    this.picker = picker;
    this.placeholder = placeholder;
    this.prefix = prefix;
    this.valueEditText = valueEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PresenterViewEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" because this layout has no root of its own to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.presenter_view_edittext, parent);
    // parent, not a newly inflated view, is both searched and kept as the root.
    return bind(parent);
  }

  @NonNull
  public static PresenterViewEdittextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.disclosure;
      ImageView disclosure = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (disclosure == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.picker;
      // Cast to ImageButton; a plain ImageView under the picker id would throw ClassCastException.
      ImageButton picker = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.placeholder;
      TextView placeholder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.prefix;
      TextView prefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.valueEditText;
      // The view with this id must be a PresenterEditText from hr.taltevio.data.presenters. A plain
      // EditText throws ClassCastException.
      PresenterEditText valueEditText = (PresenterEditText) ViewBindings.findChildViewById(rootView, id);
      if (valueEditText == null) {
        break missingId;
      }

      // All six children are required; no root cast is done, so any View type containing these ids
      // is accepted.
      return new PresenterViewEdittextBinding(rootView, disclosure, hintTextView, picker, placeholder,
          prefix, valueEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
