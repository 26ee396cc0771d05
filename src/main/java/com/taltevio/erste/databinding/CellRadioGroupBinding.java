/*
 * Binds a radio group cell with an info icon, a title text and two LinearLayouts, rowContainer and
 * variantsContainer. inflate attaches the layout to a required parent, and bind resolves all four
 * views beneath it in the order info, rowContainer, titleText, variantsContainer. bind returns a
 * binding only when every one of them is found.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellRadioGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView info;

  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout variantsContainer;

  private CellRadioGroupBinding(@NonNull View rootView, @NonNull ImageView info,
      @NonNull LinearLayout rowContainer, @NonNull TextView titleText,
      @NonNull LinearLayout variantsContainer) {
    this.rootView = rootView;
    this.info = info;
    this.rowContainer = rowContainer;
    this.titleText = titleText;
    this.variantsContainer = variantsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each of the four steps sets id before its lookup. With everything present except
   * variantsContainer, three lookups succeed, the fourth returns null, and the exception names
   * variantsContainer.
   */
  @NonNull
  public static CellRadioGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info;
      ImageView info = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.rowContainer;
      // Both container fields use the LinearLayout cast, so each of the two ids must point at a
      // LinearLayout or a subclass.
      LinearLayout rowContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.variantsContainer;
      LinearLayout variantsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (variantsContainer == null) {
        break missingId;
      }

      return new CellRadioGroupBinding(rootView, info, rowContainer, titleText,
          variantsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CellRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Nothing checks whether parent already holds this layout, so inflating twice adds a second
    // set of views.
    inflater.inflate(R.layout.cell_radio_group, parent);
    return bind(parent);
  }
}
