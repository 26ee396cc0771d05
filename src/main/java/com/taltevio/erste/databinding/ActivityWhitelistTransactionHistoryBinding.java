/*
 * Binds the activity_whitelist_transaction_history layout, rooted at a ConstraintLayout, to typed
 * fields for a HeaderCellEmpty padding cell, a ProgressBar, a MaterialToolbar and a RecyclerView.
 * The inflate overloads build the view tree and pass it to bind. bind also works on any tree
 * already built from this layout. Required children are checked one after another in field order,
 * and the first one missing aborts with a NullPointerException naming its id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.HeaderCellEmpty;

public final class ActivityWhitelistTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderCellEmpty emptyPaddingCell;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView transactionList;

  private ActivityWhitelistTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderCellEmpty emptyPaddingCell, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar, @NonNull RecyclerView transactionList) {
    this.rootView = rootView;
    this.emptyPaddingCell = emptyPaddingCell;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.transactionList = transactionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhitelistTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhitelistTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A null parent means the root gets no layout parameters
    // from a container, and attachToParent true must come with a real parent.
    View root = inflater.inflate(R.layout.activity_whitelist_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhitelistTransactionHistoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in id.
    int id;
    missingId: {
      // The order is emptyPaddingCell, progressBar, toolbar, transactionList. Because id is
      // reassigned just before every lookup, it always names the view whose lookup just returned
      // null.
      id = R.id.emptyPaddingCell;
      HeaderCellEmpty emptyPaddingCell = ViewBindings.findChildViewById(rootView, id);
      if (emptyPaddingCell != null) {
        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
          id = R.id.toolbar;
          MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
          if (toolbar != null) {
            id = R.id.transactionList;
            RecyclerView transactionList = ViewBindings.findChildViewById(rootView, id);
            if (transactionList != null) {
              // The root is cast to ConstraintLayout, so this binding fits only trees whose top
              // view has that type.
              return new ActivityWhitelistTransactionHistoryBinding((ConstraintLayout) rootView, emptyPaddingCell, progressBar, toolbar, transactionList);
            }
          }
        }
      }
      break missingId;
    }
    // Example: if only transactionList is missing, the first three checks pass, id is
    // R.id.transactionList, and getResourceName turns it into the package:id/transactionList style
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
