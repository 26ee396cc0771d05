/*
 * Binds a layout whose only exposed view is its ConstraintLayout root, which is also reachable as
 * templates. inflate creates the root and can add it to a parent; bind does no child lookups at
 * all.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for `layout/view_new_sepa_payment_select.xml`.
 */
public final class ViewNewSepaPaymentSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A `ConstraintLayout` with ID `templates`; it is the root view itself.
   */
  @NonNull
  public final ConstraintLayout templates;

  private ViewNewSepaPaymentSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout templates) {
    this.rootView = rootView;
    this.templates = templates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewSepaPaymentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewSepaPaymentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_new_sepa_payment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewSepaPaymentSelectBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail, so a null root is the only case this rejects by message,
    // and it is named "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same cast object fills both fields, so getRoot() and templates refer to one view. A root
    // of any other type throws a ClassCastException here.
    return new ViewNewSepaPaymentSelectBinding((ConstraintLayout) rootView,
        (ConstraintLayout) rootView);
  }
}
