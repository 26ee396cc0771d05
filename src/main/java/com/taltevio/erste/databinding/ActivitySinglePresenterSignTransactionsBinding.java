/*
 * Binds the activity_single_presenter_sign_transactions layout. inflate builds the tree and passes
 * its root to bind, which resolves five ids in a fixed order and wraps the toolbar include in its
 * own ViewToolbarBinding. The instance is created only when every lookup succeeds. Otherwise bind
 * throws a NullPointerException naming the first id it could not find, so callers never see a null
 * field.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class ActivitySinglePresenterSignTransactionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout content;

  public final Button signLaterButton;

  public final TextView signTransactionsLimitLabel;

  public final Button submitButton;

  public final ViewToolbarBinding toolbarLayout;

  private ActivitySinglePresenterSignTransactionsBinding(LinearLayout rootView,
      LinearLayout content, Button signLaterButton, TextView signTransactionsLimitLabel,
      Button submitButton, ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.content = content;
    this.signLaterButton = signLaterButton;
    this.signTransactionsLimitLabel = signTransactionsLimitLabel;
    this.submitButton = submitButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySinglePresenterSignTransactionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySinglePresenterSignTransactionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the branch below, so the
    // returned root is always the layout's own root view.
    View root = inflater.inflate(R.layout.activity_single_presenter_sign_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySinglePresenterSignTransactionsBinding bind(View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    // Checks run in this order: content, sign_later_button, sign_transactions_limit_label,
    // submit_button, toolbarLayout. If both sign_later_button and submit_button are absent, only
    // sign_later_button is reported, because it is checked first.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sign_later_button;
      Button signLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (signLaterButton == null) {
        break missingId;
      }

      id = R.id.sign_transactions_limit_label;
      TextView signTransactionsLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (signTransactionsLimitLabel == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Reached only with a non-null toolbarLayout view; the nested binding resolves that view's
      // own children.
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      return new ActivitySinglePresenterSignTransactionsBinding((LinearLayout) rootView, content,
          signLaterButton, signTransactionsLimitLabel, submitButton, binding_toolbarLayout);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // limit label gives text ending in :id/sign_transactions_limit_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
