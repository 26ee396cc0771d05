/*
 * Gives typed access to the activity_token_dashboard layout: a toolbar and five
 * TokenDashboardItemView entries. inflate builds the view tree and bind looks up all six children
 * by ID in a fixed order, returning a complete binding or throwing NullPointerException that names
 * the first one not found.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.token.dashboard.TokenDashboardItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTokenDashboardBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a root of another type fails with
   * ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * One of five fields of the same custom type; bind keeps them apart only by resource ID, so each
   * must match its own ID.
   */
  public final TokenDashboardItemView challengeResponse;

  public final TokenDashboardItemView dsi;

  public final TokenDashboardItemView netBankingLogin;

  public final TokenDashboardItemView tokenManagement;

  public final MaterialToolbar toolbar;

  public final TokenDashboardItemView transactionsSigning;

  private ActivityTokenDashboardBinding(LinearLayout rootView,
      TokenDashboardItemView challengeResponse, TokenDashboardItemView dsi,
      TokenDashboardItemView netBankingLogin, TokenDashboardItemView tokenManagement,
      MaterialToolbar toolbar, TokenDashboardItemView transactionsSigning) {
    this.rootView = rootView;
    this.challengeResponse = challengeResponse;
    this.dsi = dsi;
    this.netBankingLogin = netBankingLogin;
    this.tokenManagement = tokenManagement;
    this.toolbar = toolbar;
    this.transactionsSigning = transactionsSigning;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTokenDashboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTokenDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; parent only supplies the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_token_dashboard, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTokenDashboardBinding bind(View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.challengeResponse;
      // A view under this ID of a type other than TokenDashboardItemView throws ClassCastException
      // rather than being reported as missing.
      TokenDashboardItemView challengeResponse =
          (TokenDashboardItemView) ViewBindings.findChildViewById(rootView, id);
      if (challengeResponse == null) {
        break missingId;
      }

      id = R.id.dsi;
      TokenDashboardItemView dsi =
          (TokenDashboardItemView) ViewBindings.findChildViewById(rootView, id);
      if (dsi == null) {
        break missingId;
      }

      id = R.id.netBankingLogin;
      TokenDashboardItemView netBankingLogin =
          (TokenDashboardItemView) ViewBindings.findChildViewById(rootView, id);
      if (netBankingLogin == null) {
        break missingId;
      }

      id = R.id.tokenManagement;
      TokenDashboardItemView tokenManagement =
          (TokenDashboardItemView) ViewBindings.findChildViewById(rootView, id);
      if (tokenManagement == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transactionsSigning;
      TokenDashboardItemView transactionsSigning =
          (TokenDashboardItemView) ViewBindings.findChildViewById(rootView, id);
      if (transactionsSigning == null) {
        break missingId;
      }

      // Five arguments share one type, so they bind by position alone: swapping two still compiles
      // but points each field at the other view.
      return new ActivityTokenDashboardBinding((LinearLayout) rootView, challengeResponse, dsi,
          netBankingLogin, tokenManagement, toolbar, transactionsSigning);
    }
    // With dsi and toolbar both absent, the message names dsi, the first checked; its form is
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
