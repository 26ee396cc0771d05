/*
 * Binds the token selection layout: a ConstraintLayout root holding an activation button, a header
 * TextView, a RecyclerView, a toolbar and a HeaderCellEmpty. inflate turns the layout into views
 * and hands them to bind, which resolves the five IDs in declaration order. The holder is built
 * only if every lookup succeeds. The first null result ends binding with a NullPointerException
 * naming that ID.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.HeaderCellEmpty;

public final class ActivityTokenSelectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton activateNewToken;

  public final TextView header;

  /**
   * Only the RecyclerView itself is bound; this holder sets neither an adapter nor a layout
   * manager on it.
   */
  public final RecyclerView tokenList;

  public final MaterialToolbar toolbar;

  public final HeaderCellEmpty topCellPadding;

  private ActivityTokenSelectionBinding(ConstraintLayout rootView,
      MaterialButton activateNewToken, TextView header,
      RecyclerView tokenList, MaterialToolbar toolbar,
      HeaderCellEmpty topCellPadding) {
    this.rootView = rootView;
    this.activateNewToken = activateNewToken;
    this.header = header;
    this.tokenList = tokenList;
    this.toolbar = toolbar;
    this.topCellPadding = topCellPadding;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityTokenSelectionBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for placing getRoot
    // in a view hierarchy.
    return inflate(inflater, null, false);
  }

  public static ActivityTokenSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_token_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTokenSelectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.activateNewToken;
      MaterialButton activateNewToken = ViewBindings.findChildViewById(rootView, id);
      if (activateNewToken == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tokenList;
      RecyclerView tokenList = ViewBindings.findChildViewById(rootView, id);
      if (tokenList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Checked last; if this view alone is missing, the four earlier views are found but
      // discarded and the message names topCellPadding.
      id = R.id.topCellPadding;
      HeaderCellEmpty topCellPadding = ViewBindings.findChildViewById(rootView, id);
      if (topCellPadding == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of another type throws ClassCastException here
      // rather than the missing-view error.
      return new ActivityTokenSelectionBinding((ConstraintLayout) rootView, activateNewToken,
          header, tokenList, toolbar, topCellPadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
