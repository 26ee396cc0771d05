/*
 * Gives a fragment typed handles to the views of the fragment_psd2_transaction_details layout:
 * eight FormTextInputCell fields, cancel and confirm buttons, and a nested binding for the
 * included toolbar. Callers either inflate the layout, which passes the new root to bind, or call
 * bind on a view tree they already hold. bind resolves every child before constructing the object,
 * so a built binding never holds a null field, and it throws if any child is absent. getRoot
 * returns the bound LinearLayout for the fragment to use as its view.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.FormTextInputCell;

public final class FragmentPsd2TransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormTextInputCell amount;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FormTextInputCell description;

  @NonNull
  public final FormTextInputCell executionDate;

  @NonNull
  public final FormTextInputCell payerIban;

  @NonNull
  public final FormTextInputCell payerModelReference;

  @NonNull
  public final FormTextInputCell recipientIban;

  @NonNull
  public final FormTextInputCell recipientModelReference;

  @NonNull
  public final FormTextInputCell recipientName;

  /**
   * Holds a binding built by ViewGradientToolbarBinding.bind, not a View, so the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final ViewGradientToolbarBinding toolbarLayout;

  /**
   * Private, so instances come only from bind; arguments are positional and most share the
   * FormTextInputCell type, so the order here must match the call in bind or two fields swap with
   * no compile error.
   */
  private FragmentPsd2TransactionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FormTextInputCell amount, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull FormTextInputCell description,
      @NonNull FormTextInputCell executionDate, @NonNull FormTextInputCell payerIban,
      @NonNull FormTextInputCell payerModelReference, @NonNull FormTextInputCell recipientIban,
      @NonNull FormTextInputCell recipientModelReference, @NonNull FormTextInputCell recipientName,
      @NonNull ViewGradientToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.amount = amount;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.description = description;
    this.executionDate = executionDate;
    this.payerIban = payerIban;
    this.payerModelReference = payerModelReference;
    this.recipientIban = recipientIban;
    this.recipientModelReference = recipientModelReference;
    this.recipientName = recipientName;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsd2TransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsd2TransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach stays
    // false so the inflater returns the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_psd2_transaction_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsd2TransactionDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, leaving id on the ID
    // just tried. If both description and recipientName are absent, the error names description,
    // because lookups run in the order written.
    missingId: {
      id = R.id.amount;
      FormTextInputCell amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.description;
      FormTextInputCell description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.executionDate;
      FormTextInputCell executionDate = ViewBindings.findChildViewById(rootView, id);
      if (executionDate == null) {
        break missingId;
      }

      id = R.id.payerIban;
      FormTextInputCell payerIban = ViewBindings.findChildViewById(rootView, id);
      if (payerIban == null) {
        break missingId;
      }

      id = R.id.payerModelReference;
      FormTextInputCell payerModelReference = ViewBindings.findChildViewById(rootView, id);
      if (payerModelReference == null) {
        break missingId;
      }

      id = R.id.recipientIban;
      FormTextInputCell recipientIban = ViewBindings.findChildViewById(rootView, id);
      if (recipientIban == null) {
        break missingId;
      }

      id = R.id.recipientModelReference;
      FormTextInputCell recipientModelReference = ViewBindings.findChildViewById(rootView, id);
      if (recipientModelReference == null) {
        break missingId;
      }

      id = R.id.recipientName;
      FormTextInputCell recipientName = ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Fetched as a plain View and handed to ViewGradientToolbarBinding.bind, which resolves the
      // toolbar's own children.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ViewGradientToolbarBinding binding_toolbarLayout = ViewGradientToolbarBinding.bind(toolbarLayout);

      // The root passed in must be a LinearLayout, or this cast throws ClassCastException after
      // all lookups have succeeded.
      return new FragmentPsd2TransactionDetailsBinding((LinearLayout) rootView, amount, cancelButton,
          confirmButton, description, executionDate, payerIban, payerModelReference, recipientIban,
          recipientModelReference, recipientName, binding_toolbarLayout);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name, so the message
    // shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
