/*
 * Binds the cell_ip_limits_radio_group layout, which exposes one LinearLayout, variantsContainer.
 * inflate attaches the layout to a required parent, and bind locates the container beneath it.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellIpLimitsRadioGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass;
   * otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout variantsContainer;

  private CellIpLimitsRadioGroupBinding(@NonNull View rootView,
      @NonNull LinearLayout variantsContainer) {
    this.rootView = rootView;
    this.variantsContainer = variantsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellIpLimitsRadioGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.variantsContainer;
      LinearLayout variantsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (variantsContainer == null) {
        break missingId;
      }

      return new CellIpLimitsRadioGroupBinding(rootView, variantsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CellIpLimitsRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Rejected before inflation, so the exception message is just the word parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cell_ip_limits_radio_group, parent);
    return bind(parent);
  }
}
