/*
 * Gives typed access to the chevron image and value text of cell_text_line_icon_pickable, whose
 * views live directly inside the parent passed in. inflate fills the parent and binds it. bind can
 * also be used on its own for a parent that already holds the views.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

@SuppressWarnings("PMD")
public final class CellTextLineIconPickableBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView chevronPicker;

  @NonNull
  public final TextView value;

  private CellTextLineIconPickableBinding(@NonNull View rootView,
      @NonNull ImageView chevronPicker, @NonNull TextView value) {
    this.rootView = rootView;
    this.chevronPicker = chevronPicker;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTextLineIconPickableBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, so reaching the code after it means id names a
    // missing child. A parent without the chevron reports chevronPicker, and value is never
    // checked.
    missingId: {
      id = R.id.chevronPicker;
      ImageView chevronPicker = ViewBindings.findChildViewById(rootView, id);
      if (chevronPicker == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new CellTextLineIconPickableBinding(rootView, chevronPicker, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CellTextLineIconPickableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused before inflating, since the views would have nowhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cell_text_line_icon_pickable, parent);
    return CellTextLineIconPickableBinding.bind(parent);
  }
}
