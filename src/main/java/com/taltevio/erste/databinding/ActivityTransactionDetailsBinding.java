/*
 * Binds the activity_transaction_details layout to typed references for its twenty-two named
 * children: seventeen FormTextCell cells, two HeaderCellLarge headers, a NestedScrollView, a
 * FrameLayout progress container and a toolbar. Both inflate methods turn the layout into a view
 * tree and pass its root to bind. bind finds each child in alphabetical order of field name, then
 * either builds the holder or throws, naming the first child it could not find. The references are
 * final, so the holder stays tied to the one tree it was built from.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.FormTextCell;
import com.taltevio.erste.ui.shared.views.cells.HeaderCellLarge;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormTextCell amountInCurrency;

  @NonNull
  public final FormTextCell amountOriginal;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final FormTextCell dateTime;

  @NonNull
  public final FormTextCell description;

  @NonNull
  public final FormTextCell orderType;

  @NonNull
  public final FormTextCell payerAccountNumber;

  @NonNull
  public final FormTextCell payerAddress;

  @NonNull
  public final HeaderCellLarge payerHeader;

  @NonNull
  public final FormTextCell payerName;

  @NonNull
  public final FormTextCell payerReferenceCodeAndNumber;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final FormTextCell realCreditor;

  @NonNull
  public final FormTextCell realDebtor;

  @NonNull
  public final FormTextCell recipientAccountNumber;

  @NonNull
  public final FormTextCell recipientAddress;

  @NonNull
  public final HeaderCellLarge recipientHeader;

  @NonNull
  public final FormTextCell recipientLeiNumber;

  @NonNull
  public final FormTextCell recipientName;

  @NonNull
  public final FormTextCell recipientReferenceCodeAndNumber;

  @NonNull
  public final FormTextCell thirdPartyProvider;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes a found view for each argument.
   * Seventeen parameters share the FormTextCell type, so a swapped pair in bind's call would still
   * compile but bind the wrong cells.
   */
  private ActivityTransactionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FormTextCell amountInCurrency, @NonNull FormTextCell amountOriginal,
      @NonNull NestedScrollView content, @NonNull FormTextCell dateTime,
      @NonNull FormTextCell description, @NonNull FormTextCell orderType,
      @NonNull FormTextCell payerAccountNumber, @NonNull FormTextCell payerAddress,
      @NonNull HeaderCellLarge payerHeader, @NonNull FormTextCell payerName,
      @NonNull FormTextCell payerReferenceCodeAndNumber, @NonNull FrameLayout progressBar,
      @NonNull FormTextCell realCreditor, @NonNull FormTextCell realDebtor,
      @NonNull FormTextCell recipientAccountNumber, @NonNull FormTextCell recipientAddress,
      @NonNull HeaderCellLarge recipientHeader, @NonNull FormTextCell recipientLeiNumber,
      @NonNull FormTextCell recipientName,
      @NonNull FormTextCell recipientReferenceCodeAndNumber,
      @NonNull FormTextCell thirdPartyProvider, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.amountInCurrency = amountInCurrency;
    this.amountOriginal = amountOriginal;
    this.content = content;
    this.dateTime = dateTime;
    this.description = description;
    this.orderType = orderType;
    this.payerAccountNumber = payerAccountNumber;
    this.payerAddress = payerAddress;
    this.payerHeader = payerHeader;
    this.payerName = payerName;
    this.payerReferenceCodeAndNumber = payerReferenceCodeAndNumber;
    this.progressBar = progressBar;
    this.realCreditor = realCreditor;
    this.realDebtor = realDebtor;
    this.recipientAccountNumber = recipientAccountNumber;
    this.recipientAddress = recipientAddress;
    this.recipientHeader = recipientHeader;
    this.recipientLeiNumber = recipientLeiNumber;
    this.recipientName = recipientName;
    this.recipientReferenceCodeAndNumber = recipientReferenceCodeAndNumber;
    this.thirdPartyProvider = thirdPartyProvider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout parameters and attaches nothing, so the caller
    // must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind casts. A non-null parent still lets the inflater build matching
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_transaction_details, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so the parent receives it with the layout
      // parameters computed above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets any failed lookup skip the constructor call and jump to the error
    // path, with id still holding the id that failed.
    missingId: {
      id = R.id.amountInCurrency;
      // findChildViewById has a generic return type. A view with this id but of another class
      // therefore throws ClassCastException at this assignment instead of coming back as null.
      FormTextCell amountInCurrency = ViewBindings.findChildViewById(rootView, id);
      if (amountInCurrency == null) {
        break missingId;
      }

      id = R.id.amountOriginal;
      FormTextCell amountOriginal = ViewBindings.findChildViewById(rootView, id);
      if (amountOriginal == null) {
        break missingId;
      }

      id = R.id.content;
      // The lookups run in alphabetical order of field name, and that order decides which id is
      // reported when several are absent.
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dateTime;
      FormTextCell dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.description;
      FormTextCell description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.orderType;
      FormTextCell orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.payerAccountNumber;
      FormTextCell payerAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (payerAccountNumber == null) {
        break missingId;
      }

      id = R.id.payerAddress;
      FormTextCell payerAddress = ViewBindings.findChildViewById(rootView, id);
      if (payerAddress == null) {
        break missingId;
      }

      id = R.id.payerHeader;
      HeaderCellLarge payerHeader = ViewBindings.findChildViewById(rootView, id);
      if (payerHeader == null) {
        break missingId;
      }

      id = R.id.payerName;
      FormTextCell payerName = ViewBindings.findChildViewById(rootView, id);
      if (payerName == null) {
        break missingId;
      }

      id = R.id.payerReferenceCodeAndNumber;
      FormTextCell payerReferenceCodeAndNumber = ViewBindings.findChildViewById(rootView, id);
      if (payerReferenceCodeAndNumber == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.realCreditor;
      FormTextCell realCreditor = ViewBindings.findChildViewById(rootView, id);
      if (realCreditor == null) {
        break missingId;
      }

      id = R.id.realDebtor;
      FormTextCell realDebtor = ViewBindings.findChildViewById(rootView, id);
      if (realDebtor == null) {
        break missingId;
      }

      id = R.id.recipientAccountNumber;
      FormTextCell recipientAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (recipientAccountNumber == null) {
        break missingId;
      }

      id = R.id.recipientAddress;
      FormTextCell recipientAddress = ViewBindings.findChildViewById(rootView, id);
      if (recipientAddress == null) {
        break missingId;
      }

      id = R.id.recipientHeader;
      HeaderCellLarge recipientHeader = ViewBindings.findChildViewById(rootView, id);
      if (recipientHeader == null) {
        break missingId;
      }

      id = R.id.recipientLeiNumber;
      FormTextCell recipientLeiNumber = ViewBindings.findChildViewById(rootView, id);
      if (recipientLeiNumber == null) {
        break missingId;
      }

      id = R.id.recipientName;
      FormTextCell recipientName = ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.id.recipientReferenceCodeAndNumber;
      FormTextCell recipientReferenceCodeAndNumber = ViewBindings.findChildViewById(rootView, id);
      if (recipientReferenceCodeAndNumber == null) {
        break missingId;
      }

      id = R.id.thirdPartyProvider;
      FormTextCell thirdPartyProvider = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyProvider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The root cast requires a LinearLayout
      // root and throws ClassCastException otherwise.
      return new ActivityTransactionDetailsBinding((LinearLayout) rootView, amountInCurrency,
          amountOriginal, content, dateTime, description, orderType, payerAccountNumber,
          payerAddress, payerHeader, payerName, payerReferenceCodeAndNumber, progressBar,
          realCreditor, realDebtor, recipientAccountNumber, recipientAddress, recipientHeader,
          recipientLeiNumber, recipientName, recipientReferenceCodeAndNumber, thirdPartyProvider,
          toolbar);
    }
    // Example: with realDebtor and toolbar both missing, realDebtor is checked first. The message
    // names realDebtor's resource in package:type/entry form, and toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a fully populated holder or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
