/*
 * Binds the one-time password layout, exposing its ConstraintLayout root and seven required
 * children as final fields. These include two text views for the serial number halves, a plain
 * View divider and a toolbar. bind looks the children up in the order the fields are declared and
 * either returns a complete holder or throws a NullPointerException with the first missing ID.
 * inflate only creates the view tree and delegates to bind.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;

public final class ActivityTokenOneTimePasswordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView otp;

  public final TextView otpLabel;

  /**
   * Typed as plain View, so bind accepts any view class under this ID and only requires that it
   * exists.
   */
  public final View serialNumberDivider;

  public final TextView serialNumberFirstHalf;

  public final TextView serialNumberLabel;

  public final TextView serialNumberSecondHalf;

  public final MaterialToolbar toolbar;

  private ActivityTokenOneTimePasswordBinding(ConstraintLayout rootView,
      TextView otp, TextView otpLabel, View serialNumberDivider,
      TextView serialNumberFirstHalf, TextView serialNumberLabel,
      TextView serialNumberSecondHalf, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.otp = otp;
    this.otpLabel = otpLabel;
    this.serialNumberDivider = serialNumberDivider;
    this.serialNumberFirstHalf = serialNumberFirstHalf;
    this.serialNumberLabel = serialNumberLabel;
    this.serialNumberSecondHalf = serialNumberSecondHalf;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityTokenOneTimePasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and attaches afterwards only when asked. parent may be null only if
   * attachToParent is false.
   */
  public static ActivityTokenOneTimePasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_token_one_time_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is checked right after it runs, so later IDs are not searched once one is missing.
   * With otp present but otpLabel absent, the exception names otpLabel and nothing after it is
   * examined.
   */
  public static ActivityTokenOneTimePasswordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.otp;
      TextView otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.otpLabel;
      TextView otpLabel = ViewBindings.findChildViewById(rootView, id);
      if (otpLabel == null) {
        break missingId;
      }

      id = R.id.serialNumberDivider;
      View serialNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberDivider == null) {
        break missingId;
      }

      id = R.id.serialNumberFirstHalf;
      TextView serialNumberFirstHalf = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberFirstHalf == null) {
        break missingId;
      }

      id = R.id.serialNumberLabel;
      TextView serialNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberLabel == null) {
        break missingId;
      }

      id = R.id.serialNumberSecondHalf;
      TextView serialNumberSecondHalf = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberSecondHalf == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two TextView arguments would
      // still compile but bind the wrong views to the fields.
      return new ActivityTokenOneTimePasswordBinding((ConstraintLayout) rootView, otp, otpLabel,
          serialNumberDivider, serialNumberFirstHalf, serialNumberLabel, serialNumberSecondHalf,
          toolbar);
    }
    // Converts the numeric ID to its package:id/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
