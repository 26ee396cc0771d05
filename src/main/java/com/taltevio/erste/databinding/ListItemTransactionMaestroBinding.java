/*
 * Holds typed references to the five required views of a transaction row rooted in a
 * ConstraintLayout: three text views, an installments progress bar and a paid installments label.
 * Callers create it through inflate, which inflates the layout and hands the result to bind, or
 * call bind on an existing view. All fields are final, so a binding is fixed to one view tree once
 * built.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemTransactionMaestroBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView amount;

  public final TextView date;

  public final TextView description;

  public final ProgressBar installmentsProgressBar;

  public final TextView paidInstallments;

  private ListItemTransactionMaestroBinding(ConstraintLayout rootView,
      TextView amount, TextView date, TextView description,
      ProgressBar installmentsProgressBar, TextView paidInstallments) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.description = description;
    this.installmentsProgressBar = installmentsProgressBar;
    this.paidInstallments = paidInstallments;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemTransactionMaestroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemTransactionMaestroBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself while still applying the parent's
    // layout params, and the addView below attaches it when asked. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_transaction_maestro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemTransactionMaestroBinding bind(View rootView) {
    int id;
    // Lookups run in field order, and each writes its ID to id first. A null result breaks out to
    // the throw below, so later views are not searched once one is missing.
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.installmentsProgressBar;
      // The cast assumes the layout declares this ID on a ProgressBar; a view of another class
      // here would raise ClassCastException rather than the missing-view error.
      ProgressBar installmentsProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (installmentsProgressBar == null) {
        break missingId;
      }

      id = R.id.paidInstallments;
      TextView paidInstallments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paidInstallments == null) {
        break missingId;
      }

      return new ListItemTransactionMaestroBinding((ConstraintLayout) rootView, amount, date,
          description, installmentsProgressBar, paidInstallments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
