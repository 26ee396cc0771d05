/*
 * Binds the four TextViews of the layout_group_signing_summary layout, which sit under a
 * ConstraintLayout root, to public fields. Both inflate methods inflate the layout and hand its
 * root to bind. bind looks up amount, amountLabel, labelCurrentlySigning and numberOfPayments in
 * that order. It builds the binding only when all four exist, and otherwise throws, naming the
 * first absent id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutGroupSigningSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView labelCurrentlySigning;

  @NonNull
  public final TextView numberOfPayments;

  private LayoutGroupSigningSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull TextView amountLabel,
      @NonNull TextView labelCurrentlySigning, @NonNull TextView numberOfPayments) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.labelCurrentlySigning = labelCurrentlySigning;
    this.numberOfPayments = numberOfPayments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupSigningSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupSigningSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, and
    // parent, if given, only supplies layout params. The addView below does the attaching, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_group_signing_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupSigningSummaryBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A break from any null check skips the return and falls through to the throw. If amountLabel
    // and numberOfPayments are both missing, the message names amountLabel, because it is checked
    // first.
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.labelCurrentlySigning;
      TextView labelCurrentlySigning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelCurrentlySigning == null) {
        break missingId;
      }

      id = R.id.numberOfPayments;
      TextView numberOfPayments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberOfPayments == null) {
        break missingId;
      }

      // All four views were found when this line runs. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new LayoutGroupSigningSummaryBinding((ConstraintLayout) rootView, amount, amountLabel,
          labelCurrentlySigning, numberOfPayments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
