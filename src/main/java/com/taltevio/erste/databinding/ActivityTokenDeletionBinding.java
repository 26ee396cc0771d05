/*
 * Gives typed access to the activity_token_deletion layout: a delete button, two description
 * texts, a token list container and a toolbar. inflate builds the tree and bind checks each of the
 * five IDs in order, throwing on the first one it cannot find.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTokenDeletionBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a root that is not a LinearLayout throws
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final MaterialButton delete;

  public final TextView descriptionText;

  public final TextView descriptionTitle;

  /**
   * A LinearLayout child found by ID, separate from the LinearLayout root.
   */
  public final LinearLayout tokenListContainer;

  public final MaterialToolbar toolbar;

  private ActivityTokenDeletionBinding(LinearLayout rootView, MaterialButton delete,
      TextView descriptionText, TextView descriptionTitle, LinearLayout tokenListContainer,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.delete = delete;
    this.descriptionText = descriptionText;
    this.descriptionTitle = descriptionTitle;
    this.tokenListContainer = tokenListContainer;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTokenDeletionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTokenDeletionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies the root's layout params; attaching happens by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_token_deletion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTokenDeletionBinding bind(View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.delete;
      // A view under this ID of another type throws ClassCastException, not the missing-view
      // error.
      MaterialButton delete = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.descriptionTitle;
      TextView descriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.tokenListContainer;
      LinearLayout tokenListContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tokenListContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // descriptionText and descriptionTitle share a type, so only their position in this call
      // keeps them apart.
      return new ActivityTokenDeletionBinding((LinearLayout) rootView, delete, descriptionText,
          descriptionTitle, tokenListContainer, toolbar);
    }
    // Only the first absent ID in lookup order is named: with delete and toolbar both absent, the
    // message names delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
