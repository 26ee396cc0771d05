/*
 * Binds a contact picker cell with a divider, an icon and a label. inflate attaches the layout to
 * a required parent, and bind gathers the three views beneath it in that order.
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

public final class CellPickerContactBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Kept as a plain View, so any view class may carry the divider id; only icon and label are cast
   * to specific types.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private CellPickerContactBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPickerContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // Unlike the lookups that follow, this one has no cast, so this step can fail only by
      // returning null.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      return new CellPickerContactBinding(rootView, divider, icon, label);
    }
    // Only reached after a break. id holds the divider, icon or label id, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CellPickerContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cell_picker_contact, parent);
    return bind(parent);
  }
}
