/*
 * Wraps the layout_iban_tutorial layout, whose ConstraintLayout root holds one
 * PaymentScanTooltipView exposed as tooltip. The inflate methods inflate the layout and pass its
 * root to bind. bind finds tooltip by id and either returns a binding or throws a
 * NullPointerException naming the missing id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.scan.onboarding.PaymentScanTooltipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutIbanTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PaymentScanTooltipView tooltip;

  private LayoutIbanTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaymentScanTooltipView tooltip) {
    this.rootView = rootView;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIbanTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIbanTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_iban_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIbanTutorialBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // With a single lookup, this block exits early only when tooltip is absent.
    missingId: {
      id = R.id.tooltip;
      PaymentScanTooltipView tooltip = (PaymentScanTooltipView) ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new LayoutIbanTutorialBinding((ConstraintLayout) rootView, tooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
