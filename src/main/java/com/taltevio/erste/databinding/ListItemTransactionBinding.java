/*
 * Inflates list_item_transaction and binds its ConstraintLayout root with four TextViews: amount,
 * batch booking, date and description. inflate passes the root to bind, which resolves the four
 * children in that order and builds the holder only when all are present.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView batchBooking;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  /**
   * Private; instances come only from bind, after every argument has been found.
   */
  private ListItemTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView batchBooking, @NonNull TextView date, @NonNull TextView description) {
    this.rootView = rootView;
    this.amount = amount;
    this.batchBooking = batchBooking;
    this.date = date;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params here; whether the row joins it is decided by attachToParent,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.list_item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTransactionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order is amount, batch_booking, date, description; with date and description both
      // absent, the message names date.
      TextView amount = ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
        id = R.id.amount;
        break missingId;
      }

      // The field batchBooking reads the id batch_booking; the layout must declare that exact id
      // or bind throws naming it.
      TextView batchBooking = ViewBindings.findChildViewById(rootView, R.id.batch_booking);
      if (batchBooking == null) {
        id = R.id.batch_booking;
        break missingId;
      }

      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        id = R.id.date;
        break missingId;
      }

      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }

      // Every lookup succeeded by this point; a root that is not a ConstraintLayout throws
      // ClassCastException on the cast.
      return new ListItemTransactionBinding((ConstraintLayout) rootView, amount, batchBooking, date,
          description);
    }
    // The block's break is the only way here, and each break path first stores the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
