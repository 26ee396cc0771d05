/*
 * Binds the list_item_account_consents layout: a LinearLayout root with a HeaderCellLarge named
 * accountNumber and three CheckBoxCell views for balances, details and transactions. Both inflate
 * methods pass the inflated root to bind. bind resolves the four views by id in alphabetical field
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.CheckBoxCell;
import com.taltevio.erste.ui.shared.views.cells.HeaderCellLarge;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemAccountConsentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBoxCell accountBalances;

  @NonNull
  public final CheckBoxCell accountDetails;

  @NonNull
  public final HeaderCellLarge accountNumber;

  @NonNull
  public final CheckBoxCell accountTransactions;

  private ListItemAccountConsentsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxCell accountBalances, @NonNull CheckBoxCell accountDetails,
      @NonNull HeaderCellLarge accountNumber, @NonNull CheckBoxCell accountTransactions) {
    this.rootView = rootView;
    this.accountBalances = accountBalances;
    this.accountDetails = accountDetails;
    this.accountNumber = accountNumber;
    this.accountTransactions = accountTransactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccountConsentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root reaches bind. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_account_consents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccountConsentsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out past the return. The checks run balances, details, number,
    // then transactions, so a layout missing details and transactions reports accountDetails.
    missingId: {
      id = R.id.accountBalances;
      CheckBoxCell accountBalances = (CheckBoxCell) ViewBindings.findChildViewById(rootView, id);
      if (accountBalances == null) {
        break missingId;
      }

      id = R.id.accountDetails;
      CheckBoxCell accountDetails = (CheckBoxCell) ViewBindings.findChildViewById(rootView, id);
      if (accountDetails == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      // A CheckBoxCell placed under this id would fail this cast with ClassCastException.
      HeaderCellLarge accountNumber = (HeaderCellLarge) ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.accountTransactions;
      CheckBoxCell accountTransactions = (CheckBoxCell) ViewBindings.findChildViewById(rootView, id);
      if (accountTransactions == null) {
        break missingId;
      }

      // All four views were found when this line runs. The root cast throws ClassCastException
      // unless the root is a LinearLayout.
      return new ListItemAccountConsentsBinding((LinearLayout) rootView, accountBalances,
          accountDetails, accountNumber, accountTransactions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
