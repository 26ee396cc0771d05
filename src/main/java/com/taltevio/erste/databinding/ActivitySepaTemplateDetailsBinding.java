/*
 * Binds the views of the activity_sepa_template_details layout to typed fields. inflate builds the
 * layout from the resource and hands its root to bind, which looks up seventeen required child
 * views by id under a LinearLayout root before calling the private constructor. The lookups run in
 * a fixed order, and the first one that finds nothing ends the method with a NullPointerException
 * naming that id, so a returned binding never has an unset field.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.textinput.TextInputLayoutCell;

public final class ActivitySepaTemplateDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayoutCell accountName;

  @NonNull
  public final TextInputLayoutCell amount;

  @NonNull
  public final TextInputLayoutCell bic;

  @NonNull
  public final TextInputLayoutCell description;

  @NonNull
  public final TextInputLayoutCell iban;

  @NonNull
  public final TextInputLayoutCell payerReferenceCode;

  @NonNull
  public final TextInputLayoutCell payerReferenceNumber;

  /**
   * Typed as a plain View, so any view class under this id is accepted; bind only checks that it
   * is present.
   */
  @NonNull
  public final View payerReferenceNumberDivider;

  @NonNull
  public final TextInputLayoutCell paymentPurposeCode;

  /**
   * Named after the receipientLeiNumber id as written in the layout; bind looks it up with
   * R.id.receipientLeiNumber, so the two must change together.
   */
  @NonNull
  public final TextInputLayoutCell receipientLeiNumber;

  @NonNull
  public final TextInputLayoutCell recipientAddress;

  @NonNull
  public final TextInputLayoutCell recipientCity;

  @NonNull
  public final TextInputLayoutCell recipientCountry;

  @NonNull
  public final TextInputLayoutCell recipientName;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextInputLayoutCell templateName;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this constructor, passing the views in field order; most parameters share one
   * type, so swapping two of them would still compile and silently bind the wrong cells.
   */
  private ActivitySepaTemplateDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayoutCell accountName, @NonNull TextInputLayoutCell amount,
      @NonNull TextInputLayoutCell bic, @NonNull TextInputLayoutCell description,
      @NonNull TextInputLayoutCell iban, @NonNull TextInputLayoutCell payerReferenceCode,
      @NonNull TextInputLayoutCell payerReferenceNumber,
      @NonNull View payerReferenceNumberDivider,
      @NonNull TextInputLayoutCell paymentPurposeCode,
      @NonNull TextInputLayoutCell receipientLeiNumber,
      @NonNull TextInputLayoutCell recipientAddress, @NonNull TextInputLayoutCell recipientCity,
      @NonNull TextInputLayoutCell recipientCountry, @NonNull TextInputLayoutCell recipientName,
      @NonNull MaterialButton submit, @NonNull TextInputLayoutCell templateName,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.amount = amount;
    this.bic = bic;
    this.description = description;
    this.iban = iban;
    this.payerReferenceCode = payerReferenceCode;
    this.payerReferenceNumber = payerReferenceNumber;
    this.payerReferenceNumberDivider = payerReferenceNumberDivider;
    this.paymentPurposeCode = paymentPurposeCode;
    this.receipientLeiNumber = receipientLeiNumber;
    this.recipientAddress = recipientAddress;
    this.recipientCity = recipientCity;
    this.recipientCountry = recipientCountry;
    this.recipientName = recipientName;
    this.submit = submit;
    this.templateName = templateName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySepaTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySepaTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because inflating with true returns the
    // parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_sepa_template_details, parent, false);
    // Attaching by hand requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySepaTemplateDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path can report which view was missing.
    int id;
    // Breaking out of this labelled block is the only way to reach the throw; a full run returns
    // from inside it.
    missingId: {
      // Order mirrors the fields: a layout lacking both amount and templateName reports amount,
      // the second lookup, and never reaches templateName.
      id = R.id.accountName;
      TextInputLayoutCell accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.amount;
      TextInputLayoutCell amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bic;
      TextInputLayoutCell bic = ViewBindings.findChildViewById(rootView, id);
      if (bic == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputLayoutCell description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iban;
      TextInputLayoutCell iban = ViewBindings.findChildViewById(rootView, id);
      if (iban == null) {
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

      // The divider is required just like the input cells, so removing it from the layout makes
      // bind throw even though it holds no input.
      id = R.id.payerReferenceNumberDivider;
      View payerReferenceNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (payerReferenceNumberDivider == null) {
        break missingId;
      }

      id = R.id.paymentPurposeCode;
      TextInputLayoutCell paymentPurposeCode = ViewBindings.findChildViewById(rootView, id);
      if (paymentPurposeCode == null) {
        break missingId;
      }

      id = R.id.receipientLeiNumber;
      TextInputLayoutCell receipientLeiNumber = ViewBindings.findChildViewById(rootView, id);
      if (receipientLeiNumber == null) {
        break missingId;
      }

      id = R.id.recipientAddress;
      TextInputLayoutCell recipientAddress = ViewBindings.findChildViewById(rootView, id);
      if (recipientAddress == null) {
        break missingId;
      }

      id = R.id.recipientCity;
      TextInputLayoutCell recipientCity = ViewBindings.findChildViewById(rootView, id);
      if (recipientCity == null) {
        break missingId;
      }

      id = R.id.recipientCountry;
      TextInputLayoutCell recipientCountry = ViewBindings.findChildViewById(rootView, id);
      if (recipientCountry == null) {
        break missingId;
      }

      id = R.id.recipientName;
      TextInputLayoutCell recipientName = ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.templateName;
      TextInputLayoutCell templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups; a root of another class throws
      // ClassCastException here instead of the missing-view error.
      return new ActivitySepaTemplateDetailsBinding((LinearLayout) rootView, accountName, amount,
          bic, description, iban, payerReferenceCode, payerReferenceNumber,
          payerReferenceNumberDivider, paymentPurposeCode, receipientLeiNumber, recipientAddress,
          recipientCity, recipientCountry, recipientName, submit, templateName, toolbar);
    }
    // Turns the failing id back into its resource name for the message; getResourceName itself
    // throws Resources.NotFoundException if the id has no name in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither inflate nor bind declares it, and the failure
    // surfaces at the call site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
