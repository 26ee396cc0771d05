/*
 * Binds the account-transactions layout, a LinearLayout root holding a PlaceholderView and a
 * ListView, and exposes both as final fields. Both inflate overloads funnel into bind. bind looks
 * the two children up by their underscore-style resource IDs and throws a NullPointerException
 * naming whichever is missing first.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.PlaceholderView;

public final class FragmentAccountTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlaceholderView emptyView;

  @NonNull
  public final ListView transactionList;

  private FragmentAccountTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull PlaceholderView emptyView, @NonNull ListView transactionList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.transactionList = transactionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountTransactionsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The resource IDs use underscores while the fields are camelCase, so renaming an ID in the
      // layout means changing the R.id reference here too, or this lookup will not compile.
      id = R.id.empty_view;
      PlaceholderView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.transaction_list;
      ListView transactionList = ViewBindings.findChildViewById(rootView, id);
      if (transactionList == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if the layout's root were not a LinearLayout, this
      // line would throw ClassCastException.
      return new FragmentAccountTransactionsBinding((LinearLayout) rootView, emptyView,
          transactionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
