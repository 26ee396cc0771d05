/*
 * Binds an amount-entry layout: a LinearLayout cell with a TextView and an ErsteEditText input, a
 * FormTextInputCell, TextViews for minAmount and title, and a continue button. inflate produces
 * the view tree from the layout resource and passes it to bind. bind finds the seven children in
 * alphabetical order of their IDs, casts each one and builds the binding through the private
 * constructor. Any child that cannot be found stops bind with a NullPointerException carrying that
 * ID's resource name.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.ErsteEditText;
import com.taltevio.erste.ui.shared.views.cells.FormTextInputCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFundPurchaseAmountBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and passed to the constructor after an unchecked cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout amountCell;

  @NonNull
  public final TextView amountCurrency;

  @NonNull
  public final ErsteEditText amountInput;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final FormTextInputCell fromAccount;

  @NonNull
  public final TextView minAmount;

  @NonNull
  public final TextView title;

  private FragmentFundPurchaseAmountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountCell, @NonNull TextView amountCurrency,
      @NonNull ErsteEditText amountInput, @NonNull MaterialButton continueBtn,
      @NonNull FormTextInputCell fromAccount, @NonNull TextView minAmount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.amountCell = amountCell;
    this.amountCurrency = amountCurrency;
    this.amountInput = amountInput;
    this.continueBtn = continueBtn;
    this.fromAccount = fromAccount;
    this.minAmount = minAmount;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundPurchaseAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout parameters; callers add it to a
    // hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundPurchaseAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only below, so attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_fund_purchase_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundPurchaseAmountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // The lookups stop at the first null. For example, with amountCell and amountCurrency present
    // but amountInput absent, id is R.id.amountInput when the block ends, and continueBtn,
    // fromAccount, minAmount and title are not checked.
    missingId: {
      id = R.id.amountCell;
      LinearLayout amountCell = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (amountCell == null) {
        break missingId;
      }

      id = R.id.amountCurrency;
      TextView amountCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountCurrency == null) {
        break missingId;
      }

      id = R.id.amountInput;
      // ErsteEditText is a custom view type, so the layout must declare this ID on that class or a
      // subclass, or the cast throws ClassCastException.
      ErsteEditText amountInput = (ErsteEditText) ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.fromAccount;
      FormTextInputCell fromAccount = (FormTextInputCell) ViewBindings.findChildViewById(rootView, id);
      if (fromAccount == null) {
        break missingId;
      }

      id = R.id.minAmount;
      TextView minAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minAmount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views, so the binding never holds a null
      // field.
      return new FragmentFundPurchaseAmountBinding((LinearLayout) rootView, amountCell,
          amountCurrency, amountInput, continueBtn, fromAccount, minAmount, title);
    }
    // The message uses the resource name of whichever ID was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
