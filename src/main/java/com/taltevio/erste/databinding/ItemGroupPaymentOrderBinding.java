/*
 * Binds the item_group_payment_order layout to four text views, amount, date, description and
 * recipientName, under a ConstraintLayout root. Both inflate overloads create the tree and hand it
 * to bind. bind finds each id in order and builds the binding only when all four are present. If
 * any is absent, bind throws a NullPointerException naming the first missing id rather than
 * returning a partial binding.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class ItemGroupPaymentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView recipientName;

  private ItemGroupPaymentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull TextView date, @NonNull TextView description,
      @NonNull TextView recipientName) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.description = description;
    this.recipientName = recipientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and bound. Attaching,
    // if requested, follows via addView.
    View root = inflater.inflate(R.layout.item_group_payment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree containing the four ids. The root must be a ConstraintLayout, or the cast in
   * the return throws ClassCastException.
   */
  @NonNull
  public static ItemGroupPaymentOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out here to the throw. Later ids are not checked once one is missing.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.recipientName;
      TextView recipientName = ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views.
      return new ItemGroupPaymentOrderBinding((ConstraintLayout) rootView, amount, date,
          description, recipientName);
    }
    // Resolves the id recorded before the failed lookup. If date is missing, the message names
    // date, and description and recipientName are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
