/*
 * Gives typed access to the recipient IBAN and recipient name text views of a whitelist
 * transaction row rooted in a LinearLayout. inflate creates the row and delegates to bind, which
 * either returns a binding with both views present or throws.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemWhitelistTransactionBinding implements ViewBinding {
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
    // attachToRoot stays false so the returned view is the LinearLayout row, which bind casts.
    // Attaching with the flag set would hand bind the parent instead.
    View root = inflater.inflate(R.layout.list_item_whitelist_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemWhitelistTransactionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recipientIban;
      TextView recipientIban = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipientIban == null) {
        break missingId;
      }

      id = R.id.recipientName;
      TextView recipientName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      return new ListItemWhitelistTransactionBinding((LinearLayout) rootView, recipientIban,
          recipientName);
    }
    // The break leaves id on the failed lookup. With recipientIban found but recipientName absent,
    // id is R.id.recipientName and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
