/*
 * Builds a typed view holder for the new-template layout. inflate produces the root, bind finds 16
 * child views by R.id and casts each one, and only then does the private constructor store them in
 * final public fields. The lookups stop at the first missing id and throw, so an instance exists
 * only when every view is present and of the expected class. By class there is one MoneyInputCell
 * and one IbanInputCell, three TextPickableCells (debitAccount, payerReferenceCode,
 * paymentPurposeCode) and nine TextInputWithDisclaimerCells, plus the submit button and the
 * toolbar.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.MoneyInputCell;
import com.taltevio.erste.ui.shared.views.cells.TextInputWithDisclaimerCell;
import com.taltevio.erste.ui.shared.views.cells.TextPickableCell;
import com.taltevio.erste.ui.shared.views.cells.iban.IbanInputCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_sepa_new_template. It reads several of the same R.id constants as the
 * confirm-payment binding (amount, bic, description, payerReferenceCode and others) but expects
 * different classes at them. For example, amount is a MoneyInputCell here and a
 * TextInputLayoutCell there. Binding a root from the other layout fails with a missing-view
 * NullPointerException or a ClassCastException.
 */
public final class ActivitySepaNewTemplateBinding implements ViewBinding {
  /**
   * Private root, cast to LinearLayout in bind only after all 16 child lookups succeed, and
   * returned as the same object by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final, set once by the constructor, and never null, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final MoneyInputCell amount;

  @NonNull
  public final TextInputWithDisclaimerCell bic;

  @NonNull
  public final TextPickableCell debitAccount;

  @NonNull
  public final TextInputWithDisclaimerCell description;

  @NonNull
  public final IbanInputCell iban;

  @NonNull
  public final TextPickableCell payerReferenceCode;

  @NonNull
  public final TextInputWithDisclaimerCell payerReferenceNumber;

  /**
   * Read from R.id.paymentPurposeCode, an id the confirm-payment binding does not use; that
   * binding reads R.id.purposeCode instead.
   */
  @NonNull
  public final TextPickableCell paymentPurposeCode;

  @NonNull
  public final TextInputWithDisclaimerCell recipientAddress;

  @NonNull
  public final TextInputWithDisclaimerCell recipientCity;

  @NonNull
  public final TextInputWithDisclaimerCell recipientCountry;

  @NonNull
  public final TextInputWithDisclaimerCell recipientLeiNumber;

