/*
 * Holds typed references to the title text and the RecyclerView of the currency-list dialog
 * layout, so callers need not look views up by ID. Both inflate overloads create the layout and
 * pass its root to bind, which finds each child by ID, casts the root to ConstraintLayout and
 * builds the instance. getRoot hands back that root for use as the dialog's content.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class DialogCurrencyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currencyDialogTitle;

  @NonNull
  public final RecyclerView currencyList;

  private DialogCurrencyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currencyDialogTitle, @NonNull RecyclerView currencyList) {
    this.rootView = rootView;
    this.currencyDialogTitle = currencyDialogTitle;
    this.currencyList = currencyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurrencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters and the view
    // is added by hand afterwards. This means parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_currency_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrencyListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still holding
    // the ID that failed. For example, if currencyList is absent, id equals R.id.currencyList and
    // the message names that resource.
    missingId: {
      id = R.id.currencyDialogTitle;
      TextView currencyDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (currencyDialogTitle == null) {
        break missingId;
      }

      id = R.id.currencyList;
      RecyclerView currencyList = ViewBindings.findChildViewById(rootView, id);
      if (currencyList == null) {
        break missingId;
      }

      return new DialogCurrencyListBinding((ConstraintLayout) rootView, currencyDialogTitle,
          currencyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
