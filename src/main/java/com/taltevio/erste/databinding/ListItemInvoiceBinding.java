/*
 * Binds the invoice list row layout, a LinearLayout with amount, date and description text plus a
 * chevron image. inflate creates the row and passes it to bind, which finds the four children in
 * order and throws, naming the first one missing. On success every field is non-null.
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

public final class ListItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  /**
   * Only bind calls this constructor, and only after every argument was found.
   */
  private ListItemInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ImageView chevron, @NonNull TextView date, @NonNull TextView description) {
    this.rootView = rootView;
    this.amount = amount;
    this.chevron = chevron;
    this.date = date;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned unattached and without layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for it; any
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.list_item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run amount, chevron, date, description; the first null breaks out with id left at
    // that lookup.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new ListItemInvoiceBinding((LinearLayout) rootView, amount, chevron, date, description);
    }
    // The name comes from the resource table, so it reads as package, type and entry, such as
    // "com.taltevio.erste:id/chevron".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
