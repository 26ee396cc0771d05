/*
 * Ties the views of the fragment_sepa_payment layout to typed final fields, so callers reach each
 * input cell, button and message view without doing their own ID lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up twenty-seven IDs under that root
 * in a fixed order and constructs the binding only when every one is found. The first absent ID
 * stops the search and surfaces as a NullPointerException naming that resource. The paymentOptions
 * ID is wrapped in a nested ViewNewSepaPaymentSelectBinding instead of being stored as a bare
 * view, and no state is kept beyond these references, which the private constructor sets once.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.ErsteDateCell;
import com.taltevio.erste.ui.shared.views.cells.MoneyInputCell;
import com.taltevio.erste.ui.shared.views.cells.SwitchCell;
import com.taltevio.erste.ui.shared.views.cells.TextInputWithDisclaimerCell;
import com.taltevio.erste.ui.shared.views.cells.TextPickableCell;
import com.taltevio.erste.ui.shared.views.cells.iban.IbanInputCell;

public final class FragmentSepaPaymentBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts it to NestedScrollView, so the
   * layout must have that type at its top or binding fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MoneyInputCell amount;

  @NonNull
  public final ErsteDateCell date;

  @NonNull
  public final TextInputWithDisclaimerCell description;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final SwitchCell instantPayments;

  @NonNull
  public final TextView instantPaymentsInfoText;

  @NonNull
  public final TextInputWithDisclaimerCell leiRecipientNumber;

  @NonNull
  public final TextInputWithDisclaimerCell payerReferenceNumber;

  @NonNull
  public final View payerReferenceNumberDivider;

  /**
   * Unlike the other fields this holds a binding, not a view: it wraps the view found under the
   * paymentOptions ID and is created by that binding class's own bind call.
   */
  @NonNull
  public final ViewNewSepaPaymentSelectBinding paymentOptions;

  @NonNull
  public final TextPickableCell paymentPurposeCode;

  @NonNull
  public final TextInputWithDisclaimerCell recipientAddress;

  @NonNull
  public final TextInputWithDisclaimerCell recipientCity;

  @NonNull
  public final TextInputWithDisclaimerCell recipientCountry;

  @NonNull
  public final IbanInputCell recipientIban;

  @NonNull
  public final TextInputWithDisclaimerCell recipientName;

  @NonNull
  public final TextPickableCell sepaPayerAccount;

  @NonNull
  public final TextPickableCell sepaPayerReferenceCode;

  /**
   * Found by ID beneath rootView, so it is a descendant of the scroll view and a different object
   * from getRoot().
   */
  @NonNull
  public final LinearLayout sepaRoot;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputWithDisclaimerCell swift;

  @NonNull
  public final Group vopCardContentGroup;

  @NonNull
  public final CircularProgressIndicator vopCardLoader;

  @NonNull
  public final MaterialCardView vopResponseMessage;

  @NonNull
  public final TextView vopResponseMessageDisclaimerText;

  @NonNull
  public final TextView vopResponseMessageText;

  @NonNull
  public final TextView vopResponseMessageTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it; all fields are final and never reassigned.
   */
  private FragmentSepaPaymentBinding(@NonNull NestedScrollView rootView,
      @NonNull MoneyInputCell amount, @NonNull ErsteDateCell date,
      @NonNull TextInputWithDisclaimerCell description, @NonNull ImageView infoIcon,
      @NonNull SwitchCell instantPayments, @NonNull TextView instantPaymentsInfoText,
      @NonNull TextInputWithDisclaimerCell leiRecipientNumber,
      @NonNull TextInputWithDisclaimerCell payerReferenceNumber,
      @NonNull View payerReferenceNumberDivider, @NonNull ViewNewSepaPaymentSelectBinding paymentOptions,
      @NonNull TextPickableCell paymentPurposeCode, @NonNull TextInputWithDisclaimerCell recipientAddress,
      @NonNull TextInputWithDisclaimerCell recipientCity,
      @NonNull TextInputWithDisclaimerCell recipientCountry, @NonNull IbanInputCell recipientIban,
      @NonNull TextInputWithDisclaimerCell recipientName,
      @NonNull TextPickableCell sepaPayerAccount, @NonNull TextPickableCell sepaPayerReferenceCode,
      @NonNull LinearLayout sepaRoot, @NonNull MaterialButton submitButton,
      @NonNull TextInputWithDisclaimerCell swift, @NonNull Group vopCardContentGroup,
      @NonNull CircularProgressIndicator vopCardLoader,
      @NonNull MaterialCardView vopResponseMessage,
      @NonNull TextView vopResponseMessageDisclaimerText,
      @NonNull TextView vopResponseMessageText,
      @NonNull TextView vopResponseMessageTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.description = description;
    this.infoIcon = infoIcon;
    this.instantPayments = instantPayments;
    this.instantPaymentsInfoText = instantPaymentsInfoText;
    this.leiRecipientNumber = leiRecipientNumber;
    this.payerReferenceNumber = payerReferenceNumber;
    this.payerReferenceNumberDivider = payerReferenceNumberDivider;
    this.paymentOptions = paymentOptions;
    this.paymentPurposeCode = paymentPurposeCode;
    this.recipientAddress = recipientAddress;
    this.recipientCity = recipientCity;
    this.recipientCountry = recipientCountry;
    this.recipientIban = recipientIban;
    this.recipientName = recipientName;
    this.sepaPayerAccount = sepaPayerAccount;
    this.sepaPayerReferenceCode = sepaPayerReferenceCode;
    this.sepaRoot = sepaRoot;
    this.submitButton = submitButton;
    this.swift = swift;
    this.vopCardContentGroup = vopCardContentGroup;
    this.vopCardLoader = vopCardLoader;
    this.vopResponseMessage = vopResponseMessage;
    this.vopResponseMessageDisclaimerText = vopResponseMessageDisclaimerText;
    this.vopResponseMessageText = vopResponseMessageText;
    this.vopResponseMessageTitle = vopResponseMessageTitle;
  }

  /**
   * Returns the same NestedScrollView that was passed to bind, the view to place in a hierarchy as
   * the screen's content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root gets no layout parameters from a container and
   * is not attached anywhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentSepaPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because the root is added to it directly.
   */
  @NonNull
  public static FragmentSepaPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets parent supply layout parameters while still returning
    // the layout's own root rather than parent, which is the view bind needs; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_sepa_payment, parent, false);
    if (attachToParent) {
      // Appended after parent's existing children, carrying the layout parameters that parent
      // generated during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must be the layout's NestedScrollView root, and each
   * ID is searched among its descendants, not on the root itself.
   */
  @NonNull
  public static FragmentSepaPaymentBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the first missing view,
    // which the exception then reports.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. The block ends in a
    // return, so leaving it without a break is impossible.
    missingId: {
      // Lookups run in this order, so if both amount and date are absent, only amount is reported.
      id = R.id.amount;
      MoneyInputCell amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      ErsteDateCell date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputWithDisclaimerCell description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.instantPayments;
      SwitchCell instantPayments = ViewBindings.findChildViewById(rootView, id);
      if (instantPayments == null) {
        break missingId;
      }

      id = R.id.instantPaymentsInfoText;
      TextView instantPaymentsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (instantPaymentsInfoText == null) {
        break missingId;
      }

      id = R.id.leiRecipientNumber;
      TextInputWithDisclaimerCell leiRecipientNumber = ViewBindings.findChildViewById(rootView, id);
      if (leiRecipientNumber == null) {
        break missingId;
      }

      id = R.id.payerReferenceNumber;
      TextInputWithDisclaimerCell payerReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (payerReferenceNumber == null) {
        break missingId;
      }

      id = R.id.payerReferenceNumberDivider;
      View payerReferenceNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (payerReferenceNumberDivider == null) {
        break missingId;
      }

      id = R.id.paymentOptions;
      // Fetched as a plain View because it is wrapped by its own binding class next, not stored
      // directly.
      View paymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptions == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested bind happens even when a later ID in
      // this block turns out to be missing.
      ViewNewSepaPaymentSelectBinding binding_paymentOptions = ViewNewSepaPaymentSelectBinding.bind(paymentOptions);

      id = R.id.paymentPurposeCode;
      TextPickableCell paymentPurposeCode = ViewBindings.findChildViewById(rootView, id);
      if (paymentPurposeCode == null) {
        break missingId;
      }

      id = R.id.recipientAddress;
      TextInputWithDisclaimerCell recipientAddress = ViewBindings.findChildViewById(rootView, id);
      if (recipientAddress == null) {
        break missingId;
      }

      id = R.id.recipientCity;
      TextInputWithDisclaimerCell recipientCity = ViewBindings.findChildViewById(rootView, id);
      if (recipientCity == null) {
        break missingId;
      }

      id = R.id.recipientCountry;
      TextInputWithDisclaimerCell recipientCountry = ViewBindings.findChildViewById(rootView, id);
      if (recipientCountry == null) {
        break missingId;
      }

      id = R.id.recipientIban;
      IbanInputCell recipientIban = ViewBindings.findChildViewById(rootView, id);
      if (recipientIban == null) {
        break missingId;
      }

      id = R.id.recipientName;
      TextInputWithDisclaimerCell recipientName = ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.id.sepaPayerAccount;
      TextPickableCell sepaPayerAccount = ViewBindings.findChildViewById(rootView, id);
      if (sepaPayerAccount == null) {
        break missingId;
      }

      id = R.id.sepaPayerReferenceCode;
      TextPickableCell sepaPayerReferenceCode = ViewBindings.findChildViewById(rootView, id);
      if (sepaPayerReferenceCode == null) {
        break missingId;
      }

      id = R.id.sepaRoot;
      LinearLayout sepaRoot = ViewBindings.findChildViewById(rootView, id);
      if (sepaRoot == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.swift;
      TextInputWithDisclaimerCell swift = ViewBindings.findChildViewById(rootView, id);
      if (swift == null) {
        break missingId;
      }

      id = R.id.vopCardContentGroup;
      // Group is a ConstraintLayout helper but is still a View with its own ID, so the same lookup
      // finds it.
      Group vopCardContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (vopCardContentGroup == null) {
        break missingId;
      }

      id = R.id.vopCardLoader;
      CircularProgressIndicator vopCardLoader = ViewBindings.findChildViewById(rootView, id);
      if (vopCardLoader == null) {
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

      // The cast comes only after all lookups succeed, so a missing ID is reported even when the
      // root also has the wrong type.
      return new FragmentSepaPaymentBinding((NestedScrollView) rootView, amount, date, description,
          infoIcon, instantPayments, instantPaymentsInfoText, leiRecipientNumber,
          payerReferenceNumber, payerReferenceNumberDivider, binding_paymentOptions,
          paymentPurposeCode, recipientAddress, recipientCity, recipientCountry, recipientIban,
          recipientName, sepaPayerAccount, sepaPayerReferenceCode, sepaRoot, submitButton, swift,
          vopCardContentGroup, vopCardLoader, vopResponseMessage, vopResponseMessageDisclaimerText,
          vopResponseMessageText, vopResponseMessageTitle);
    }
    // Turns the numeric ID into its resource name, so the message names the view, for example the
    // entry behind R.id.swift, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout missing a required view at bind time, instead of leaving a null in a field
    // declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
