/*
 * Binds the six TextViews of a partial scan result, among them amount, IBAN, reference number and
 * result text, inside a FrameLayout root. The inflate overloads create that root, optionally add
 * it to a parent, and then call bind. bind checks for all six children before it builds the
 * binding. A missing child ends in an exception naming its ID, and a wrong root type ends in a
 * failed cast.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for `layout/view_partial_scan_content.xml`.
 */
public final class ViewPartialScanContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A `TextView` with ID `amount`.
   */
  @NonNull
  public final TextView amount;

  /**
   * A `TextView` with ID `iban`.
   */
  @NonNull
  public final TextView iban;

  /**
   * A `TextView` with ID `nextStep`.
   */
  @NonNull
  public final TextView nextStep;

  /**
   * A `TextView` with ID `onboardingScanExample`.
   */
  @NonNull
  public final TextView onboardingScanExample;

  /**
   * A `TextView` with ID `recipientReferenceNumber`.
   */
  @NonNull
  public final TextView recipientReferenceNumber;

  /**
   * A `TextView` with ID `result`.
   */
  @NonNull
  public final TextView result;

  private ViewPartialScanContentBinding(@NonNull FrameLayout rootView, @NonNull TextView amount,
      @NonNull TextView iban, @NonNull TextView nextStep, @NonNull TextView onboardingScanExample,
      @NonNull TextView recipientReferenceNumber, @NonNull TextView result) {
    this.rootView = rootView;
    this.amount = amount;
    this.iban = iban;
    this.nextStep = nextStep;
    this.onboardingScanExample = onboardingScanExample;
    this.recipientReferenceNumber = recipientReferenceNumber;
    this.result = result;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartialScanContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root has no parent layout params and is attached nowhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartialScanContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new FrameLayout, not parent, and that is
    // what bind receives.
    View root = inflater.inflate(R.layout.view_partial_scan_content, parent, false);
    if (attachToParent) {
      // Attaching happens only on request; with a null parent and attachToParent true, this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartialScanContentBinding bind(@NonNull View rootView) {
    int id;
    // The checks go amount, iban, nextStep, onboardingScanExample, recipientReferenceNumber,
    // result. id follows them, so a break reports the earliest one absent; if iban and result are
    // both missing, only iban is named.
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.iban;
      TextView iban = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iban == null) {
        break missingId;
      }

      id = R.id.nextStep;
      TextView nextStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.onboardingScanExample;
      TextView onboardingScanExample = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingScanExample == null) {
        break missingId;
      }

      id = R.id.recipientReferenceNumber;
      TextView recipientReferenceNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipientReferenceNumber == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after all six lookups succeed.
      return new ViewPartialScanContentBinding((FrameLayout) rootView, amount, iban, nextStep,
          onboardingScanExample, recipientReferenceNumber, result);
    }
    // Resolves the failing numeric id to its resource name for the message, for example one ending
    // in ":id/nextStep".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
