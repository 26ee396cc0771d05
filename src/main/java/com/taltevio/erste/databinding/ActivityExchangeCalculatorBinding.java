/*
 * Binds the activity_exchange_calculator layout to typed references for nineteen children found by
 * id, plus its ConstraintLayout root. That root is also exposed through the public field root.
 * inflate builds the tree and calls bind, which checks each child in turn, takes root straight
 * from the view it was given, and constructs an instance only when every lookup succeeds. Every
 * public field of a returned binding is therefore non-null, and root and getRoot() return the same
 * object. The first missing child ends binding with a NullPointerException naming its id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltevio.erste.R;

public final class ActivityExchangeCalculatorBinding implements ViewBinding {
  /**
   * The same object as the public root field; bind casts the one rootView for both.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout amountContainer;

  public final ConstraintLayout bottomLayout;

  public final ImageView currencyDialogLeft;

  public final ImageView currencyDialogRight;

  public final TextView currencySymbolLeft;

  public final TextView currencySymbolRight;

  public final TextInputEditText editAmount;

  public final ImageView flagLeft;

  public final ImageView flagRight;

  public final TextView labelBuy;

  public final TextView labelSell;

  public final ConstraintLayout leftDialogContainer;

  public final ConstraintLayout rightDialogContainer;

  /**
   * Set from the cast rootView in bind rather than from a lookup, so it can never trigger the
   * missing-view exception.
   */
  public final ConstraintLayout root;

  public final TabLayout tabLayout;

  public final TextInputLayout textField;

  public final MaterialToolbar toolbar;

  public final TextView valueBuy;

  public final TextView valueSell;

  /**
   * Declared as plain View, so any view class with this id passes the lookup; callers get only
   * View methods without a cast.
   */
  public final View verticalView;

  /**
   * rootView and root receive the same reference from bind; the constructor does not check this.
   */
  private ActivityExchangeCalculatorBinding(ConstraintLayout rootView,
      ConstraintLayout amountContainer, ConstraintLayout bottomLayout,
      ImageView currencyDialogLeft, ImageView currencyDialogRight, TextView currencySymbolLeft,
      TextView currencySymbolRight, TextInputEditText editAmount, ImageView flagLeft,
      ImageView flagRight, TextView labelBuy, TextView labelSell,
      ConstraintLayout leftDialogContainer, ConstraintLayout rightDialogContainer,
      ConstraintLayout root, TabLayout tabLayout, TextInputLayout textField,
      MaterialToolbar toolbar, TextView valueBuy, TextView valueSell, View verticalView) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.bottomLayout = bottomLayout;
    this.currencyDialogLeft = currencyDialogLeft;
    this.currencyDialogRight = currencyDialogRight;
    this.currencySymbolLeft = currencySymbolLeft;
    this.currencySymbolRight = currencySymbolRight;
    this.editAmount = editAmount;
    this.flagLeft = flagLeft;
    this.flagRight = flagRight;
    this.labelBuy = labelBuy;
    this.labelSell = labelSell;
    this.leftDialogContainer = leftDialogContainer;
    this.rightDialogContainer = rightDialogContainer;
    this.root = root;
    this.tabLayout = tabLayout;
    this.textField = textField;
    this.toolbar = toolbar;
    this.valueBuy = valueBuy;
    this.valueSell = valueSell;
    this.verticalView = verticalView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityExchangeCalculatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is then used for
   * parent.addView.
   */
  public static ActivityExchangeCalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the layout's own root for bind. A non-null parent still
    // provides layout params, and attachment is left to attachToParent.
    View root = inflater.inflate(R.layout.activity_exchange_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in alphabetical order of field name, so the reported id is the alphabetically first
   * missing child. For example, with both labelBuy and valueSell absent, the loop breaks at
   * labelBuy and valueSell is never looked up.
   */
  public static ActivityExchangeCalculatorBinding bind(View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.amountContainer;
      ConstraintLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.currencyDialogLeft;
      ImageView currencyDialogLeft = ViewBindings.findChildViewById(rootView, id);
      if (currencyDialogLeft == null) {
        break missingId;
      }

      id = R.id.currencyDialogRight;
      ImageView currencyDialogRight = ViewBindings.findChildViewById(rootView, id);
      if (currencyDialogRight == null) {
        break missingId;
      }

      id = R.id.currencySymbolLeft;
      TextView currencySymbolLeft = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbolLeft == null) {
        break missingId;
      }

      id = R.id.currencySymbolRight;
      TextView currencySymbolRight = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbolRight == null) {
        break missingId;
      }

      id = R.id.editAmount;
      TextInputEditText editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.flagLeft;
      ImageView flagLeft = ViewBindings.findChildViewById(rootView, id);
      if (flagLeft == null) {
        break missingId;
      }

      id = R.id.flagRight;
      ImageView flagRight = ViewBindings.findChildViewById(rootView, id);
      if (flagRight == null) {
        break missingId;
      }

      id = R.id.labelBuy;
      TextView labelBuy = ViewBindings.findChildViewById(rootView, id);
      if (labelBuy == null) {
        break missingId;
      }

      id = R.id.labelSell;
      TextView labelSell = ViewBindings.findChildViewById(rootView, id);
      if (labelSell == null) {
        break missingId;
      }

      id = R.id.leftDialogContainer;
      ConstraintLayout leftDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftDialogContainer == null) {
        break missingId;
      }

      id = R.id.rightDialogContainer;
      ConstraintLayout rightDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightDialogContainer == null) {
        break missingId;
      }

      // Cast midway through the checks with no null test, since it is the view passed in. A root
      // of another type throws ClassCastException here, but only after the thirteen earlier
      // lookups pass; a missing earlier child throws NullPointerException first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textField;
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.valueBuy;
      TextView valueBuy = ViewBindings.findChildViewById(rootView, id);
      if (valueBuy == null) {
        break missingId;
      }

      id = R.id.valueSell;
      TextView valueSell = ViewBindings.findChildViewById(rootView, id);
      if (valueSell == null) {
        break missingId;
      }

      id = R.id.verticalView;
      // Any view class satisfies this lookup; only absence breaks out.
      View verticalView = ViewBindings.findChildViewById(rootView, id);
      if (verticalView == null) {
        break missingId;
      }

      // Casts the same rootView again for the first argument, so the rootView and root fields end
      // up holding one object.
      return new ActivityExchangeCalculatorBinding((ConstraintLayout) rootView, amountContainer,
          bottomLayout, currencyDialogLeft, currencyDialogRight, currencySymbolLeft,
          currencySymbolRight, editAmount, flagLeft, flagRight, labelBuy, labelSell,
          leftDialogContainer, rightDialogContainer, root, tabLayout, textField, toolbar, valueBuy,
          valueSell, verticalView);
    }
    // Reached only by a break, with id set to the failed lookup. getResourceName gives the
    // package:type/entry form, so a missing flagRight yields a message ending in "id/flagRight".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
