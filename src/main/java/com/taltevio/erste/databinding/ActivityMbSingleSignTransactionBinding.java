/*
 * Binds a transaction-signing screen showing an account number with its label, an amount cell, a
 * challenge disclaimer, a content area, a keyboard fragment container, a submit button and an
 * included toolbar. inflate creates the tree, and bind resolves the eight children in a fixed
 * order. The toolbar include is wrapped in its own ViewToolbarBinding. Binding either completes
 * with every field set or throws NullPointerException naming the first missing child, so a
 * returned binding never has a null field.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import co.taltevio.presenters.view.TextPresenterCell;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMbSingleSignTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView accountNumberLabel;

  @NonNull
  public final TextPresenterCell amount;

  @NonNull
  public final TextView challengeDisclaimer;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FragmentContainerView keyboardFragment;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  private ActivityMbSingleSignTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountNumber, @NonNull TextView accountNumberLabel,
      @NonNull TextPresenterCell amount, @NonNull TextView challengeDisclaimer,
      @NonNull LinearLayout content, @NonNull FragmentContainerView keyboardFragment,
      @NonNull Button submitButton, @NonNull ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.accountNumberLabel = accountNumberLabel;
    this.amount = amount;
    this.challengeDisclaimer = challengeDisclaimer;
    this.content = content;
    this.keyboardFragment = keyboardFragment;
    this.submitButton = submitButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbSingleSignTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbSingleSignTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step below adds the root to parent only after inflation, so parent never holds a
    // half-inflated tree.
    View root = inflater.inflate(R.layout.activity_mb_single_sign_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbSingleSignTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the same order as the constructor arguments. The first failure leaves the
    // block, and the later lookups are skipped.
    missingId: {
      id = R.id.accountNumber;
      TextView accountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.accountNumberLabel;
      TextView accountNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLabel == null) {
        break missingId;
      }

      id = R.id.amount;
      TextPresenterCell amount = (TextPresenterCell) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.challengeDisclaimer;
      TextView challengeDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (challengeDisclaimer == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.keyboardFragment;
      FragmentContainerView keyboardFragment =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardFragment == null) {
        break missingId;
      }

      // The id uses snake case, submit_button, while the field is submitButton. Renaming the id in
      // the layout needs the matching R.id reference changed here.
      id = R.id.submit_button;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Only the include's root view is passed on. The nested bind resolves the toolbar's own
      // children.
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      // The root is cast here, after all lookups. If the layout's root were not a LinearLayout,
      // the failure would be a ClassCastException, not the missing-view message.
      return new ActivityMbSingleSignTransactionBinding((LinearLayout) rootView, accountNumber,
          accountNumberLabel, amount, challengeDisclaimer, content, keyboardFragment, submitButton,
          binding_toolbarLayout);
    }
    // For example, if content is absent, id still holds R.id.content. keyboardFragment,
    // submit_button and toolbarLayout are then never looked up, and the message names content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
