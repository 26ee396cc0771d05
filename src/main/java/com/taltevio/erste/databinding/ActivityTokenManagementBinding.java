/*
 * Turns the token management layout into a holder with its root ConstraintLayout and five required
 * child views as final fields. Both inflate overloads produce the view tree and pass it to bind.
 * bind looks up each child by ID in a fixed order and builds the holder only if every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing ID, so a returned
 * holder never has null fields.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

public final class ActivityTokenManagementBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton enrollNewToken;

  public final ProgressBar progressBar;

  public final RecyclerView tokenList;

  public final NestedScrollView tokenListContainer;

  public final MaterialToolbar toolbar;

  private ActivityTokenManagementBinding(ConstraintLayout rootView,
      MaterialButton enrollNewToken, ProgressBar progressBar,
      RecyclerView tokenList, NestedScrollView tokenListContainer,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.enrollNewToken = enrollNewToken;
    this.progressBar = progressBar;
    this.tokenList = tokenList;
    this.tokenListContainer = tokenListContainer;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityTokenManagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTokenManagementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: parent only supplies layout params, and the root is added by
    // hand below. Passing attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_token_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTokenManagementBinding bind(View rootView) {
    // id is reassigned before each lookup, so after a break it holds the first missing ID. With
    // progressBar absent, the message ends in the resource name package:id/progressBar.
    int id;
    missingId: {
      id = R.id.enrollNewToken;
      MaterialButton enrollNewToken = ViewBindings.findChildViewById(rootView, id);
      if (enrollNewToken == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tokenList;
      RecyclerView tokenList = ViewBindings.findChildViewById(rootView, id);
      if (tokenList == null) {
        break missingId;
      }

      id = R.id.tokenListContainer;
      NestedScrollView tokenListContainer = ViewBindings.findChildViewById(rootView, id);
      if (tokenListContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityTokenManagementBinding((ConstraintLayout) rootView, enrollNewToken,
          progressBar, tokenList, tokenListContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
