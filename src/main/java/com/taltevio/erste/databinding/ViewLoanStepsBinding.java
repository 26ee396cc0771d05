/*
 * Finds the arrow images and the three numbered steps with their labels in a loan-steps layout,
 * and keeps them in final fields. The layout's views are added to a caller-supplied parent, and
 * that parent, not a new child, becomes the root. bind needs all eight children to exist under the
 * root before it builds the binding. If any is missing, no binding is made, and the exception
 * names the first missing ID in lookup order.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for `layout/view_loan_steps.xml`.
 */
public final class ViewLoanStepsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * An `ImageView` with ID `arrowOne`.
   */
  @NonNull
  public final ImageView arrowOne;

  /**
   * An `ImageView` with ID `arrowTwo`.
   */
  @NonNull
  public final ImageView arrowTwo;

  /**
   * A `TextView` with ID `stepOne`.
   */
  @NonNull
  public final TextView stepOne;

  /**
   * A `TextView` with ID `stepOneLabel`.
   */
  @NonNull
  public final TextView stepOneLabel;

  /**
   * A `TextView` with ID `stepThree`.
   */
  @NonNull
  public final TextView stepThree;

  /**
   * A `TextView` with ID `stepThreeLabel`.
   */
  @NonNull
  public final TextView stepThreeLabel;

  /**
   * A `TextView` with ID `stepTwo`.
   */
  @NonNull
  public final TextView stepTwo;

  /**
   * A `TextView` with ID `stepTwoLabel`.
   */
  @NonNull
  public final TextView stepTwoLabel;

  private ViewLoanStepsBinding(@NonNull View rootView, @NonNull ImageView arrowOne,
      @NonNull ImageView arrowTwo, @NonNull TextView stepOne, @NonNull TextView stepOneLabel,
      @NonNull TextView stepThree, @NonNull TextView stepThreeLabel, @NonNull TextView stepTwo,
      @NonNull TextView stepTwoLabel) {
    this.rootView = rootView;
    this.arrowOne = arrowOne;
    this.arrowTwo = arrowTwo;
    this.stepOne = stepOne;
    this.stepOneLabel = stepOneLabel;
    this.stepThree = stepThree;
    this.stepThreeLabel = stepThreeLabel;
    this.stepTwo = stepTwo;
    this.stepTwoLabel = stepTwoLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoanStepsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime; this explicit check raises a
    // NullPointerException named "parent" before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the next line binds
    // parent itself and the fields are found among its descendants.
    inflater.inflate(R.layout.view_loan_steps, parent);
    return ViewLoanStepsBinding.bind(parent);
  }

  @NonNull
  public static ViewLoanStepsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed alphabetical order, and id is reassigned before each one. A break
    // leaves the block with id set to the lookup that failed. For example, if both stepOne and
    // stepTwo are absent, only stepOne is reported.
    missingId: {
      id = R.id.arrowOne;
      // A view that has this ID but is not an ImageView fails at this cast with a
      // ClassCastException, not with the missing-view exception below.
      ImageView arrowOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowOne == null) {
        break missingId;
      }

      id = R.id.arrowTwo;
      ImageView arrowTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowTwo == null) {
        break missingId;
      }

      id = R.id.stepOne;
      TextView stepOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.stepOneLabel;
      TextView stepOneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepOneLabel == null) {
        break missingId;
      }

      id = R.id.stepThree;
      TextView stepThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepThree == null) {
        break missingId;
      }

      id = R.id.stepThreeLabel;
      TextView stepThreeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepThreeLabel == null) {
        break missingId;
      }

      id = R.id.stepTwo;
      TextView stepTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.stepTwoLabel;
      TextView stepTwoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepTwoLabel == null) {
        break missingId;
      }

      return new ViewLoanStepsBinding(rootView, arrowOne, arrowTwo, stepOne, stepOneLabel,
          stepThree, stepThreeLabel, stepTwo, stepTwoLabel);
    }
    // getResourceName turns the numeric id into "package:type/entry" form, so a missing step label
    // yields a message ending in ":id/stepTwoLabel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