  @NonNull
  public final TextInputWithDisclaimerCell recipientName;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextInputWithDisclaimerCell templateName;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private and called only from bind, after every argument has been found and cast. The arguments
   * are stored as given.
   */
  private ActivitySepaNewTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull MoneyInputCell amount, @NonNull TextInputWithDisclaimerCell bic,
      @NonNull TextPickableCell debitAccount, @NonNull TextInputWithDisclaimerCell description,
      @NonNull IbanInputCell iban, @NonNull TextPickableCell payerReferenceCode,
      @NonNull TextInputWithDisclaimerCell payerReferenceNumber,
      @NonNull TextPickableCell paymentPurposeCode,
      @NonNull TextInputWithDisclaimerCell recipientAddress,
      @NonNull TextInputWithDisclaimerCell recipientCity,
      @NonNull TextInputWithDisclaimerCell recipientCountry,
      @NonNull TextInputWithDisclaimerCell recipientLeiNumber,
      @NonNull TextInputWithDisclaimerCell recipientName, @NonNull MaterialButton submit,
      @NonNull TextInputWithDisclaimerCell templateName, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.bic = bic;
    this.debitAccount = debitAccount;
    this.description = description;
    this.iban = iban;
    this.payerReferenceCode = payerReferenceCode;
    this.payerReferenceNumber = payerReferenceNumber;
    this.paymentPurposeCode = paymentPurposeCode;
    this.recipientAddress = recipientAddress;
    this.recipientCity = recipientCity;
    this.recipientCountry = recipientCountry;
    this.recipientLeiNumber = recipientLeiNumber;
    this.recipientName = recipientName;
    this.submit = submit;
    this.templateName = templateName;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view that bind received, not a new one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root itself.
   */
  @NonNull
  public static ActivitySepaNewTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySepaNewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the layout root and not the parent. The parent
    // is still passed so the inflater can build layout parameters that fit it.
    View root = inflater.inflate(R.layout.activity_sepa_new_template, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySepaNewTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is written before each lookup, so a break reports the first absent view in this order.
      // If templateName and toolbar are both missing, the message names templateName.
      id = R.id.amount;
      // A view present under this id but not a MoneyInputCell fails here with ClassCastException
      // rather than reaching the missing-view path.
      MoneyInputCell amount = (MoneyInputCell) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bic;
      TextInputWithDisclaimerCell bic = (TextInputWithDisclaimerCell) ViewBindings.findChildViewById(rootView, id);
      if (bic == null) {
        break missingId;
      }

      id = R.id.debitAccount;
      TextPickableCell debitAccount = (TextPickableCell) ViewBindings.findChildViewById(rootView, id);
      if (debitAccount == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputWithDisclaimerCell description = (TextInputWithDisclaimerCell) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iban;
      // The cast accepts IbanInputCell or any subclass, so the layout may declare a more specific
      // cell at this id.
      IbanInputCell iban = (IbanInputCell) ViewBindings.findChildViewById(rootView, id);
      if (iban == null) {
        break missingId;
      }

      id = R.id.payerReferenceCode;
      TextPickableCell payerReferenceCode = (TextPickableCell) ViewBindings.findChildViewById(rootView, id);
      if (payerReferenceCode == null) {
        break missingId;
      }

      id = R.id.payerReferenceNumber;
      TextInputWithDisclaimerCell payerReferenceNumber = (TextInputWithDisclaimerCell) ViewBindings.findChildViewById(rootView, id);
      if (payerReferenceNumber == null) {
        break missingId;
      }

      id = R.id.paymentPurposeCode;
      TextPickableCell paymentPurposeCode = (TextPickableCell) ViewBindings.findChildViewById(rootView, id);
      if (paymentPurposeCode == null) {
        break missingId;
      }

      id = R.id.recipientAddress;
      TextInputWithDisclaimerCell recipientAddress = (TextInputWithDisclaimerCell) ViewBindings.findChildViewById(rootView, id);
      if (recipientAddress == null) {
        break missingId;
      }

      id = R.id.recipientCity;
      TextInputWithDisclaimerCell recipientCity = (TextInputWithDisclaimerCell) ViewBindings.findChildViewById(rootView, id);
      if (recipientCity == null) {
        break missingId;
      }

      id = R.id.recipientCountry;
      TextInputWithDisclaimerCell recipientCountry = (TextInputWithDisclaimerCell) ViewBindings.findChildViewById(rootView, id);
      if (recipientCountry == null) {
        break missingId;
      }

      id = R.id.recipientLeiNumber;
      TextInputWithDisclaimerCell recipientLeiNumber = (TextInputWithDisclaimerCell) ViewBindings.findChildViewById(rootView, id);
      if (recipientLeiNumber == null) {
        break missingId;
      }

      id = R.id.recipientName;
      TextInputWithDisclaimerCell recipientName = (TextInputWithDisclaimerCell) ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.templateName;
      TextInputWithDisclaimerCell templateName = (TextInputWithDisclaimerCell) ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Final lookup. Getting past it means all 16 views were found.
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only now, after every child lookup has passed, so a wrong
      // root class surfaces last.
      return new ActivitySepaNewTemplateBinding((LinearLayout) rootView, amount, bic, debitAccount,
          description, iban, payerReferenceCode, payerReferenceNumber, paymentPurposeCode,
          recipientAddress, recipientCity, recipientCountry, recipientLeiNumber, recipientName,
          submit, templateName, toolbar);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing iban produces a message ending in ":id/iban".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind's @NonNull return always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
