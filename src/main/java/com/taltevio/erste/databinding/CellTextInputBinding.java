/*
 * Binds the cell_text_input layout's action image, custom edit field and input layout wrapper as
 * typed fields, once those views sit inside a parent the caller owns. inflate puts the views into
 * the parent and passes the parent to bind. bind looks up the three IDs in order and either builds
 * the holder or throws, naming the first one not found.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.ErsteEditText;

@SuppressWarnings("PMD")
public final class CellTextInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionDrawable;

  @NonNull
  public final ErsteEditText input;

  @NonNull
  public final TextInputLayout textInputLayout;

  private CellTextInputBinding(@NonNull View rootView, @NonNull ImageView actionDrawable,
      @NonNull ErsteEditText input, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.actionDrawable = actionDrawable;
    this.input = input;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTextInputBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if actionDrawable and input are found but textInputLayout is not, id is left at
    // R.id.textInputLayout when the break jumps out, and the exception message ends with that
    // view's full resource name in package:type/entry form.
    missingId: {
      id = R.id.actionDrawable;
      ImageView actionDrawable = ViewBindings.findChildViewById(rootView, id);
      if (actionDrawable == null) {
        break missingId;
      }

      id = R.id.input;
      ErsteEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new CellTextInputBinding(rootView, actionDrawable, input, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CellTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull alone does not reject a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cell_text_input, parent);
    return CellTextInputBinding.bind(parent);
  }
}
