/*
 * Binds the item_group_payment_header layout to seven child views: a card, an illustration, a
 * divider and four text views. The binding is rooted at a ConstraintLayout. The inflate overloads
 * create the tree and pass it to bind, which can also wrap a tree inflated elsewhere. bind looks
 * up each id in a fixed order and returns a binding only when all seven resolve. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class ItemGroupPaymentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * Lookup result assigned to CardView. A view with this id of another class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView dateAndChannel;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup, and callers
   * get only View methods through it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView numberOfPayments;

  private ItemGroupPaymentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull CardView card, @NonNull TextView dateAndChannel,
      @NonNull View divider, @NonNull TextView groupName, @NonNull ImageView illustration,
      @NonNull TextView numberOfPayments) {
    this.rootView = rootView;
    this.amount = amount;
    this.card = card;
    this.dateAndChannel = dateAndChannel;
    this.divider = divider;
    this.groupName = groupName;
    this.illustration = illustration;
    this.numberOfPayments = numberOfPayments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the root take layout params from
    // that parent. The returned view stays the layout root that bind requires.
    View root = inflater.inflate(R.layout.item_group_payment_header, parent, false);
    // Attaching here, after inflation, keeps the returned binding rooted at the inflated view
    // instead of the parent. A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the cast in the constructor call to succeed.
   */
  @NonNull
  public static ItemGroupPaymentHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return to the throw below, so no binding with a null
    // field is ever built.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.dateAndChannel;
      TextView dateAndChannel = ViewBindings.findChildViewById(rootView, id);
      if (dateAndChannel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.numberOfPayments;
      TextView numberOfPayments = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPayments == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views.
      return new ItemGroupPaymentHeaderBinding((ConstraintLayout) rootView, amount, card,
          dateAndChannel, divider, groupName, illustration, numberOfPayments);
    }
    // id is still the value assigned before the failed lookup. A missing divider, for instance,
    // leaves id at R.id.divider, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
