/*
 * Binds the unsigned payment-order row, a ConstraintLayout with a checkbox and its error text, an
 * info icon, a start guideline, four transaction texts and a message card with three texts.
 * inflate builds the layout and passes the root to bind, which resolves twelve children by id in a
 * fixed order and throws on the first one absent. A returned binding therefore has every field
 * non-null, and the final fields keep the same views for its lifetime. Several ids use snake_case
 * while the matching fields use camelCase, so layout ids and field names do not always read the
 * same.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemPaymentorderUnsignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under R.id.checkbox must be a CheckBox or subclass; the assignment in bind casts it
   * and any other class throws ClassCastException.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView checkboxError;

  @NonNull
  public final ImageView infoIcon;

  /**
   * A Guideline only positions other children and draws nothing, yet bind still fails if its id is
   * absent from the layout.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionMessage;

  @NonNull
  public final TextView transactionName;

  /**
   * The card and its title, text and disclaimer are separate fields, so card visibility and card
   * content go through different references.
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
  private ListItemPaymentorderUnsignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView checkboxError, @NonNull ImageView infoIcon,
      @NonNull Guideline startGuideline, @NonNull TextView transactionAmount,
      @NonNull TextView transactionDate, @NonNull TextView transactionMessage,
      @NonNull TextView transactionName, @NonNull MaterialCardView vopResponseMessage,
      @NonNull TextView vopResponseMessageDisclaimerText,
      @NonNull TextView vopResponseMessageText, @NonNull TextView vopResponseMessageTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxError = checkboxError;
    this.infoIcon = infoIcon;
    this.startGuideline = startGuideline;
    this.transactionAmount = transactionAmount;
    this.transactionDate = transactionDate;
    this.transactionMessage = transactionMessage;
    this.transactionName = transactionName;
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
  public static ListItemPaymentorderUnsignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentorderUnsignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets parent supply layout params while
    // attaching stays optional; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_paymentorder_unsigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentorderUnsignedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing view; for
    // example, if checkbox is found but checkbox_error is not, the exception names checkbox_error
    // and the ten later lookups never run.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // This id and the transaction ids below are snake_case while their fields are camelCase, so
      // search the layout by these id names, not by the field names.
      id = R.id.checkbox_error;
      TextView checkboxError = ViewBindings.findChildViewById(rootView, id);
      if (checkboxError == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.transaction_amount;
      TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transaction_message;
      TextView transactionMessage = ViewBindings.findChildViewById(rootView, id);
      if (transactionMessage == null) {
        break missingId;
      }

      id = R.id.transaction_name;
      TextView transactionName = ViewBindings.findChildViewById(rootView, id);
      if (transactionName == null) {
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

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ListItemPaymentorderUnsignedBinding((ConstraintLayout) rootView, checkbox,
          checkboxError, infoIcon, startGuideline, transactionAmount, transactionDate,
          transactionMessage, transactionName, vopResponseMessage,
          vopResponseMessageDisclaimerText, vopResponseMessageText, vopResponseMessageTitle);
    }
    // The resource name replaces the bare number so the failure message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
