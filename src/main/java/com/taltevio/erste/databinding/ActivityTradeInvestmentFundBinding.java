/*
 * Binds the investment fund layout: a LinearLayout root holding a CircleStaticPagerIndicator, a
 * FrameLayout container and a toolbar. inflate creates the view tree, and bind resolves the three
 * IDs in order. bind returns a holder only when all three exist and otherwise throws a
 * NullPointerException with the first missing ID.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.CircleStaticPagerIndicator;

public final class ActivityTradeInvestmentFundBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleStaticPagerIndicator dotsIndicator;

  /**
   * Only the FrameLayout is bound; whatever is later placed inside it is not tracked by this
   * holder.
   */
  public final FrameLayout fragmentContainer;

  public final MaterialToolbar toolbar;

  private ActivityTradeInvestmentFundBinding(LinearLayout rootView,
      CircleStaticPagerIndicator dotsIndicator, FrameLayout fragmentContainer,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTradeInvestmentFundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTradeInvestmentFundBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater; parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.activity_trade_investment_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTradeInvestmentFundBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dotsIndicator;
      CircleStaticPagerIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires rootView to be a
      // LinearLayout.
      return new ActivityTradeInvestmentFundBinding((LinearLayout) rootView, dotsIndicator,
          fragmentContainer, toolbar);
    }
    // getResourceName turns the stored ID into package:id/name text; for a missing toolbar the
    // message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
