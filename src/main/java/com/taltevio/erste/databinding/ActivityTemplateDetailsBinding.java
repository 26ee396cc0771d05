/*
 * Binds the activity_template_details layout to typed references: a form of fourteen
 * TextInputLayoutCell fields plus a submit MaterialButton and a toolbar. inflate builds the view
 * tree and hands its root to bind. bind looks up all sixteen children by id in a fixed order and
 * constructs the instance only when none is missing; a missing child stops bind at that id and
 * throws a NullPointerException with its resource name. A built object holds only final
 * references, and getRoot returns the LinearLayout root that was bound.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.textinput.TextInputLayoutCell;

public final class ActivityTemplateDetailsBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to LinearLayout. It is separate from the sixteen children, which
   * are searched for under it.
   */
  private final LinearLayout rootView;

  /**
   * Every field except submitButton and toolbar has the type TextInputLayoutCell. Each is matched
   * to its view only by position in the constructor call, so the compiler cannot catch a mixed-up
   * argument order.
   */
  public final TextInputLayoutCell debitAccount;

  public final TextInputLayoutCell debitModel;

  public final TextInputLayoutCell debitReferenceNumber;

  public final TextInputLayoutCell demandModel;

  public final TextInputLayoutCell demandReferenceNumber;

  public final TextInputLayoutCell description;

  public final TextInputLayoutCell leiRecipientNumber;

  public final TextInputLayoutCell payerAmount;

  public final TextInputLayoutCell payerName;

  public final TextInputLayoutCell purposeCode;

  public final TextInputLayoutCell recipientAddress;

  public final TextInputLayoutCell recipientIban;

  public final TextInputLayoutCell recipientName;

  public final MaterialButton submitButton;

  public final TextInputLayoutCell templateName;

  public final MaterialToolbar toolbar;

  /**
   * Private. Its only caller is bind, which passes the views in exactly this parameter order.
   */
  private ActivityTemplateDetailsBinding(LinearLayout rootView,
      TextInputLayoutCell debitAccount, TextInputLayoutCell debitModel,
      TextInputLayoutCell debitReferenceNumber, TextInputLayoutCell demandModel,
      TextInputLayoutCell demandReferenceNumber, TextInputLayoutCell description,
      TextInputLayoutCell leiRecipientNumber, TextInputLayoutCell payerAmount,
      TextInputLayoutCell payerName, TextInputLayoutCell purposeCode,
      TextInputLayoutCell recipientAddress, TextInputLayoutCell recipientIban,
      TextInputLayoutCell recipientName, MaterialButton submitButton,
      TextInputLayoutCell templateName, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.debitAccount = debitAccount;
    this.debitModel = debitModel;
    this.debitReferenceNumber = debitReferenceNumber;
    this.demandModel = demandModel;
    this.demandReferenceNumber = demandReferenceNumber;
    this.description = description;
    this.leiRecipientNumber = leiRecipientNumber;
    this.payerAmount = payerAmount;
    this.payerName = payerName;
    this.purposeCode = purposeCode;
    this.recipientAddress = recipientAddress;
    this.recipientIban = recipientIban;
    this.recipientName = recipientName;
    this.submitButton = submitButton;
    this.templateName = templateName;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTemplateDetailsBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so the layout_ attributes on the layout root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityTemplateDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. Attaching happens below
    // only when requested, and requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_template_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTemplateDetailsBinding bind(View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    // Lookups follow the field order from debitAccount to toolbar, and only the first absent id is
    // reported. If several views are missing, the next one shows up only after the first is added.
    missingId: {
      id = R.id.debitAccount;
      TextInputLayoutCell debitAccount = ViewBindings.findChildViewById(rootView, id);
      if (debitAccount == null) {
        break missingId;
      }

      id = R.id.debitModel;
      TextInputLayoutCell debitModel = ViewBindings.findChildViewById(rootView, id);
      if (debitModel == null) {
        break missingId;
      }

      id = R.id.debitReferenceNumber;
      TextInputLayoutCell debitReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (debitReferenceNumber == null) {
        break missingId;
      }

      id = R.id.demandModel;
      TextInputLayoutCell demandModel = ViewBindings.findChildViewById(rootView, id);
      if (demandModel == null) {
        break missingId;
      }

      id = R.id.demandReferenceNumber;
      TextInputLayoutCell demandReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (demandReferenceNumber == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputLayoutCell description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.leiRecipientNumber;
      TextInputLayoutCell leiRecipientNumber = ViewBindings.findChildViewById(rootView, id);
      if (leiRecipientNumber == null) {
        break missingId;
      }

      id = R.id.payerAmount;
      TextInputLayoutCell payerAmount = ViewBindings.findChildViewById(rootView, id);
      if (payerAmount == null) {
        break missingId;
      }

      id = R.id.payerName;
      TextInputLayoutCell payerName = ViewBindings.findChildViewById(rootView, id);
      if (payerName == null) {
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

      // The lookup uses the layout's snake_case id, while the field is the camel-case
      // submitButton.
      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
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

      // Reached only after all sixteen lookups returned non-null views. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityTemplateDetailsBinding((LinearLayout) rootView, debitAccount, debitModel,
          debitReferenceNumber, demandModel, demandReferenceNumber, description,
          leiRecipientNumber, payerAmount, payerName, purposeCode, recipientAddress, recipientIban,
          recipientName, submitButton, templateName, toolbar);
    }
    // id still holds the id that failed. For example, if both purposeCode and recipientIban are
    // absent, id is R.id.purposeCode and the message ends in :id/purposeCode.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
