/*
 * Binds two MaterialCardView choices, altaLin and templates, inside a ConstraintLayout root. The
 * inflate overloads create the root themselves, optionally add it to a parent, and always finish
 * through bind. bind returns a binding only when both cards exist below the root.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for `layout/view_new_payment_select.xml`.
 */
public final class ViewNewPaymentSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A `MaterialCardView` with ID `altaLin`.
   */
  @NonNull
  public final MaterialCardView altaLin;

  /**
   * A `MaterialCardView` with ID `templates`.
   */
  @NonNull
  public final MaterialCardView templates;

  private ViewNewPaymentSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView altaLin, @NonNull MaterialCardView templates) {
    this.rootView = rootView;
    this.altaLin = altaLin;
    this.templates = templates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewPaymentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root: there is no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewPaymentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the parent's layout params apply
    // while the attaching is left to the flag below.
    View root = inflater.inflate(R.layout.view_new_payment_select, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewPaymentSelectBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the first of altaLin and templates that
    // came back null.
    missingId: {
      id = R.id.altaLin;
      MaterialCardView altaLin = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (altaLin == null) {
        break missingId;
      }

      id = R.id.templates;
      MaterialCardView templates = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (templates == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type is reported only after both cards are found.
      return new ViewNewPaymentSelectBinding((ConstraintLayout) rootView, altaLin, templates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
