/*
 * Binds the account-preview tutorial layout, a ConstraintLayout root, to six typed children: two
 * Guidelines, a filter image, an intro tooltip card with its action button, and a
 * PaymentScanTooltipView. inflate produces the tree and calls bind. bind resolves the ids in a
 * fixed order and throws a NullPointerException naming the first id it could not find. Otherwise
 * the private constructor stores all six in final fields, so the binding reflects only the tree it
 * was given.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.scan.onboarding.PaymentScanTooltipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAccountPreviewTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are looked up and held like the visible views, so bind fails if either guideline id
   * is absent, even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline endPaddingGuideline;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final MaterialCardView introTooltip;

  @NonNull
  public final MaterialButton introTooltipAction;

  @NonNull
  public final Guideline startPaddingGuideline;

  @NonNull
  public final PaymentScanTooltipView transactionsFilterTooltip;

  private ActivityAccountPreviewTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endPaddingGuideline, @NonNull ImageView filter,
      @NonNull MaterialCardView introTooltip, @NonNull MaterialButton introTooltipAction,
      @NonNull Guideline startPaddingGuideline,
      @NonNull PaymentScanTooltipView transactionsFilterTooltip) {
    this.rootView = rootView;
    this.endPaddingGuideline = endPaddingGuideline;
    this.filter = filter;
    this.introTooltip = introTooltip;
    this.introTooltipAction = introTooltipAction;
    this.startPaddingGuideline = startPaddingGuideline;
    this.transactionsFilterTooltip = transactionsFilterTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountPreviewTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached, and its layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountPreviewTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than parent, so bind gets the
    // right view. Attaching happens only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_preview_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountPreviewTutorialBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // For example, if introTooltipAction is missing, endPaddingGuideline, filter and introTooltip
    // have been found, id holds R.id.introTooltipAction, and startPaddingGuideline and
    // transactionsFilterTooltip are never searched.
    missingId: {
      id = R.id.endPaddingGuideline;
      Guideline endPaddingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endPaddingGuideline == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.introTooltip;
      MaterialCardView introTooltip = ViewBindings.findChildViewById(rootView, id);
      if (introTooltip == null) {
        break missingId;
      }

      id = R.id.introTooltipAction;
      MaterialButton introTooltipAction = ViewBindings.findChildViewById(rootView, id);
      if (introTooltipAction == null) {
        break missingId;
      }

      id = R.id.startPaddingGuideline;
      Guideline startPaddingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startPaddingGuideline == null) {
        break missingId;
      }

      id = R.id.transactionsFilterTooltip;
      // The result is cast to PaymentScanTooltipView at this assignment, so a different view class
      // at this id throws ClassCastException instead of the missing-view exception.
      PaymentScanTooltipView transactionsFilterTooltip = ViewBindings.findChildViewById(rootView, id);
      if (transactionsFilterTooltip == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws after all six children were
      // found.
      return new ActivityAccountPreviewTutorialBinding((ConstraintLayout) rootView,
          endPaddingGuideline, filter, introTooltip, introTooltipAction, startPaddingGuideline,
          transactionsFilterTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
