/*
 * Binds a radio button row with three views: a bottom divider held in a FrameLayout, a
 * MaterialRadioButton and a row text. inflate attaches the layout to a required parent, and bind
 * resolves the three views beneath it. bind throws a NullPointerException that names the first
 * missing id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellRadioButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as FrameLayout, so the view with this id must be a FrameLayout or subclass for the cast
   * in bind to succeed.
   */
  @NonNull
  public final FrameLayout bottomDivider;

  @NonNull
  public final MaterialRadioButton radio;

  @NonNull
  public final TextView rowText;

  private CellRadioButtonBinding(@NonNull View rootView, @NonNull FrameLayout bottomDivider,
      @NonNull MaterialRadioButton radio, @NonNull TextView rowText) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.radio = radio;
    this.rowText = rowText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order bottomDivider, radio, rowText. A row missing only rowText still
   * performs the first two lookups before failing with rowText's name.
   */
  @NonNull
  public static CellRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomDivider;
      FrameLayout bottomDivider = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.radio;
      MaterialRadioButton radio = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.rowText;
      TextView rowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowText == null) {
        break missingId;
      }

      return new CellRadioButtonBinding(rootView, bottomDivider, radio, rowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CellRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means the returned binding's root is that parent, shared with any views
    // it already held.
    inflater.inflate(R.layout.cell_radio_button, parent);
    return bind(parent);
  }
}
