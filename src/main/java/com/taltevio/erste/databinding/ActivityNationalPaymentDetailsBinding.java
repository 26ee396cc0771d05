/*
 * Gives typed, non-null references to the twenty-two views of the national payment details layout,
 * including the header, the read-only form cells, the sign button and the vop response card with
 * its three texts. inflate creates the layout detached or attached as requested and always passes
 * the layout's own root to bind. bind fetches each child by id in declaration order and aborts at
 * the first missing one with an exception naming it. The private constructor is reached only after
 * every lookup has succeeded, so a binding object never holds a null view.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.payments.PaymentDetailsHeaderView;
import com.taltevio.erste.ui.shared.views.cells.FormTextCell;
import com.taltevio.erste.ui.shared.views.cells.HeaderCellLarge;
import com.taltevio.erste.ui.shared.views.cells.textinput.TextInputLayoutCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All state is final and fixed at construction; the object is a snapshot of one inflated view
 * tree.
 */
public final class ActivityNationalPaymentDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind guarantees it is the same view the lookups searched under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderCellLarge additionalInfoHeader;

  @NonNull
  public final PaymentDetailsHeaderView headerView;

  @NonNull
  public final ImageView infoIcon;

  /**
   * Here lei is a FormTextCell, while another layout uses the same R.id.lei for a different cell
   * class; ids are shared across layouts but the cast in bind must match this layout.
   */
  @NonNull
  public final FormTextCell lei;

  /**
   * Unlike the neighbouring read-only cells, this one is a TextInputLayoutCell, and bind casts it
   * to that class.
   */
  @NonNull
  public final TextInputLayoutCell orderType;

  @NonNull
  public final FormTextCell payerAccount;

  @NonNull
  public final FormTextCell payerName;

  @NonNull
  public final FormTextCell payerReferenceCode;

  @NonNull
  public final FormTextCell payerReferenceNumber;

  @NonNull
  public final FormTextCell purposeCode;

  @NonNull
  public final FormTextCell recipientAccountNumber;

  @NonNull
  public final FormTextCell recipientAddress;

  @NonNull
  public final FormTextCell recipientName;

  @NonNull
  public final FormTextCell recipientReferenceCode;

  @NonNull
  public final FormTextCell recipientReferenceNumber;

  @NonNull
  public final MaterialButton signPayment;

  @NonNull
  public final FormTextCell thirdPartyProvider;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The card and the three text views below are bound as separate fields. The texts are looked up
   * from rootView, not from the card, so they resolve under the root wherever the layout nests
   * them.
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
   * Private; bind is the only caller, and it passes arguments in the same order as the fields are
   * declared.
   */
  private ActivityNationalPaymentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderCellLarge additionalInfoHeader, @NonNull PaymentDetailsHeaderView headerView,
      @NonNull ImageView infoIcon, @NonNull FormTextCell lei, @NonNull TextInputLayoutCell orderType,
      @NonNull FormTextCell payerAccount, @NonNull FormTextCell payerName,
      @NonNull FormTextCell payerReferenceCode, @NonNull FormTextCell payerReferenceNumber,
      @NonNull FormTextCell purposeCode, @NonNull FormTextCell recipientAccountNumber,
      @NonNull FormTextCell recipientAddress, @NonNull FormTextCell recipientName,
      @NonNull FormTextCell recipientReferenceCode, @NonNull FormTextCell recipientReferenceNumber,
      @NonNull MaterialButton signPayment, @NonNull FormTextCell thirdPartyProvider,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialCardView vopResponseMessage,
      @NonNull TextView vopResponseMessageDisclaimerText, @NonNull TextView vopResponseMessageText,
      @NonNull TextView vopResponseMessageTitle) {
    this.rootView = rootView;
    this.additionalInfoHeader = additionalInfoHeader;
    this.headerView = headerView;
    this.infoIcon = infoIcon;
    this.lei = lei;
    this.orderType = orderType;
    this.payerAccount = payerAccount;
    this.payerName = payerName;
    this.payerReferenceCode = payerReferenceCode;
    this.payerReferenceNumber = payerReferenceNumber;
    this.purposeCode = purposeCode;
    this.recipientAccountNumber = recipientAccountNumber;
    this.recipientAddress = recipientAddress;
    this.recipientName = recipientName;
    this.recipientReferenceCode = recipientReferenceCode;
    this.recipientReferenceNumber = recipientReferenceNumber;
    this.signPayment = signPayment;
    this.thirdPartyProvider = thirdPartyProvider;
    this.toolbar = toolbar;
    this.vopResponseMessage = vopResponseMessage;
    this.vopResponseMessageDisclaimerText = vopResponseMessageDisclaimerText;
    this.vopResponseMessageText = vopResponseMessageText;
    this.vopResponseMessageTitle = vopResponseMessageTitle;
  }

  /**
   * Returns the LinearLayout that bind cast the passed view to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller must attach the returned root,
   * and root layout attributes that need a parent are ignored.
   */
  @NonNull
  public static ActivityNationalPaymentDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNationalPaymentDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so that inflate returns the layout root
    // rather than the parent; the explicit addView below then performs the attachment.
    View root = inflater.inflate(R.layout.activity_national_payment_details, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is reported even if the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these twenty-two ids with matching classes, and the
   * view itself must be a LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityNationalPaymentDetailsBinding bind(@NonNull View rootView) {
      // Updated before each lookup so that, after a break, it still identifies the view that
      // failed.
      int id;
      // Any break leaves this block at once, skipping the later lookups and the constructor and
      // continuing at the error report below.
      missingId: {
          id = R.id.additionalInfoHeader;
          // A found view of the wrong class fails here with ClassCastException instead of taking
          // the missing-view path.
          HeaderCellLarge additionalInfoHeader = (HeaderCellLarge) ViewBindings.findChildViewById(rootView, id);
          if (additionalInfoHeader == null) {
              break missingId;
          }

          id = R.id.headerView;
          PaymentDetailsHeaderView headerView = (PaymentDetailsHeaderView) ViewBindings.findChildViewById(rootView, id);
          if (headerView == null) {
              break missingId;
          }

          id = R.id.infoIcon;
          // Plain framework widgets such as this ImageView and the TextViews below are checked in
          // exactly the same way as the custom cells.
          ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (infoIcon == null) {
              break missingId;
          }

          id = R.id.lei;
          FormTextCell lei = (FormTextCell) ViewBindings.findChildViewById(rootView, id);
          if (lei == null) {
              break missingId;
          }

          id = R.id.orderType;
          TextInputLayoutCell orderType = (TextInputLayoutCell) ViewBindings.findChildViewById(rootView, id);
          if (orderType == null) {
              break missingId;
          }

          id = R.id.payerAccount;
          FormTextCell payerAccount = (FormTextCell) ViewBindings.findChildViewById(rootView, id);
          if (payerAccount == null) {
              break missingId;
          }

          id = R.id.payerName;
          FormTextCell payerName = (FormTextCell) ViewBindings.findChildViewById(rootView, id);
          if (payerName == null) {
              break missingId;
          }

          id = R.id.payerReferenceCode;
          FormTextCell payerReferenceCode = (FormTextCell) ViewBindings.findChildViewById(rootView, id);
          if (payerReferenceCode == null) {
              break missingId;
          }

          id = R.id.payerReferenceNumber;
          FormTextCell payerReferenceNumber = (FormTextCell) ViewBindings.findChildViewById(rootView, id);
          if (payerReferenceNumber == null) {
              break missingId;
          }

          id = R.id.purposeCode;
          FormTextCell purposeCode = (FormTextCell) ViewBindings.findChildViewById(rootView, id);
          if (purposeCode == null) {
              break missingId;
          }

          id = R.id.recipientAccountNumber;
          FormTextCell recipientAccountNumber = (FormTextCell) ViewBindings.findChildViewById(rootView, id);
          if (recipientAccountNumber == null) {
              break missingId;
          }

          id = R.id.recipientAddress;
          FormTextCell recipientAddress = (FormTextCell) ViewBindings.findChildViewById(rootView, id);
          if (recipientAddress == null) {
              break missingId;
          }

          id = R.id.recipientName;
          FormTextCell recipientName = (FormTextCell) ViewBindings.findChildViewById(rootView, id);
          if (recipientName == null) {
              break missingId;
          }

          id = R.id.recipientReferenceCode;
          FormTextCell recipientReferenceCode = (FormTextCell) ViewBindings.findChildViewById(rootView, id);
          if (recipientReferenceCode == null) {
              break missingId;
          }

          id = R.id.recipientReferenceNumber;
          FormTextCell recipientReferenceNumber = (FormTextCell) ViewBindings.findChildViewById(rootView, id);
          if (recipientReferenceNumber == null) {
              break missingId;
          }

          id = R.id.signPayment;
          MaterialButton signPayment = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
          if (signPayment == null) {
              break missingId;
          }

          id = R.id.thirdPartyProvider;
          FormTextCell thirdPartyProvider = (FormTextCell) ViewBindings.findChildViewById(rootView, id);
          if (thirdPartyProvider == null) {
              break missingId;
          }

          // The toolbar is required too, so a layout variant without it cannot be bound.
          id = R.id.toolbar;
          MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
          if (toolbar == null) {
              break missingId;
          }

          id = R.id.vopResponseMessage;
          MaterialCardView vopResponseMessage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
          if (vopResponseMessage == null) {
              break missingId;
          }

          id = R.id.vopResponseMessageDisclaimerText;
          TextView vopResponseMessageDisclaimerText = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (vopResponseMessageDisclaimerText == null) {
              break missingId;
          }

          id = R.id.vopResponseMessageText;
          TextView vopResponseMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (vopResponseMessageText == null) {
              break missingId;
          }

          id = R.id.vopResponseMessageTitle;
          TextView vopResponseMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (vopResponseMessageTitle == null) {
              break missingId;
          }

          // Every local is non-null at this point because each null result would have broken out
          // of the block above.
          return new ActivityNationalPaymentDetailsBinding((LinearLayout) rootView,
              additionalInfoHeader, headerView, infoIcon, lei, orderType, payerAccount, payerName,
              payerReferenceCode, payerReferenceNumber, purposeCode, recipientAccountNumber,
              recipientAddress, recipientName, recipientReferenceCode, recipientReferenceNumber,
              signPayment, thirdPartyProvider, toolbar, vopResponseMessage,
              vopResponseMessageDisclaimerText, vopResponseMessageText, vopResponseMessageTitle);
      }
      // For example, if only vopResponseMessageTitle is missing, the first twenty-one lookups
      // pass, the last one breaks with id still set to its id, and the message reports that
      // resource name.
      String missingId = rootView.getResources().getResourceName(id);
      // The error is raised as a NullPointerException carrying the resource name, and no binding
      // is returned.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
