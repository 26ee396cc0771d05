/*
 * Binds a form text input cell with an icon, an ErsteEditText and a label text view named labelTv.
 * inflate attaches the layout to a required parent, and bind looks the three views up beneath it.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.ErsteEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellFormTextInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ErsteEditText input;

  @NonNull
  public final TextView labelTv;

  private CellFormTextInputBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull ErsteEditText input, @NonNull TextView labelTv) {
    this.rootView = rootView;
    this.icon = icon;
    this.input = input;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookup order is icon, input, labelTv. The first view that cannot be found ends the search, and
   * its id reaches the exception message. With only labelTv absent, both earlier lookups succeed
   * and the message names labelTv.
   */
  @NonNull
  public static CellFormTextInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.input;
      ErsteEditText input = (ErsteEditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // This id differs from the label id used by the other cell bindings, so a layout that names
      // its text view label fails here.
      id = R.id.labelTv;
      TextView labelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      return new CellFormTextInputBinding(rootView, icon, input, labelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CellFormTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cell_form_text_input, parent);
    return bind(parent);
  }
}
