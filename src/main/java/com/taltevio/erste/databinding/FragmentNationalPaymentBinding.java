/*
 * Binds the fragment_national_payment layout, whose root is a NestedScrollView, to typed fields:
 * custom money, date, IBAN, pickable and text-with-disclaimer cells, a switch cell, dividers, a
 * submit button, and a card with a progress indicator, a Group and three text views. Both inflate
 * overloads build the view tree and pass its root to bind, which fetches each child by id in a
 * fixed order. One child, paymentOptions, is passed to ViewNewPaymentSelectBinding.bind, and that
 * nested binding is stored in place of the raw view. The private constructor is reached only after
 * every lookup succeeds.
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
import com.taltevio.erste.ui.shared.views.cells.TextPickableLineIconCell;
import com.taltevio.erste.ui.shared.views.cells.iban.IbanInputCell;

public final class FragmentNationalPaymentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll container itself and bind casts the
   * root to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextPickableLineIconCell additionalInfo;

  /**
   * Custom cell types are taken from findChildViewById by assignment, which casts, so the layout
   * must declare these classes or subclasses of them or bind throws ClassCastException.
   */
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
  public final TextInputWithDisclaimerCell lei;

  /**
   * Dividers and the view field are typed as plain View, so only the base View API, such as
   * visibility, is available on them without a cast.
   */
  @NonNull
  public final View leiDivider;

  @NonNull
  public final TextPickableCell payerAccount;

  @NonNull
  public final TextPickableCell payerReferenceCode;

  @NonNull
  public final TextInputWithDisclaimerCell payerReferenceNumber;

  @NonNull
  public final View payerReferenceNumberDivider;

  /**
   * Holds a nested binding object rather than a view, built in bind from the child found under
   * R.id.paymentOptions.
   */
  @NonNull
  public final ViewNewPaymentSelectBinding paymentOptions;

  @NonNull
  public final TextInputWithDisclaimerCell recipientAddress;

  @NonNull
  public final LinearLayout recipientFieldsContainer;

  @NonNull
  public final IbanInputCell recipientIban;

  @NonNull
  public final TextInputWithDisclaimerCell recipientName;

  @NonNull
  public final TextPickableCell recipientReferenceCode;

  @NonNull
  public final TextInputWithDisclaimerCell recipientReferenceNumber;

  @NonNull
  public final View recipientReferenceNumberDivider;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final View view;

  /**
   * A ConstraintLayout Group references other views by id, and setting its visibility applies to
   * each referenced view.
   */
  @NonNull
  public final Group vopCardContentGroup;

  @NonNull
  public final CircularProgressIndicator vopCardLoader;

  @NonNull
  public final MaterialCardView vopResponseMessage;

  /**
   * Lookup is by id at any depth below the root, so these text fields are found whether or not the
   * layout nests them inside vopResponseMessage.
   */
  @NonNull
  public final TextView vopResponseMessageDisclaimerText;

  @NonNull
  public final TextView vopResponseMessageText;

  @NonNull
  public final TextView vopResponseMessageTitle;

  /**
   * Many parameters share a type, such as the TextInputWithDisclaimerCell and View ones, so
   * swapping two arguments here or in bind still compiles but points fields at the wrong views;
   * keep the order in step with the call in bind.
   */
  private FragmentNationalPaymentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextPickableLineIconCell additionalInfo, @NonNull MoneyInputCell amount,
      @NonNull ErsteDateCell date, @NonNull TextInputWithDisclaimerCell description,
      @NonNull ImageView infoIcon, @NonNull SwitchCell instantPayments,
      @NonNull TextView instantPaymentsInfoText, @NonNull TextInputWithDisclaimerCell lei,
      @NonNull View leiDivider, @NonNull TextPickableCell payerAccount,
      @NonNull TextPickableCell payerReferenceCode,
      @NonNull TextInputWithDisclaimerCell payerReferenceNumber,
      @NonNull View payerReferenceNumberDivider,
      @NonNull ViewNewPaymentSelectBinding paymentOptions,
      @NonNull TextInputWithDisclaimerCell recipientAddress,
      @NonNull LinearLayout recipientFieldsContainer, @NonNull IbanInputCell recipientIban,
      @NonNull TextInputWithDisclaimerCell recipientName,
      @NonNull TextPickableCell recipientReferenceCode,
      @NonNull TextInputWithDisclaimerCell recipientReferenceNumber,
      @NonNull View recipientReferenceNumberDivider, @NonNull MaterialButton submitButton,
      @NonNull View view, @NonNull Group vopCardContentGroup,
      @NonNull CircularProgressIndicator vopCardLoader,
      @NonNull MaterialCardView vopResponseMessage,
      @NonNull TextView vopResponseMessageDisclaimerText,
      @NonNull TextView vopResponseMessageText, @NonNull TextView vopResponseMessageTitle) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.amount = amount;
    this.date = date;
    this.description = description;
    this.infoIcon = infoIcon;
    this.instantPayments = instantPayments;
    this.instantPaymentsInfoText = instantPaymentsInfoText;
    this.lei = lei;
    this.leiDivider = leiDivider;
    this.payerAccount = payerAccount;
    this.payerReferenceCode = payerReferenceCode;
    this.payerReferenceNumber = payerReferenceNumber;
    this.payerReferenceNumberDivider = payerReferenceNumberDivider;
    this.paymentOptions = paymentOptions;
    this.recipientAddress = recipientAddress;
    this.recipientFieldsContainer = recipientFieldsContainer;
    this.recipientIban = recipientIban;
    this.recipientName = recipientName;
    this.recipientReferenceCode = recipientReferenceCode;
    this.recipientReferenceNumber = recipientReferenceNumber;
    this.recipientReferenceNumberDivider = recipientReferenceNumberDivider;
    this.submitButton = submitButton;
    this.view = view;
    this.vopCardContentGroup = vopCardContentGroup;
    this.vopCardLoader = vopCardLoader;
    this.vopResponseMessage = vopResponseMessage;
    this.vopResponseMessageDisclaimerText = vopResponseMessageDisclaimerText;
    this.vopResponseMessageText = vopResponseMessageText;
    this.vopResponseMessageTitle = vopResponseMessageTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNationalPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNationalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params but not attached to, so the call returns the
    // NestedScrollView root that bind casts; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_national_payment, parent, false);
    if (attachToParent) {
      // addView is invoked on parent directly, so a true attachToParent requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in alphabetical order of id, so a failure is reported for the earliest missing id
   * in that order.
   */
  @NonNull
  public static FragmentNationalPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view, so only that one is named. If lei and submitButton
    // were both absent, lei is checked first and is the one reported, and the views already found
    // are discarded.
    missingId: {
      id = R.id.additionalInfo;
      TextPickableLineIconCell additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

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

      id = R.id.lei;
      TextInputWithDisclaimerCell lei = ViewBindings.findChildViewById(rootView, id);
      if (lei == null) {
        break missingId;
      }

      // leiDivider has no cell type; any View subclass under that id satisfies the lookup.
      id = R.id.leiDivider;
      View leiDivider = ViewBindings.findChildViewById(rootView, id);
      if (leiDivider == null) {
        break missingId;
      }

      id = R.id.payerAccount;
      TextPickableCell payerAccount = ViewBindings.findChildViewById(rootView, id);
      if (payerAccount == null) {
        break missingId;
      }

      id = R.id.payerReferenceCode;
      TextPickableCell payerReferenceCode = ViewBindings.findChildViewById(rootView, id);
      if (payerReferenceCode == null) {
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
      // Fetched as a plain View because its typed form comes from binding it; a null here is
      // reported under paymentOptions like any other lookup.
      View paymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptions == null) {
        break missingId;
      }
      // Runs the nested binding's own lookups on this subtree; anything it throws propagates
      // straight out of this method, skipping the missingId handling below, and the later lookups
      // never run.
      ViewNewPaymentSelectBinding paymentOptionsBinding = ViewNewPaymentSelectBinding.bind(paymentOptions);

      id = R.id.recipientAddress;
      TextInputWithDisclaimerCell recipientAddress = ViewBindings.findChildViewById(rootView, id);
      if (recipientAddress == null) {
        break missingId;
      }

      id = R.id.recipientFieldsContainer;
      LinearLayout recipientFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recipientFieldsContainer == null) {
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

      id = R.id.recipientReferenceCode;
      TextPickableCell recipientReferenceCode = ViewBindings.findChildViewById(rootView, id);
      if (recipientReferenceCode == null) {
        break missingId;
      }

      id = R.id.recipientReferenceNumber;
      TextInputWithDisclaimerCell recipientReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (recipientReferenceNumber == null) {
        break missingId;
      }

      id = R.id.recipientReferenceNumberDivider;
      View recipientReferenceNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (recipientReferenceNumberDivider == null) {
        break missingId;
      }

      // submitButton must be a MaterialButton or a subclass, since the assignment casts the found
      // view.
      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The id is literally view, matching the field name; it is found like the others and
      // reported as view if absent.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The Group is looked up like an ordinary child, so it too must exist in the tree or bind
      // fails.
      id = R.id.vopCardContentGroup;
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

      // The nested binding, not the raw paymentOptions view, is passed on, and the cast requires
      // the layout root to be a NestedScrollView or this line throws ClassCastException.
      return new FragmentNationalPaymentBinding((NestedScrollView) rootView, additionalInfo, amount,
          date, description, infoIcon, instantPayments, instantPaymentsInfoText, lei, leiDivider,
          payerAccount, payerReferenceCode, payerReferenceNumber, payerReferenceNumberDivider,
          paymentOptionsBinding, recipientAddress, recipientFieldsContainer, recipientIban,
          recipientName, recipientReferenceCode, recipientReferenceNumber,
          recipientReferenceNumberDivider, submitButton, view, vopCardContentGroup, vopCardLoader,
          vopResponseMessage, vopResponseMessageDisclaimerText, vopResponseMessageText,
          vopResponseMessageTitle);
    }
    // Reached only through a break, with id naming the failed lookup; getResourceName turns it
    // into package:type/name form so the exception text points at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
