/*
 * Holds typed references to the views of the new-template form layout, so screen code can reach
 * each field without doing its own lookups. A caller gets an instance in one of two ways: inflate
 * builds the layout and hands its root to bind, or bind is called directly on a view that already
 * holds the layout. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent, throwing an exception that names its resource. Only when all nineteen
 * are found does it call the private constructor, so every public field is set and non-null once
 * an object exists.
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
 * Every field is final and set once by the constructor, so a binding stays tied to the view tree
 * it was built from; a new tree needs a new call to bind.
 */
public final class ActivityNationalNewTemplateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputWithDisclaimerCell creditorAddress;

  @NonNull
  public final TextPickableCell debitAccount;

  @NonNull
  public final TextPickableCell debitModel;

  @NonNull
  public final TextInputWithDisclaimerCell debitReferenceNumber;

  @NonNull
  public final TextPickableCell demandModel;

  @NonNull
  public final TextInputWithDisclaimerCell demandReferenceNumber;

  @NonNull
  public final TextInputWithDisclaimerCell description;

  @NonNull
  public final TextInputWithDisclaimerCell lei;

  /**
   * The divider fields are typed as plain View because bind fetches them without a cast, so a view
   * of any class carrying that id is accepted.
   */
  @NonNull
  public final View leiDivider;

  @NonNull
  public final MoneyInputCell payerAmount;

  @NonNull
  public final View payerReferenceNumberDivider;

  @NonNull
  public final TextPickableCell purposeCode;

  @NonNull
  public final TextInputWithDisclaimerCell realCreditor;

  @NonNull
  public final View realCreditorNumberDivider;

  @NonNull
  public final IbanInputCell recipientIban;

  @NonNull
  public final View recipientReferenceNumberDivider;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputWithDisclaimerCell templateName;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores each reference.
   */
  private ActivityNationalNewTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputWithDisclaimerCell creditorAddress, @NonNull TextPickableCell debitAccount,
      @NonNull TextPickableCell debitModel, @NonNull TextInputWithDisclaimerCell debitReferenceNumber,
      @NonNull TextPickableCell demandModel,
      @NonNull TextInputWithDisclaimerCell demandReferenceNumber,
      @NonNull TextInputWithDisclaimerCell description, @NonNull TextInputWithDisclaimerCell lei,
      @NonNull View leiDivider, @NonNull MoneyInputCell payerAmount,
      @NonNull View payerReferenceNumberDivider, @NonNull TextPickableCell purposeCode,
      @NonNull TextInputWithDisclaimerCell realCreditor, @NonNull View realCreditorNumberDivider,
      @NonNull IbanInputCell recipientIban, @NonNull View recipientReferenceNumberDivider,
      @NonNull MaterialButton submitButton, @NonNull TextInputWithDisclaimerCell templateName,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.creditorAddress = creditorAddress;
    this.debitAccount = debitAccount;
    this.debitModel = debitModel;
    this.debitReferenceNumber = debitReferenceNumber;
    this.demandModel = demandModel;
    this.demandReferenceNumber = demandReferenceNumber;
    this.description = description;
    this.lei = lei;
    this.leiDivider = leiDivider;
    this.payerAmount = payerAmount;
    this.payerReferenceNumberDivider = payerReferenceNumberDivider;
    this.purposeCode = purposeCode;
    this.realCreditor = realCreditor;
    this.realCreditorNumberDivider = realCreditorNumberDivider;
    this.recipientIban = recipientIban;
    this.recipientReferenceNumberDivider = recipientReferenceNumberDivider;
    this.submitButton = submitButton;
    this.templateName = templateName;
    this.toolbar = toolbar;
  }

  /**
   * Meets the ViewBinding contract by returning the exact view that was passed to bind, already
   * cast there to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the layout_*
   * attributes on the XML root are not applied; the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityNationalNewTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNationalNewTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot set to false so the inflater can create layout
    // parameters suited to that parent while the view stays detached. Attaching explicitly below
    // means bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_national_new_template, parent, false);
    // When attachToParent is true, parent must be non-null for addView to be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated activity_national_new_template layout and must be a
   * LinearLayout. The final step casts it, so a root of any other class fails with
   * ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  public static ActivityNationalNewTemplateBinding bind(@NonNull View rootView) {
      // id always holds the id of the lookup in progress, so when a lookup fails and control
      // leaves the block, id names exactly the view that was missing.
      int id;
      // The labeled block is the single exit for every failed lookup: break skips the remaining
      // lookups and the constructor call and falls through to the throw below.
      missingId: {
          id = R.id.creditorAddress;
          // findChildViewById searches the views under rootView for this id. The cast throws
          // ClassCastException if the view found has a different class, which is a separate
          // failure from a missing view.
          TextInputWithDisclaimerCell creditorAddress = (TextInputWithDisclaimerCell) ViewBindings.findChildViewById(rootView, id);
          if (creditorAddress == null) {
              break missingId;
          }

          id = R.id.debitAccount;
          TextPickableCell debitAccount = (TextPickableCell) ViewBindings.findChildViewById(rootView, id);
          if (debitAccount == null) {
              break missingId;
          }

          id = R.id.debitModel;
          TextPickableCell debitModel = (TextPickableCell) ViewBindings.findChildViewById(rootView, id);
          if (debitModel == null) {
              break missingId;
          }

          id = R.id.debitReferenceNumber;
          TextInputWithDisclaimerCell debitReferenceNumber = (TextInputWithDisclaimerCell) ViewBindings.findChildViewById(rootView, id);
          if (debitReferenceNumber == null) {
              break missingId;
          }

          id = R.id.demandModel;
          TextPickableCell demandModel = (TextPickableCell) ViewBindings.findChildViewById(rootView, id);
          if (demandModel == null) {
              break missingId;
          }

          id = R.id.demandReferenceNumber;
          TextInputWithDisclaimerCell demandReferenceNumber = (TextInputWithDisclaimerCell) ViewBindings.findChildViewById(rootView, id);
          if (demandReferenceNumber == null) {
              break missingId;
          }

          id = R.id.description;
          TextInputWithDisclaimerCell description = (TextInputWithDisclaimerCell) ViewBindings.findChildViewById(rootView, id);
          if (description == null) {
              break missingId;
          }

          id = R.id.lei;
          TextInputWithDisclaimerCell lei = (TextInputWithDisclaimerCell) ViewBindings.findChildViewById(rootView, id);
          if (lei == null) {
              break missingId;
          }

          id = R.id.leiDivider;
          View leiDivider = ViewBindings.findChildViewById(rootView, id);
          if (leiDivider == null) {
              break missingId;
          }

          id = R.id.payerAmount;
          MoneyInputCell payerAmount = (MoneyInputCell) ViewBindings.findChildViewById(rootView, id);
          if (payerAmount == null) {
              break missingId;
          }

          id = R.id.payerReferenceNumberDivider;
          View payerReferenceNumberDivider = ViewBindings.findChildViewById(rootView, id);
          if (payerReferenceNumberDivider == null) {
              break missingId;
          }

          id = R.id.purposeCode;
          TextPickableCell purposeCode = (TextPickableCell) ViewBindings.findChildViewById(rootView, id);
          if (purposeCode == null) {
              break missingId;
          }

          id = R.id.realCreditor;
          TextInputWithDisclaimerCell realCreditor = (TextInputWithDisclaimerCell) ViewBindings.findChildViewById(rootView, id);
          if (realCreditor == null) {
              break missingId;
          }

          id = R.id.realCreditorNumberDivider;
          View realCreditorNumberDivider = ViewBindings.findChildViewById(rootView, id);
          if (realCreditorNumberDivider == null) {
              break missingId;
          }

          id = R.id.recipientIban;
          IbanInputCell recipientIban = (IbanInputCell) ViewBindings.findChildViewById(rootView, id);
          if (recipientIban == null) {
              break missingId;
          }

          id = R.id.recipientReferenceNumberDivider;
          View recipientReferenceNumberDivider = ViewBindings.findChildViewById(rootView, id);
          if (recipientReferenceNumberDivider == null) {
              break missingId;
          }

          // The field is named submitButton but its resource id is submit_button, so renaming
          // either one means updating this line to match.
          id = R.id.submit_button;
          MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
          if (submitButton == null) {
              break missingId;
          }

          id = R.id.templateName;
          TextInputWithDisclaimerCell templateName = (TextInputWithDisclaimerCell) ViewBindings.findChildViewById(rootView, id);
          if (templateName == null) {
              break missingId;
          }

          id = R.id.toolbar;
          MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
          if (toolbar == null) {
              break missingId;
          }

          // Reached only when all nineteen lookups returned a view, so the constructor never
          // receives null.
          return new ActivityNationalNewTemplateBinding((LinearLayout) rootView, creditorAddress,
              debitAccount, debitModel, debitReferenceNumber, demandModel, demandReferenceNumber,
              description, lei, leiDivider, payerAmount, payerReferenceNumberDivider, purposeCode,
              realCreditor, realCreditorNumberDivider, recipientIban,
              recipientReferenceNumberDivider, submitButton, templateName, toolbar);
      }
      // For example, if the layout lacks the lei view, the first seven lookups succeed and the
      // eighth breaks out with id equal to R.id.lei. The message then ends with that id's full
      // resource name as returned by getResourceName.
      String missingId = rootView.getResources().getResourceName(id);
      // The missing required view is reported as a NullPointerException, and the caller never
      // receives a partly filled binding.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
