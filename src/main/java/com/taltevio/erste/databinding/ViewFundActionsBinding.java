/*
 * Binds the view_fund_actions layout, whose root must be a ConstraintLayout, and exposes a
 * placeholder TextView, two Guidelines and the FundActionView instances purchaseAction and
 * sellAction. The no-parent inflate delegates to the three-argument one with null and false; that
 * one inflates detached, attaches by hand when asked, and hands the root to bind. bind returns a
 * binding only when all five children exist.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.funds.FundActionView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewFundActionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView emptyPlaceholderLabel;

  public final Guideline endPaddingGuideline;

  public final FundActionView purchaseAction;

  public final FundActionView sellAction;

  public final Guideline startPaddingGuideline;

  private ViewFundActionsBinding(ConstraintLayout rootView, TextView emptyPlaceholderLabel,
      Guideline endPaddingGuideline, FundActionView purchaseAction, FundActionView sellAction,
      Guideline startPaddingGuideline) {
    this.rootView = rootView;
    this.emptyPlaceholderLabel = emptyPlaceholderLabel;
    this.endPaddingGuideline = endPaddingGuideline;
    this.purchaseAction = purchaseAction;
    this.sellAction = sellAction;
    this.startPaddingGuideline = startPaddingGuideline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewFundActionsBinding bind(View rootView) {
    int id;
    // Lookup order is emptyPlaceholderLabel, endPaddingGuideline, purchaseAction, sellAction,
    // startPaddingGuideline; id tracks the current one, so if sellAction is missing the first
    // three are found and the exception names sellAction.
    missingId: {
      id = R.id.emptyPlaceholderLabel;
      TextView emptyPlaceholderLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderLabel == null) {
        break missingId;
      }

      id = R.id.endPaddingGuideline;
      Guideline endPaddingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endPaddingGuideline == null) {
        break missingId;
      }

      id = R.id.purchaseAction;
      FundActionView purchaseAction = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAction == null) {
        break missingId;
      }

      id = R.id.sellAction;
      FundActionView sellAction = ViewBindings.findChildViewById(rootView, id);
      if (sellAction == null) {
        break missingId;
      }

      id = R.id.startPaddingGuideline;
      Guideline startPaddingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startPaddingGuideline == null) {
        break missingId;
      }

      // Casting here rather than in getRoot means a root of another type fails at bind time with
      // ClassCastException, after all five lookups have passed.
      return new ViewFundActionsBinding((ConstraintLayout) rootView, emptyPlaceholderLabel,
          endPaddingGuideline, purchaseAction, sellAction, startPaddingGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewFundActionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewFundActionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps parent as a source of layout parameters only; with attachToParent true
    // and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_fund_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
