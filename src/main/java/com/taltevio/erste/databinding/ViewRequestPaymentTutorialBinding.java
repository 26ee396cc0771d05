/*
 * Inflates the view_request_payment_tutorial layout with a ConstraintLayout root and binds its
 * account details, its request-payment image and its tooltip view. Creation goes through either
 * inflate overload and then bind. bind checks each child in turn and either returns a fully
 * populated binding or throws, naming the first child it could not find.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.scan.onboarding.PaymentScanTooltipView;

public final class ViewRequestPaymentTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View accountColor;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final ImageView requestPayment;

  @NonNull
  public final PaymentScanTooltipView tooltip;

  private ViewRequestPaymentTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull View accountColor, @NonNull TextView accountName, @NonNull TextView accountNumber,
      @NonNull ImageView requestPayment, @NonNull PaymentScanTooltipView tooltip) {
    this.rootView = rootView;
    this.accountColor = accountColor;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.requestPayment = requestPayment;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRequestPaymentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no layout params from a container and
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRequestPaymentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_request_payment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRequestPaymentTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids use underscores (account_color) while the fields are camelCase. A layout edit
      // must keep these resource names, or the lookup breaks out and bind throws.
      id = R.id.account_color;
      View accountColor = ViewBindings.findChildViewById(rootView, id);
      if (accountColor == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_number;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.requestPayment;
      ImageView requestPayment = ViewBindings.findChildViewById(rootView, id);
      if (requestPayment == null) {
        break missingId;
      }

      id = R.id.tooltip;
      PaymentScanTooltipView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout, and getRoot's return
      // type relies on that.
      return new ViewRequestPaymentTutorialBinding((ConstraintLayout) rootView, accountColor,
          accountName, accountNumber, requestPayment, tooltip);
    }
    // If only tooltip is missing, the four earlier lookups succeed, id holds R.id.tooltip, and the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
