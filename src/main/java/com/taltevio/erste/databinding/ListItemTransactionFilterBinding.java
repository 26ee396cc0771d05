/*
 * Inflates list_item_transaction_filter and binds its ConstraintLayout root with a check ImageView
 * and subtitle and title TextViews. inflate forwards the root to bind, which searches for the
 * three children in that order and throws on the first one missing.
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

public final class ListItemTransactionFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ListItemTransactionFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView check, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.check = check;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTransactionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the returned row is free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attachment itself is done by addView only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_transaction_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTransactionFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // check is looked up first, so if check and title are both missing the message names check.
      ImageView check = ViewBindings.findChildViewById(rootView, R.id.check);
      if (check == null) {
        id = R.id.check;
        break missingId;
      }

      // A view under subtitle that is not a TextView throws ClassCastException at this assignment
      // instead of being reported missing.
      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // All three children exist here; the root cast throws ClassCastException for any other root
      // type.
      return new ListItemTransactionFilterBinding((ConstraintLayout) rootView, check, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
