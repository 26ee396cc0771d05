/*
 * Wraps the invoice-details screen layout so callers reach its root ConstraintLayout and six child
 * views through typed final fields instead of repeated lookups. Both inflate methods build the
 * view tree from activity_credit_card_invoice_details and pass its root to bind, which can also
 * wrap a tree that already exists. bind creates the object only after every required child is
 * found. If a child is missing, it throws a NullPointerException naming that child's resource, so
 * no half-filled binding is ever returned.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.PlaceholderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreditCardInvoiceDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the ViewBinding contract returns the
   * concrete ConstraintLayout type.
   */
  private final ConstraintLayout rootView;

  public final PlaceholderView emptyPlaceholder;

  public final RecyclerView invoiceDetails;

  public final MaterialButton invoicePayment;

  public final MaterialToolbar toolbar;

  public final TextView unpaidDisclaimerText;

  public final TextView unpaidDisclaimerTitle;

  private ActivityCreditCardInvoiceDetailsBinding(ConstraintLayout rootView,
      PlaceholderView emptyPlaceholder, RecyclerView invoiceDetails,
      MaterialButton invoicePayment, MaterialToolbar toolbar,
      TextView unpaidDisclaimerText, TextView unpaidDisclaimerTitle) {
    this.rootView = rootView;
    this.emptyPlaceholder = emptyPlaceholder;
    this.invoiceDetails = invoiceDetails;
    this.invoicePayment = invoicePayment;
    this.toolbar = toolbar;
    this.unpaidDisclaimerText = unpaidDisclaimerText;
    this.unpaidDisclaimerTitle = unpaidDisclaimerTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCreditCardInvoiceDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCreditCardInvoiceDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater uses parent only for layout parameters.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_credit_card_invoice_details, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null. The
      // one-argument inflate never hits this because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCreditCardInvoiceDetailsBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The views are checked in a fixed order, so when several are missing only the first in this
    // order, starting with emptyPlaceholder, is reported.
    missingId: {
      id = com.taltevio.erste.R.id.emptyPlaceholder;
      // A view found under this id but of another class fails the cast with ClassCastException,
      // not with the missing-view message.
      PlaceholderView emptyPlaceholder = (PlaceholderView) ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.invoiceDetails;
      RecyclerView invoiceDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (invoiceDetails == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.invoicePayment;
      MaterialButton invoicePayment = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (invoicePayment == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.unpaidDisclaimerText;
      TextView unpaidDisclaimerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unpaidDisclaimerText == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.unpaidDisclaimerTitle;
      TextView unpaidDisclaimerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unpaidDisclaimerTitle == null) {
        break missingId;
      }

      // The root cast runs only after all six children were found, and throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityCreditCardInvoiceDetailsBinding((ConstraintLayout) rootView,
          emptyPlaceholder, invoiceDetails, invoicePayment, toolbar, unpaidDisclaimerText,
          unpaidDisclaimerTitle);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
