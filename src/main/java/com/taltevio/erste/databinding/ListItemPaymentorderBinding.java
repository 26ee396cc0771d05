/*
 * Binds the payment-order row, a ConstraintLayout holding a checkbox with its error text, two
 * icons, the transaction texts and two message cards with their texts. Callers get a binding from
 * inflate, which inflates the layout and hands the root to bind, or from bind on a view inflated
 * elsewhere. bind resolves fourteen children by id in a fixed order and stops at the first one
 * absent, so a binding exists only when every field is non-null. The fields are final and set once
 * in the private constructor, so a binding keeps pointing at the same views for as long as it is
 * held.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemPaymentorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under R.id.checkbox must be an AppCompatCheckBox; the assignment in bind casts the
   * lookup result, and a different class throws ClassCastException there.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView checkboxError;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView infoIcon;

  /**
   * The card and the text inside it are separate fields, so showing or hiding the card and setting
   * its text go through different references.
   */
  @NonNull
  public final MaterialCardView ipPaymentProcessedMessage;

  @NonNull
  public final TextView processedPaymentMessageText;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionDescription;

  @NonNull
  public final TextView transactionMessage;

  /**
   * As with the other card, its title, text and disclaimer text are reached through their own
   * fields, not through this card.
   */
  @NonNull
  public final MaterialCardView vopResponseMessage;

  @NonNull
  public final TextView vopResponseMessageDisclaimerText;

  @NonNull
  public final TextView vopResponseMessageText;

  @NonNull
  public final TextView vopResponseMessageTitle;

  /**
   * Private, so every instance passes through bind and its checks; the arguments are stored in the
   * same order as the fields.
   */
  private ListItemPaymentorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull TextView checkboxError,
      @NonNull ImageView icon, @NonNull ImageView infoIcon,
      @NonNull MaterialCardView ipPaymentProcessedMessage,
      @NonNull TextView processedPaymentMessageText, @NonNull TextView transactionAmount,
      @NonNull TextView transactionDate, @NonNull TextView transactionDescription,
      @NonNull TextView transactionMessage, @NonNull MaterialCardView vopResponseMessage,
      @NonNull TextView vopResponseMessageDisclaimerText,
      @NonNull TextView vopResponseMessageText, @NonNull TextView vopResponseMessageTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxError = checkboxError;
    this.icon = icon;
    this.infoIcon = infoIcon;
    this.ipPaymentProcessedMessage = ipPaymentProcessedMessage;
    this.processedPaymentMessageText = processedPaymentMessageText;
    this.transactionAmount = transactionAmount;
    this.transactionDate = transactionDate;
    this.transactionDescription = transactionDescription;
    this.transactionMessage = transactionMessage;
    this.vopResponseMessage = vopResponseMessage;
    this.vopResponseMessageDisclaimerText = vopResponseMessageDisclaimerText;
    this.vopResponseMessageText = vopResponseMessageText;
    this.vopResponseMessageTitle = vopResponseMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets parent supply layout params while
    // attaching stays optional; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_paymentorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentorderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing view; for
    // example, if the first six lookups succeed and transactionAmount is missing, the exception
    // names transactionAmount and the seven later lookups are skipped.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxError;
      TextView checkboxError = ViewBindings.findChildViewById(rootView, id);
      if (checkboxError == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.ipPaymentProcessedMessage;
      MaterialCardView ipPaymentProcessedMessage = ViewBindings.findChildViewById(rootView, id);
      if (ipPaymentProcessedMessage == null) {
        break missingId;
      }

      id = R.id.processedPaymentMessageText;
      TextView processedPaymentMessageText = ViewBindings.findChildViewById(rootView, id);
      if (processedPaymentMessageText == null) {
        break missingId;
      }

      id = R.id.transactionAmount;
      TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transactionDescription;
      TextView transactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionDescription == null) {
        break missingId;
      }

      id = R.id.transactionMessage;
      TextView transactionMessage = ViewBindings.findChildViewById(rootView, id);
      if (transactionMessage == null) {
        break missingId;
      }

      id = R.id.vopResponseMessage;
      MaterialCardView vopResponseMessage = ViewBindings.findChildViewById(rootView, id);
      if (vopResponseMessage == null) {
        break missingId;
      }

      id = R.id.vopResponseMessageDisclaimerText;
      TextView vopResponseMessageDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (vopResponseMessageDisclaimerText == null) {
        break missingId;
      }

      id = R.id.vopResponseMessageText;
      TextView vopResponseMessageText = ViewBindings.findChildViewById(rootView, id);
      if (vopResponseMessageText == null) {
        break missingId;
      }

      id = R.id.vopResponseMessageTitle;
      TextView vopResponseMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (vopResponseMessageTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ListItemPaymentorderBinding((ConstraintLayout) rootView, checkbox, checkboxError,
          icon, infoIcon, ipPaymentProcessedMessage, processedPaymentMessageText, transactionAmount,
          transactionDate, transactionDescription, transactionMessage, vopResponseMessage,
          vopResponseMessageDisclaimerText, vopResponseMessageText, vopResponseMessageTitle);
    }
    // getResourceName yields the full name in package:type/entry form, which the message carries
    // instead of the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
