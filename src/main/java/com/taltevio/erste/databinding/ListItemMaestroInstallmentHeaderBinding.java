/*
 * Binds the installment list header, a ConstraintLayout with date, days of delay, unpaid amount,
 * transaction amount and its label as text, plus a ProgressBar. inflate builds the header and
 * passes it to bind, which fetches the six children in order. bind throws a NullPointerException
 * naming the first missing id, or else returns a binding whose fields are all non-null.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemMaestroInstallmentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView daysOfDelay;

  @NonNull
  public final TextView notPaidAmount;

  /**
   * The only child that is not text; the binding exposes it as a ProgressBar, so callers can set
   * its progress directly.
   */
  @NonNull
  public final ProgressBar paymentProgressBar;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionAmountLabel;

  /**
   * The constructor is private, so bind is the only way to get an instance and its check that
   * every view was found cannot be skipped.
   */
  private ListItemMaestroInstallmentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView daysOfDelay, @NonNull TextView notPaidAmount,
      @NonNull ProgressBar paymentProgressBar, @NonNull TextView transactionAmount,
      @NonNull TextView transactionAmountLabel) {
    this.rootView = rootView;
    this.date = date;
    this.daysOfDelay = daysOfDelay;
    this.notPaidAmount = notPaidAmount;
    this.paymentProgressBar = paymentProgressBar;
    this.transactionAmount = transactionAmount;
    this.transactionAmountLabel = transactionAmountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMaestroInstallmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The convenience form takes no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMaestroInstallmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, when given, only informs the root's layout parameters,
    // and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.list_item_maestro_installment_header, parent, false);
    // parent must be non-null in this branch, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMaestroInstallmentHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If both date and daysOfDelay are missing, only date is reported, because the checks stop at
    // the first null.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.daysOfDelay;
      TextView daysOfDelay = ViewBindings.findChildViewById(rootView, id);
      if (daysOfDelay == null) {
        break missingId;
      }

      id = R.id.notPaidAmount;
      TextView notPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (notPaidAmount == null) {
        break missingId;
      }

      id = R.id.paymentProgressBar;
      ProgressBar paymentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentProgressBar == null) {
        break missingId;
      }

      id = R.id.transactionAmount;
      TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transactionAmountLabel;
      TextView transactionAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountLabel == null) {
        break missingId;
      }

      return new ListItemMaestroInstallmentHeaderBinding((ConstraintLayout) rootView, date,
          daysOfDelay, notPaidAmount, paymentProgressBar, transactionAmount,
          transactionAmountLabel);
    }
    // getResourceName turns the numeric id into a readable "package:id/name" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
