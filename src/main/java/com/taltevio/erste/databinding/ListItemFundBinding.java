/*
 * Typed holder for the fund list item layout: a CardView root containing a plain View
 * accountColor, a Guideline endPaddingGuideline and four TextViews for fundName, numberOfShares,
 * sharePrice and totalValue. Every inflate call ends in bind. bind checks the six children in
 * declaration order and either constructs the holder or throws with the resource name of the first
 * one not found. The fields are public, final and set once.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemFundBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Held as a plain View, so bind does no cast here and accepts any view type carrying this id.
   */
  @NonNull
  public final View accountColor;

  /**
   * The guideline is a required binding too, so removing it from the layout makes bind throw even
   * though it shows no content.
   */
  @NonNull
  public final Guideline endPaddingGuideline;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView numberOfShares;

  @NonNull
  public final TextView sharePrice;

  @NonNull
  public final TextView totalValue;

  private ListItemFundBinding(@NonNull CardView rootView, @NonNull View accountColor,
      @NonNull Guideline endPaddingGuideline, @NonNull TextView fundName,
      @NonNull TextView numberOfShares, @NonNull TextView sharePrice,
      @NonNull TextView totalValue) {
    this.rootView = rootView;
    this.accountColor = accountColor;
    this.endPaddingGuideline = endPaddingGuideline;
    this.fundName = fundName;
    this.numberOfShares = numberOfShares;
    this.sharePrice = sharePrice;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies LayoutParams. Attaching happens below,
    // and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFundBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the id of the failed lookup is still available after
    // break.
    int id;
    missingId: {
      // Checked first. If accountColor and fundName are both missing, the error names
      // accountColor.
      id = R.id.accountColor;
      View accountColor = ViewBindings.findChildViewById(rootView, id);
      if (accountColor == null) {
        break missingId;
      }

      id = R.id.endPaddingGuideline;
      Guideline endPaddingGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endPaddingGuideline == null) {
        break missingId;
      }

      id = R.id.fundName;
      TextView fundName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      id = R.id.numberOfShares;
      TextView numberOfShares = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberOfShares == null) {
        break missingId;
      }

      id = R.id.sharePrice;
      TextView sharePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sharePrice == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast to CardView fails with
      // ClassCastException for any other root type.
      return new ListItemFundBinding((CardView) rootView, accountColor, endPaddingGuideline,
              fundName, numberOfShares, sharePrice, totalValue);
    }
    // Resolves the numeric id to package:id/name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
