/*
 * Gives typed access to the three views of the credit card invoice list layout: an empty-state
 * placeholder, the NestedScrollView around it, and the RecyclerView that lists invoices. Both
 * inflate overloads end in bind. bind looks up each child and throws if any is absent, so every
 * instance that is returned has all of its fields set.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.PlaceholderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreditCardInvoiceListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlaceholderView emptyView;

  @NonNull
  public final NestedScrollView emptyViewScroll;

  @NonNull
  public final RecyclerView invoiceList;

  private FragmentCreditCardInvoiceListBinding(@NonNull FrameLayout rootView,
      @NonNull PlaceholderView emptyView, @NonNull NestedScrollView emptyViewScroll,
      @NonNull RecyclerView invoiceList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewScroll = emptyViewScroll;
    this.invoiceList = invoiceList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout parameters from, so
    // the root has none until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters that suit it, and attaching is left
    // to addView below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_credit_card_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardInvoiceListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.emptyView;
      PlaceholderView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.emptyViewScroll;
      NestedScrollView emptyViewScroll = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewScroll == null) {
        break missingId;
      }

      id = R.id.invoiceList;
      RecyclerView invoiceList = ViewBindings.findChildViewById(rootView, id);
      if (invoiceList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCreditCardInvoiceListBinding((FrameLayout) rootView, emptyView,
          emptyViewScroll, invoiceList);
    }
    // Reached only through a break, while id still holds the lookup that failed. getResourceName
    // expands it to package:type/name form, so a missing invoiceList gives a message ending in
    // id/invoiceList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
