/*
 * Wraps a transaction list row whose root is a RelativeLayout and exposes its four required text
 * views as typed final fields. Both inflate methods inflate the row layout and end in bind, and
 * bind can also be called on a view inflated elsewhere. bind throws as soon as one child is
 * missing, so a binding it returns never holds a null view.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemTransactionLegacyBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView batchBooking;

  public final TextView transactionAmount;

  public final TextView transactionDate;

  public final TextView transactionName;

  private ListItemTransactionLegacyBinding(RelativeLayout rootView,
      TextView batchBooking, TextView transactionAmount,
      TextView transactionDate, TextView transactionName) {
    this.rootView = rootView;
    this.batchBooking = batchBooking;
    this.transactionAmount = transactionAmount;
    this.transactionDate = transactionDate;
    this.transactionName = transactionName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListItemTransactionLegacyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemTransactionLegacyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root its layout params. Attaching by
    // hand afterwards keeps root pointing at the row itself, since attaching here would hand the
    // parent to bind instead. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_transaction_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemTransactionLegacyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.batch_booking;
      TextView batchBooking = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (batchBooking == null) {
        break missingId;
      }

      id = R.id.transaction_amount;
      TextView transactionAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      TextView transactionDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transaction_name;
      TextView transactionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionName == null) {
        break missingId;
      }

      return new ListItemTransactionLegacyBinding((RelativeLayout) rootView, batchBooking,
          transactionAmount, transactionDate, transactionName);
    }
    // This is reached only through a break, with id holding the lookup that failed. For example,
    // with transaction_date absent, the message ends in the name resolved for that ID, in
    // package:id/transaction_date form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
