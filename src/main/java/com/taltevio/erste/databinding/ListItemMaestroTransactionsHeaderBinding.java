/*
 * Binds a transactions header layout: a LinearLayout holding two MaestroAmountCell views,
 * availableAmount and installmentLimit, plus a bottomSpacing view. inflate creates the layout and
 * sends it through bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.accounts.transactions.maestro.MaestroAmountCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemMaestroTransactionsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * availableAmount and installmentLimit share the custom MaestroAmountCell type, so the same
   * update code works on either field.
   */
  @NonNull
  public final MaestroAmountCell availableAmount;

  /**
   * A plain View, but bind still requires it, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final View bottomSpacing;

  @NonNull
  public final MaestroAmountCell installmentLimit;

  private ListItemMaestroTransactionsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaestroAmountCell availableAmount, @NonNull View bottomSpacing,
      @NonNull MaestroAmountCell installmentLimit) {
    this.rootView = rootView;
    this.availableAmount = availableAmount;
    this.bottomSpacing = bottomSpacing;
    this.installmentLimit = installmentLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMaestroTransactionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMaestroTransactionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.list_item_maestro_transactions_header, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMaestroTransactionsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.availableAmount;
      MaestroAmountCell availableAmount = ViewBindings.findChildViewById(rootView, id);
      if (availableAmount == null) {
        break missingId;
      }

      id = R.id.bottomSpacing;
      View bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = R.id.installmentLimit;
      MaestroAmountCell installmentLimit = ViewBindings.findChildViewById(rootView, id);
      if (installmentLimit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ListItemMaestroTransactionsHeaderBinding((LinearLayout) rootView, availableAmount,
          bottomSpacing, installmentLimit);
    }
    // For example, "Missing required view with ID: com.taltevio.erste:id/installmentLimit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
