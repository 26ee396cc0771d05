package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevio.erste.R;
import com.taltevio.erste.R.ViewIds;

import h5.a_2;
import h5.b_2;

/**
 * Binding for list_item_whitelist_transaction, with two required TextViews under a LinearLayout
 * root.
 */
public final class ListItemWhitelistTransactionBinding implements a_2 {
  private final LinearLayout rootView;

  public final TextView recipientIban;

  public final TextView recipientName;

  private ListItemWhitelistTransactionBinding(LinearLayout rootView,
      TextView recipientIban, TextView recipientName) {
    this.rootView = rootView;
    this.recipientIban = recipientIban;
    this.recipientName = recipientName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemWhitelistTransactionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemWhitelistTransactionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below, so it happens at most once.
    View root = inflater.inflate(R.layout.list_item_whitelist_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemWhitelistTransactionBinding bind(View rootView) {
    // id tracks the current lookup, so the error names the first missing view: recipientIban is
    // checked before recipientName.
    int id;
    missingId: {
      id = ViewIds.recipientIban;
      TextView recipientIban = (TextView) b_2.a(rootView, id);
      if (recipientIban == null) {
        break missingId;
      }

      id = ViewIds.recipientName;
      TextView recipientName = (TextView) b_2.a(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ListItemWhitelistTransactionBinding((LinearLayout) rootView, recipientIban,
          recipientName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
