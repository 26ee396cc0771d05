/*
 * Binds a payment-details header: amount label and value, date, description, two padding
 * guidelines and a plain view. inflate adds the layout's views into a caller-supplied parent, and
 * that parent becomes the root. bind needs all seven children before it builds the binding. On the
 * first one missing, in lookup order, it throws an exception naming that ID.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for `layout/view_payment_details_header.xml`.
 */
public final class ViewPaymentDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A `TextView` with ID `amountLabel`.
   */
  @NonNull
  public final TextView amountLabel;

  /**
   * A `TextView` with ID `amountValue`.
   */
  @NonNull
  public final TextView amountValue;

  /**
   * A `TextView` with ID `dateValue`.
   */
  @NonNull
  public final TextView dateValue;

  /**
   * A `TextView` with ID `descriptionValue`.
   */
  @NonNull
  public final TextView descriptionValue;

  /**
   * A `Guideline` with ID `endPaddingGuideline`.
   */
  @NonNull
  public final Guideline endPaddingGuideline;

  /**
   * A `Guideline` with ID `startPaddingGuideline`.
   */
  @NonNull
  public final Guideline startPaddingGuideline;

  /**
   * A `View` with ID `view`.
   */
  @NonNull
  public final View view;

  private ViewPaymentDetailsHeaderBinding(@NonNull View rootView, @NonNull TextView amountLabel,
      @NonNull TextView amountValue, @NonNull TextView dateValue,
      @NonNull TextView descriptionValue, @NonNull Guideline endPaddingGuideline,
      @NonNull Guideline startPaddingGuideline, @NonNull View view) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.amountValue = amountValue;
    this.dateValue = dateValue;
    this.descriptionValue = descriptionValue;
    this.endPaddingGuideline = endPaddingGuideline;
    this.startPaddingGuideline = startPaddingGuideline;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit guard, because @NonNull is not enforced at runtime; the exception message is
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the views to parent, so parent is what bind searches and what
    // getRoot returns.
    inflater.inflate(R.layout.view_payment_details_header, parent);
    return ViewPaymentDetailsHeaderBinding.bind(parent);
  }

  @NonNull
  public static ViewPaymentDetailsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reset before each of the seven lookups, so after a break it names the first failure:
    // dateValue if dateValue and view are both absent.
    missingId: {
      id = R.id.amountLabel;
      TextView amountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amountValue;
      TextView amountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.dateValue;
      TextView dateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.descriptionValue;
      TextView descriptionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionValue == null) {
        break missingId;
      }

      id = R.id.endPaddingGuideline;
      // These must be ConstraintLayout Guideline views; another view type with this ID causes a
      // ClassCastException here.
      Guideline endPaddingGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endPaddingGuideline == null) {
        break missingId;
      }

      id = R.id.startPaddingGuideline;
      Guideline startPaddingGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startPaddingGuideline == null) {
        break missingId;
      }

      id = R.id.view;
      // There is no cast on this lookup, so any View subclass with this ID is accepted. Only its
      // absence sends control to the missing-ID path.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewPaymentDetailsHeaderBinding(rootView, amountLabel, amountValue, dateValue,
          descriptionValue, endPaddingGuideline, startPaddingGuideline, view);
    }
    // Only a break reaches this point. The message ends in the resource's "package:id/name" form,
    // for example ":id/amountValue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
