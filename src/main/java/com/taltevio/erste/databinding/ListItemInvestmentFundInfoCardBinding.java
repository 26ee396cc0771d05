/*
 * Wraps one inflated fund info card layout and gives callers typed references to its seven named
 * child views. Callers either inflate the layout through one of the two inflate overloads, which
 * then call bind, or pass an already inflated view to bind directly. bind looks up each child id
 * in a fixed order and stops at the first lookup that returns null. It then throws a
 * NullPointerException naming that id rather than building a partial object. Every reference is
 * set once in the private constructor, so an instance only exists when all seven views were found.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemInvestmentFundInfoCardBinding implements ViewBinding {
  /**
   * The card is the layout's top-level view and is returned by getRoot; the public fields below
   * point at views inside it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View accountColor;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline endPaddingGuideline;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView minimalInvestmentAmount;

  @NonNull
  public final TextView sharePrice;

  private ListItemInvestmentFundInfoCardBinding(@NonNull CardView rootView,
      @NonNull View accountColor, @NonNull ImageView arrow, @NonNull View divider,
      @NonNull Guideline endPaddingGuideline, @NonNull TextView fundName,
      @NonNull TextView minimalInvestmentAmount, @NonNull TextView sharePrice) {
    this.rootView = rootView;
    this.accountColor = accountColor;
    this.arrow = arrow;
    this.divider = divider;
    this.endPaddingGuideline = endPaddingGuideline;
    this.fundName = fundName;
    this.minimalInvestmentAmount = minimalInvestmentAmount;
    this.sharePrice = sharePrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInvestmentFundInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInvestmentFundInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build the root's layout
    // parameters for that parent while this method keeps control of attaching.
    View root = inflater.inflate(R.layout.list_item_investment_fund_info_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInvestmentFundInfoCardBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup being tried, which is the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all seven views were found.
    missingId: {
      id = R.id.accountColor;
      View accountColor = ViewBindings.findChildViewById(rootView, id);
      if (accountColor == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.endPaddingGuideline;
      Guideline endPaddingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endPaddingGuideline == null) {
        break missingId;
      }

      id = R.id.fundName;
      TextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      id = R.id.minimalInvestmentAmount;
      TextView minimalInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (minimalInvestmentAmount == null) {
        break missingId;
      }

      id = R.id.sharePrice;
      TextView sharePrice = ViewBindings.findChildViewById(rootView, id);
      if (sharePrice == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a CardView; any other root type makes
      // this throw ClassCastException.
      return new ListItemInvestmentFundInfoCardBinding((CardView) rootView, accountColor, arrow,
          divider, endPaddingGuideline, fundName, minimalInvestmentAmount, sharePrice);
    }
    // The message names the first missing view, e.g. "Missing required view with ID:
    // com.taltevio.erste:id/arrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
