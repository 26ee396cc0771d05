/*
 * Holds typed references to the views of the accept-investment-funds-terms layout, whose root is a
 * LinearLayout. The two inflate methods build that layout and pass its root to bind. bind looks up
 * each required child by id and either returns a filled binding or throws, naming the first id it
 * could not find. The instance keeps only these final references, so one binding stays tied to the
 * one view tree it was bound from.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.CheckBoxPkiCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAcceptInvestmentFundsTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final CheckBoxPkiCell dataCheckbox;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityAcceptInvestmentFundsTermsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementText, @NonNull MaterialButton cancelButton,
      @NonNull CheckBoxPkiCell dataCheckbox, @NonNull MaterialButton submitButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.cancelButton = cancelButton;
    this.dataCheckbox = dataCheckbox;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptInvestmentFundsTermsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptInvestmentFundsTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent, which bind needs; attaching is done separately below. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_accept_investment_funds_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptInvestmentFundsTermsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null leaves this block. For example, if
    // cancelButton is absent, id still holds R.id.cancelButton, so the exception names it, and
    // submitButton and toolbar are never searched.
    missingId: {
      id = R.id.agreementText;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dataCheckbox;
      CheckBoxPkiCell dataCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dataCheckbox == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root class throws
      // ClassCastException even after all five children were found.
      return new ActivityAcceptInvestmentFundsTermsBinding((LinearLayout) rootView, agreementText,
          cancelButton, dataCheckbox, submitButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
