/*
 * Gives typed access to the investment fund details layout: a LinearLayout root, a nested
 * LinearLayout named content, six FormTextCell rows and a toolbar. inflate builds the tree and
 * defers to bind. bind finds each of the eight children under the root in declaration order and
 * builds the binding only if all are present; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.FormTextCell;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityInvestmentFundDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormTextCell accountNumber;

  /**
   * content is a LinearLayout looked up beneath the root by its own id; it is not the root that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FormTextCell numberOfBlockedShares;

  @NonNull
  public final FormTextCell numberOfShares;

  @NonNull
  public final FormTextCell priceOfShare;

  @NonNull
  public final FormTextCell stateDate;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FormTextCell totalSharesPrice;

  private ActivityInvestmentFundDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FormTextCell accountNumber, @NonNull LinearLayout content,
      @NonNull FormTextCell numberOfBlockedShares, @NonNull FormTextCell numberOfShares,
      @NonNull FormTextCell priceOfShare, @NonNull FormTextCell stateDate,
      @NonNull MaterialToolbar toolbar, @NonNull FormTextCell totalSharesPrice) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.content = content;
    this.numberOfBlockedShares = numberOfBlockedShares;
    this.numberOfShares = numberOfShares;
    this.priceOfShare = priceOfShare;
    this.stateDate = stateDate;
    this.toolbar = toolbar;
    this.totalSharesPrice = totalSharesPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestmentFundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout parameters from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestmentFundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root for bind; attaching, when
    // asked, happens in the next step.
    View root = inflater.inflate(R.layout.activity_investment_fund_details, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestmentFundDetailsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from here lands on the throw after the block, while completing the lookups reaches
    // the return instead, so the throw runs only on a miss.
    missingId: {
      id = R.id.accountNumber;
      FormTextCell accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      // Every lookup overwrites id first, so after a break it names the view that failed, for
      // example R.id.content if accountNumber was found but content was not.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.numberOfBlockedShares;
      FormTextCell numberOfBlockedShares = ViewBindings.findChildViewById(rootView, id);
      if (numberOfBlockedShares == null) {
        break missingId;
      }

      id = R.id.numberOfShares;
      FormTextCell numberOfShares = ViewBindings.findChildViewById(rootView, id);
      if (numberOfShares == null) {
        break missingId;
      }

      id = R.id.priceOfShare;
      FormTextCell priceOfShare = ViewBindings.findChildViewById(rootView, id);
      if (priceOfShare == null) {
        break missingId;
      }

      id = R.id.stateDate;
      FormTextCell stateDate = ViewBindings.findChildViewById(rootView, id);
      if (stateDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalSharesPrice;
      FormTextCell totalSharesPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalSharesPrice == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; bind on any other view type throws
      // ClassCastException here even though all eight children were found.
      return new ActivityInvestmentFundDetailsBinding((LinearLayout) rootView, accountNumber,
          content, numberOfBlockedShares, numberOfShares, priceOfShare, stateDate, toolbar,
          totalSharesPrice);
    }
    // The message carries the full resource name, such as one ending in :id/stateDate when that
    // row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
