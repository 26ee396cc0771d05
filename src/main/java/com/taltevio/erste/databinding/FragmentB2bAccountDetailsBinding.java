/*
 * Binds the six TextInputLayoutCell children of the account details layout to final fields under a
 * ScrollView root. The six cells are name, owner, available amount, balance, currency and reserved
 * amount. Either inflate overload inflates the layout and passes the root to bind. bind resolves
 * the cells one by one in declaration order and creates the binding only after all six are found.
 * A missing cell stops the lookup and raises a NullPointerException carrying that cell's resource
 * name.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.textinput.TextInputLayoutCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentB2bAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Every field shares the TextInputLayoutCell type, so a view that is not a TextInputLayoutCell
   * under any of these ids fails the typed lookup in bind with a ClassCastException.
   */
  @NonNull
  public final TextInputLayoutCell accountName;

  @NonNull
  public final TextInputLayoutCell accountOwner;

  @NonNull
  public final TextInputLayoutCell amountAvailable;

  @NonNull
  public final TextInputLayoutCell balance;

  @NonNull
  public final TextInputLayoutCell currency;

  @NonNull
  public final TextInputLayoutCell reservedForPayment;

  private FragmentB2bAccountDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayoutCell accountName, @NonNull TextInputLayoutCell accountOwner,
      @NonNull TextInputLayoutCell amountAvailable, @NonNull TextInputLayoutCell balance,
      @NonNull TextInputLayoutCell currency, @NonNull TextInputLayoutCell reservedForPayment) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountOwner = accountOwner;
    this.amountAvailable = amountAvailable;
    this.balance = balance;
    this.currency = currency;
    this.reservedForPayment = reservedForPayment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentB2bAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentB2bAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false makes inflate return the ScrollView itself, with
    // params generated from the parent. Attaching is then done by hand, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_b2b_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentB2bAccountDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id always holds the id being searched, so a break reports the exact cell that failed. If
      // both accountName and balance are missing, accountName is named, as it comes first.
      id = R.id.accountName;
      TextInputLayoutCell accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountOwner;
      TextInputLayoutCell accountOwner = ViewBindings.findChildViewById(rootView, id);
      if (accountOwner == null) {
        break missingId;
      }

      id = R.id.amountAvailable;
      TextInputLayoutCell amountAvailable = ViewBindings.findChildViewById(rootView, id);
      if (amountAvailable == null) {
        break missingId;
      }

      id = R.id.balance;
      TextInputLayoutCell balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.currency;
      TextInputLayoutCell currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.reservedForPayment;
      TextInputLayoutCell reservedForPayment = ViewBindings.findChildViewById(rootView, id);
      if (reservedForPayment == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ScrollView.
      return new FragmentB2bAccountDetailsBinding((ScrollView) rootView, accountName, accountOwner,
          amountAvailable, balance, currency, reservedForPayment);
    }
    // Converts the numeric id to its resource name so the thrown message identifies the cell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
