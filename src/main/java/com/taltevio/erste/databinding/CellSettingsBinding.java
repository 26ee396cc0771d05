/*
 * Binds a settings row with an icon, a label and a value text. inflate attaches the layout to a
 * required parent, and bind finds the three views beneath it and returns them with the root.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellSettingsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  private CellSettingsBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Searches for icon, then label, then value. When one is absent, the break leaves id on that
   * view, so a row without a value text fails with value's resource name.
   */
  @NonNull
  public static CellSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new CellSettingsBinding(rootView, icon, label, value);
    }
    // getResourceName converts the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CellSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Failing here stops inflate from calling the two-argument inflate with no parent to attach
    // to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cell_settings, parent);
    return bind(parent);
  }
}
