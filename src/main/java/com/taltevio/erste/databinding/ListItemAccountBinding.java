/*
 * Holds the views of the list_item_account layout: a CardView root with a colour View and five
 * TextViews for name, number, amount, available amount and maestroPlusIndicator. The root is
 * exposed both by getRoot and as accountCard, and these are the same object. Both inflate methods
 * end in bind. bind checks the six child views in order and throws, naming the first that is
 * missing; otherwise every field is non-null.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemAccountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView accountCard;

  @NonNull
  public final View accountColor;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView availableAmount;

  @NonNull
  public final TextView maestroPlusIndicator;

  private ListItemAccountBinding(@NonNull CardView rootView, @NonNull CardView accountCard,
      @NonNull View accountColor, @NonNull TextView accountName, @NonNull TextView accountNumber,
      @NonNull TextView amount, @NonNull TextView availableAmount,
      @NonNull TextView maestroPlusIndicator) {
    this.rootView = rootView;
    this.accountCard = accountCard;
    this.accountColor = accountColor;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.amount = amount;
    this.availableAmount = availableAmount;
    this.maestroPlusIndicator = maestroPlusIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the CardView root as the value passed to bind. parent, if given,
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The root cast runs before any id is assigned. A root that is not a CardView fails here
      // with ClassCastException, not the missing-view error, and id is never read on that path.
      CardView accountCard = (CardView) rootView;

      id = R.id.accountColor;
      View accountColor = ViewBindings.findChildViewById(rootView, id);
      if (accountColor == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      TextView accountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      // amount is checked after accountNumber, so with both missing the message names
      // accountNumber.
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.availableAmount;
      TextView availableAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (availableAmount == null) {
        break missingId;
      }

      id = R.id.maestroPlusIndicator;
      TextView maestroPlusIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maestroPlusIndicator == null) {
        break missingId;
      }

      // Reached after all six lookups succeed. accountCard and rootView receive the same CardView.
      return new ListItemAccountBinding((CardView) rootView, accountCard, accountColor, accountName,
          accountNumber, amount, availableAmount, maestroPlusIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
