/*
 * Binds the activity_trade_investment_fund_recapitulation layout to typed references for its
 * continue button, list and toolbar. Both inflate methods hand the new tree to bind. bind finds
 * each child once and then either returns a complete holder or throws, naming the first child it
 * could not find.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTradeInvestmentFundRecapitulationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final RecyclerView recapitulationList;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityTradeInvestmentFundRecapitulationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton continueBtn, @NonNull RecyclerView recapitulationList,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.recapitulationList = recapitulationList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeInvestmentFundRecapitulationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeInvestmentFundRecapitulationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's own root for bind to cast; a
    // non-null parent still supplies layout parameters. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_trade_investment_fund_recapitulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeInvestmentFundRecapitulationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.recapitulationList;
      RecyclerView recapitulationList = ViewBindings.findChildViewById(rootView, id);
      if (recapitulationList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all three children were found.
      return new ActivityTradeInvestmentFundRecapitulationBinding((LinearLayout) rootView,
          continueBtn, recapitulationList, toolbar);
    }
    // Reached only through a break, so id holds the first id that failed. For example, with both
    // continueBtn and toolbar absent, the message names continueBtn because it is checked first,
    // and toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
