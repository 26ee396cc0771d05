/*
 * Inflates the view_simple_signing layout, a LinearLayout holding amount and IBAN value cells with
 * their labels, and exposes those four text views. Inflation is detached by default, or the view
 * is added to a parent on request. In both cases bind checks the four children before any binding
 * exists.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class ViewSimpleSigningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountCell;

  @NonNull
  public final TextView amountCellLabel;

  @NonNull
  public final TextView ibanCell;

  @NonNull
  public final TextView ibanCellLbl;

  private ViewSimpleSigningBinding(@NonNull LinearLayout rootView, @NonNull TextView amountCell,
      @NonNull TextView amountCellLabel, @NonNull TextView ibanCell,
      @NonNull TextView ibanCellLbl) {
    this.rootView = rootView;
    this.amountCell = amountCell;
    this.amountCellLabel = amountCellLabel;
    this.ibanCell = ibanCell;
    this.ibanCellLbl = ibanCellLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleSigningBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent: no layout params come from a container
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_simple_signing, parent, false);
    // parent is used directly only here, so attachToParent true with a null parent throws from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleSigningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is amountCell, amountCellLabel, ibanCell, ibanCellLbl, and id is reassigned
      // before each. So if both IBAN views were missing, the message would name ibanCell.
      id = R.id.amountCell;
      TextView amountCell = ViewBindings.findChildViewById(rootView, id);
      if (amountCell == null) {
        break missingId;
      }

      id = R.id.amountCellLabel;
      TextView amountCellLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountCellLabel == null) {
        break missingId;
      }

      id = R.id.ibanCell;
      TextView ibanCell = ViewBindings.findChildViewById(rootView, id);
      if (ibanCell == null) {
        break missingId;
      }

      id = R.id.ibanCellLbl;
      TextView ibanCellLbl = ViewBindings.findChildViewById(rootView, id);
      if (ibanCellLbl == null) {
        break missingId;
      }

      // The cast ties this binding to a LinearLayout root; any other root type fails with
      // ClassCastException.
      return new ViewSimpleSigningBinding((LinearLayout) rootView, amountCell, amountCellLabel,
          ibanCell, ibanCellLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
