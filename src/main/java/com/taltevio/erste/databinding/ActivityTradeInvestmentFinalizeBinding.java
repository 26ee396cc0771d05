/*
 * Binds the investment finalize layout: a ConstraintLayout root with a continue button, title and
 * subtitle TextViews, a LottieAnimationView and a toolbar. inflate produces the tree and passes it
 * to bind. bind looks up the five IDs in a fixed order. It either returns a fully populated holder
 * or throws a NullPointerException naming the first ID it could not find.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

public final class ActivityTradeInvestmentFinalizeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton continueBtn;

  public final TextView finalizeSubtitle;

  public final TextView finalizeTitle;

  /**
   * Bound as a LottieAnimationView; bind only locates it and starts or configures nothing on it.
   */
  public final LottieAnimationView logo;

  public final MaterialToolbar toolbar;

  private ActivityTradeInvestmentFinalizeBinding(ConstraintLayout rootView,
      MaterialButton continueBtn, TextView finalizeSubtitle,
      TextView finalizeTitle, LottieAnimationView logo,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.finalizeSubtitle = finalizeSubtitle;
    this.finalizeTitle = finalizeTitle;
    this.logo = logo;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityTradeInvestmentFinalizeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater for layout params but is never used for attaching there.
   * addView runs only when attachToParent is true and then needs a non-null parent.
   */
  public static ActivityTradeInvestmentFinalizeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trade_investment_finalize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTradeInvestmentFinalizeBinding bind(View rootView) {
    int id;
    // id tracks the current lookup so the error path after the block can name it. With logo
    // missing, continueBtn and both text views resolve first and the message names logo.
    missingId: {
      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.finalizeSubtitle;
      TextView finalizeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (finalizeSubtitle == null) {
        break missingId;
      }

      id = R.id.finalizeTitle;
      TextView finalizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (finalizeTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      LottieAnimationView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTradeInvestmentFinalizeBinding((ConstraintLayout) rootView, continueBtn,
          finalizeSubtitle, finalizeTitle, logo, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
