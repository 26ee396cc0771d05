/*
 * Binds the account-details layout, whose root is a ConstraintLayout, to eight typed child
 * references: a toolbar, a progress bar, scroll and content containers, a divider and the cells
 * area. inflate builds the view tree and passes its root to bind. bind looks up each child id in a
 * fixed order and either constructs the binding or throws a NullPointerException naming the first
 * id it could not find. Every field is final and set once by the private constructor, so a binding
 * reflects exactly the tree it was bound from.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.FormTextCell;
import com.taltevio.erste.ui.shared.views.cells.HeaderCellEmpty;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormTextCell accountName;

  @NonNull
  public final HeaderCellEmpty accountTypeHeader;

  @NonNull
  public final LinearLayout cellsContainer;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final NestedScrollView contentRootContainer;

  /**
   * Typed as plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormTextCell accountName, @NonNull HeaderCellEmpty accountTypeHeader,
      @NonNull LinearLayout cellsContainer, @NonNull ConstraintLayout contentContainer,
      @NonNull NestedScrollView contentRootContainer, @NonNull View divider,
      @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountTypeHeader = accountTypeHeader;
    this.cellsContainer = cellsContainer;
    this.contentContainer = contentContainer;
    this.contentRootContainer = contentRootContainer;
    this.divider = divider;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no parent to resolve against and
    // the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than parent, so bind
    // receives the layout's top view. When attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // Each step assigns id before its lookup, so a break reports the right name. For example, if
    // contentContainer is missing, accountName, accountTypeHeader and cellsContainer have already
    // been found, id holds R.id.contentContainer, and the four ids after it are never searched.
    missingId: {
      id = R.id.accountName;
      FormTextCell accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountTypeHeader;
      HeaderCellEmpty accountTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeHeader == null) {
        break missingId;
      }

      id = R.id.cellsContainer;
      LinearLayout cellsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cellsContainer == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentRootContainer;
      NestedScrollView contentRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentRootContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // bind succeeds only on a ConstraintLayout root; a different root class fails this cast even
      // after all eight lookups succeed.
      return new ActivityAccountDetailsBinding((ConstraintLayout) rootView, accountName,
          accountTypeHeader, cellsContainer, contentContainer, contentRootContainer, divider,
          progressBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
