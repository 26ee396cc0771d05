/*
 * Binds the invoice detail row, a LinearLayout whose only required child is a FormTextCell. bind
 * finds that cell under the root and either returns a binding holding both or throws a
 * NullPointerException naming the missing id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.FormTextCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemInvoiceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormTextCell textCell;

  private ListItemInvoiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FormTextCell textCell) {
    this.rootView = rootView;
    this.textCell = textCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_invoice_detail, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInvoiceDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, id is set only once, so a failure message always names
      // textCell.
      id = R.id.textCell;
      FormTextCell textCell = ViewBindings.findChildViewById(rootView, id);
      if (textCell == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of
      // returning.
      return new ListItemInvoiceDetailBinding((LinearLayout) rootView, textCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
