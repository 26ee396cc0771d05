/*
 * Binds the activity_payment_fingerprint_signing_info layout, whose ConstraintLayout root holds a
 * subtitle text, a result icon and a toolbar. The two inflate overloads both go through bind,
 * which finds the three children by id. It then either builds the holder or throws a
 * NullPointerException naming the first id it could not find.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;

public final class ActivityPaymentFingerprintSigningInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageSubtitle;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPaymentFingerprintSigningInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageSubtitle, @NonNull ImageView resultIcon,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.messageSubtitle = messageSubtitle;
    this.resultIcon = resultIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentFingerprintSigningInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentFingerprintSigningInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens in the next
    // step, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_payment_fingerprint_signing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentFingerprintSigningInfoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in place for the error message.
    int id;
    missingId: {
      // Checks run messageSubtitle, then resultIcon, then toolbar. With both resultIcon and
      // toolbar missing, the message names resultIcon.
      id = R.id.messageSubtitle;
      TextView messageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (messageSubtitle == null) {
        break missingId;
      }

      id = R.id.resultIcon;
      ImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; the cast throws ClassCastException
      // otherwise.
      return new ActivityPaymentFingerprintSigningInfoBinding((ConstraintLayout) rootView,
          messageSubtitle, resultIcon, toolbar);
    }
    // Only reachable through a break, with id still holding the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
