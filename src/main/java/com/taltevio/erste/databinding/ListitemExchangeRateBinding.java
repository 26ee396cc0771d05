/*
 * Exposes the four text views and the flag image of an exchange rate row rooted in a LinearLayout.
 * Inflation goes through inflate, which always ends in bind, and bind can also wrap a row inflated
 * elsewhere. Every view is required, so a binding that is returned has no null fields.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListitemExchangeRateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView averageTextView;

  public final TextView buyersSellersTextView;

  public final TextView currencyFullTextView;

  public final TextView currencyTextView;

  public final ImageView flagImageView;

  private ListitemExchangeRateBinding(LinearLayout rootView,
      TextView averageTextView, TextView buyersSellersTextView,
      TextView currencyFullTextView, TextView currencyTextView,
      ImageView flagImageView) {
    this.rootView = rootView;
    this.averageTextView = averageTextView;
    this.buyersSellersTextView = buyersSellersTextView;
    this.currencyFullTextView = currencyFullTextView;
    this.currencyTextView = currencyTextView;
    this.flagImageView = flagImageView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListitemExchangeRateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListitemExchangeRateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row while still using parent for layout
    // params. addView afterwards attaches on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.listitem_exchange_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListitemExchangeRateBinding bind(View rootView) {
    int id;
    // Lookups stop at the first miss, and id records the ID being searched each time so the
    // failure message can name it.
    missingId: {
      id = R.id.averageTextView;
      TextView averageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (averageTextView == null) {
        break missingId;
      }

      id = R.id.buyersSellersTextView;
      TextView buyersSellersTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyersSellersTextView == null) {
        break missingId;
      }

      id = R.id.currencyFullTextView;
      TextView currencyFullTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currencyFullTextView == null) {
        break missingId;
      }

      id = R.id.currencyTextView;
      TextView currencyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.flagImageView;
      // The flag is the last view resolved. If only it is absent, id ends as R.id.flagImageView
      // and the four text views already found are dropped when the exception is thrown.
      ImageView flagImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagImageView == null) {
        break missingId;
      }

      return new ListitemExchangeRateBinding((LinearLayout) rootView, averageTextView,
          buyersSellersTextView, currencyFullTextView, currencyTextView, flagImageView);
    }
    // getResourceName turns the numeric ID back into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
