/*
 * Binds the national payment confirmation layout to typed fields. These cover payer and recipient
 * cells, amount, date, purpose, order type, reference codes and numbers, lei, email receipt and a
 * whitelist checkbox. They also cover a vop response card with its title, text and disclaimer, and
 * the sign now and sign later buttons. inflate delegates to bind, which looks up all 28 children
 * in field-name order and builds the binding only after every one is found. A missing child or a
 * root that is not a LinearLayout ends in an exception and no binding is returned. All fields are
 * public and final, so callers read views straight from them.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.CheckBoxCell;
import com.taltevio.erste.ui.shared.views.cells.TextPasteCell;
import com.taltevio.erste.ui.shared.views.cells.textinput.TextInputLayoutCell;

public final class ActivityNationalConfirmPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most form rows are TextInputLayoutCell. description is the exception, a TextPasteCell, so code
   * that walks the rows as one type cannot include it.
   */
  @NonNull
  public final TextInputLayoutCell amount;

  @NonNull
  public final TextInputLayoutCell date;

  @NonNull
  public final TextPasteCell description;

  @NonNull
  public final TextInputLayoutCell emailReceipt;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextInputLayoutCell lei;

  /**
   * leiDivider and view are typed as plain View, so any widget carrying these ids satisfies bind.
   * Only their presence is checked.
   */
  @NonNull
  public final View leiDivider;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextInputLayoutCell orderType;

  @NonNull
  public final TextInputLayoutCell payerAccount;

  @NonNull
  public final TextInputLayoutCell payerName;

  @NonNull
  public final TextInputLayoutCell payerReferenceCode;

  /**
   * Reference codes and numbers exist for both payer and recipient as four separate cells, and
   * each one is required.
   */
  @NonNull
  public final TextInputLayoutCell payerReferenceNumber;

  @NonNull
  public final TextInputLayoutCell purposeCode;

  @NonNull
  public final TextInputLayoutCell recipientAddress;

  @NonNull
  public final TextInputLayoutCell recipientIban;

  @NonNull
  public final TextInputLayoutCell recipientName;

  @NonNull
  public final TextInputLayoutCell recipientReferenceCode;

  @NonNull
  public final TextInputLayoutCell recipientReferenceNumber;

  @NonNull
  public final MaterialButton signLater;

  @NonNull
  public final MaterialButton signNow;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View view;

  /**
   * The vop card and its three text views are separate fields. The text views are looked up from
   * rootView directly, so bind checks that they exist under the root but not that they sit inside
   * the card.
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
   * whitelistCheck is the only CheckBoxCell field. It is bound like the rest, and no checked state
   * is set here.
   */
  @NonNull
  public final CheckBoxCell whitelistCheck;

  /**
   * Private, so instances come only from bind, which makes sure each argument is non-null. The
   * argument order matches bind's lookup order and the field declarations.
   */
  private ActivityNationalConfirmPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayoutCell amount, @NonNull TextInputLayoutCell date,
      @NonNull TextPasteCell description, @NonNull TextInputLayoutCell emailReceipt,
      @NonNull ImageView infoIcon, @NonNull TextInputLayoutCell lei, @NonNull View leiDivider,
      @NonNull TextView message, @NonNull TextInputLayoutCell orderType,
      @NonNull TextInputLayoutCell payerAccount, @NonNull TextInputLayoutCell payerName,
      @NonNull TextInputLayoutCell payerReferenceCode,
      @NonNull TextInputLayoutCell payerReferenceNumber, @NonNull TextInputLayoutCell purposeCode,
      @NonNull TextInputLayoutCell recipientAddress, @NonNull TextInputLayoutCell recipientIban,
      @NonNull TextInputLayoutCell recipientName,
      @NonNull TextInputLayoutCell recipientReferenceCode,
      @NonNull TextInputLayoutCell recipientReferenceNumber, @NonNull MaterialButton signLater,
      @NonNull MaterialButton signNow, @NonNull MaterialToolbar toolbar, @NonNull View view,
      @NonNull MaterialCardView vopResponseMessage,
      @NonNull TextView vopResponseMessageDisclaimerText,
      @NonNull TextView vopResponseMessageText, @NonNull TextView vopResponseMessageTitle,
      @NonNull CheckBoxCell whitelistCheck) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.description = description;
    this.emailReceipt = emailReceipt;
    this.infoIcon = infoIcon;
    this.lei = lei;
    this.leiDivider = leiDivider;
    this.message = message;
    this.orderType = orderType;
    this.payerAccount = payerAccount;
    this.payerName = payerName;
    this.payerReferenceCode = payerReferenceCode;
    this.payerReferenceNumber = payerReferenceNumber;
    this.purposeCode = purposeCode;
    this.recipientAddress = recipientAddress;
    this.recipientIban = recipientIban;
    this.recipientName = recipientName;
    this.recipientReferenceCode = recipientReferenceCode;
    this.recipientReferenceNumber = recipientReferenceNumber;
    this.signLater = signLater;
    this.signNow = signNow;
    this.toolbar = toolbar;
    this.view = view;
    this.vopResponseMessage = vopResponseMessage;
    this.vopResponseMessageDisclaimerText = vopResponseMessageDisclaimerText;
    this.vopResponseMessageText = vopResponseMessageText;
    this.vopResponseMessageTitle = vopResponseMessageTitle;
    this.whitelistCheck = whitelistCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout. The narrower return type than ViewBinding's
    // View lets callers use LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityNationalConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must still add the returned root to
    // a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNationalConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false so that inflate returns the layout's own root rather than
    // parent, which bind needs. parent still supplies layout params, and attaching happens at
    // addView when asked.
    View root = inflater.inflate(R.layout.activity_national_confirm_payment, parent, false);
    if (attachToParent) {
      // attachToParent needs a non-null parent. With null, the addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNationalConfirmPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup so that, after any break, it names the view that failed.
    // If the first twenty-seven are present and whitelistCheck is absent, id ends as
    // R.id.whitelistCheck.
    missingId: {
      id = R.id.amount;
      // A view with this id but of another class fails with ClassCastException at this assignment,
      // before the null check. The missing-view message therefore does not cover type mismatches.
      TextInputLayoutCell amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextInputLayoutCell date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextPasteCell description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emailReceipt;
      TextInputLayoutCell emailReceipt = ViewBindings.findChildViewById(rootView, id);
      if (emailReceipt == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.lei;
      TextInputLayoutCell lei = ViewBindings.findChildViewById(rootView, id);
      if (lei == null) {
        break missingId;
      }

      id = R.id.leiDivider;
      View leiDivider = ViewBindings.findChildViewById(rootView, id);
      if (leiDivider == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.orderType;
      TextInputLayoutCell orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.payerAccount;
      TextInputLayoutCell payerAccount = ViewBindings.findChildViewById(rootView, id);
      if (payerAccount == null) {
        break missingId;
      }

      id = R.id.payerName;
      TextInputLayoutCell payerName = ViewBindings.findChildViewById(rootView, id);
      if (payerName == null) {
        break missingId;
      }

      id = R.id.payerReferenceCode;
      TextInputLayoutCell payerReferenceCode = ViewBindings.findChildViewById(rootView, id);
      if (payerReferenceCode == null) {
        break missingId;
      }

      id = R.id.payerReferenceNumber;
      TextInputLayoutCell payerReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (payerReferenceNumber == null) {
        break missingId;
      }

      id = R.id.purposeCode;
      TextInputLayoutCell purposeCode = ViewBindings.findChildViewById(rootView, id);
      if (purposeCode == null) {
        break missingId;
      }

      id = R.id.recipientAddress;
      TextInputLayoutCell recipientAddress = ViewBindings.findChildViewById(rootView, id);
      if (recipientAddress == null) {
        break missingId;
      }

      id = R.id.recipientIban;
      TextInputLayoutCell recipientIban = ViewBindings.findChildViewById(rootView, id);
      if (recipientIban == null) {
        break missingId;
      }

      id = R.id.recipientName;
      TextInputLayoutCell recipientName = ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.id.recipientReferenceCode;
      TextInputLayoutCell recipientReferenceCode = ViewBindings.findChildViewById(rootView, id);
      if (recipientReferenceCode == null) {
        break missingId;
      }

      id = R.id.recipientReferenceNumber;
      TextInputLayoutCell recipientReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (recipientReferenceNumber == null) {
        break missingId;
      }

      // signLater and signNow are checked separately, so either one missing stops the binding even
      // when the other is present.
      id = R.id.signLater;
      MaterialButton signLater = ViewBindings.findChildViewById(rootView, id);
      if (signLater == null) {
        break missingId;
      }

      id = R.id.signNow;
      MaterialButton signNow = ViewBindings.findChildViewById(rootView, id);
      if (signNow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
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

      // whitelistCheck is the last lookup, reached only when all 27 earlier children exist.
      id = R.id.whitelistCheck;
      CheckBoxCell whitelistCheck = ViewBindings.findChildViewById(rootView, id);
      if (whitelistCheck == null) {
        break missingId;
      }

      // Reaching this return means every lookup succeeded. The cast of rootView to LinearLayout is
      // the one step left that can fail, and it throws ClassCastException for any other root type.
      return new ActivityNationalConfirmPaymentBinding((LinearLayout) rootView, amount, date,
          description, emailReceipt, infoIcon, lei, leiDivider, message, orderType, payerAccount,
          payerName, payerReferenceCode, payerReferenceNumber, purposeCode, recipientAddress,
          recipientIban, recipientName, recipientReferenceCode, recipientReferenceNumber, signLater,
          signNow, toolbar, view, vopResponseMessage, vopResponseMessageDisclaimerText,
          vopResponseMessageText, vopResponseMessageTitle, whitelistCheck);
    }
    // Runs only after a break. If amount and signNow are both missing, the break at amount leaves
    // id as R.id.amount and the message names amount alone. Once amount is present, a later bind
    // reports signNow.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers of bind and inflate need no null check on
    // the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
