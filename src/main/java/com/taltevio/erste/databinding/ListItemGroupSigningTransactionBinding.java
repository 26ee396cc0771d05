/*
 * Typed holder for the group-signing transaction row: a ConstraintLayout root with amount, date,
 * message and receiverName TextViews and a checkIcon ImageView. Inflation goes through bind. bind
 * looks up the five views in the order amount, checkIcon, date, message, receiverName, and either
 * builds the binding or throws naming the first id that was absent. All fields are final and set
 * once in the private constructor.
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

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemGroupSigningTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView receiverName;

  /**
   * Only bind calls this, after confirming that every view argument is non-null.
   */
  private ListItemGroupSigningTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull ImageView checkIcon, @NonNull TextView date,
      @NonNull TextView message, @NonNull TextView receiverName) {
    this.rootView = rootView;
    this.amount = amount;
    this.checkIcon = checkIcon;
    this.date = date;
    this.message = message;
    this.receiverName = receiverName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupSigningTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupSigningTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. Attaching is done below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_group_signing_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupSigningTransactionBinding bind(@NonNull View rootView) {
    // Set before each lookup so the value left after a break is the id that failed.
    int id;
    missingId: {
      // For example, if date and receiverName are both missing, the error names date, because it
      // comes third in this sequence and receiverName fifth.
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.checkIcon;
      ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.receiverName;
      TextView receiverName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      // All five lookups succeeded. The root cast throws ClassCastException for anything but a
      // ConstraintLayout.
      return new ListItemGroupSigningTransactionBinding((ConstraintLayout) rootView, amount,
              checkIcon, date, message, receiverName);
    }
    // Converts the numeric id to package:id/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
