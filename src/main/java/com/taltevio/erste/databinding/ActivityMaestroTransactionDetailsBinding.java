/*
 * Gives typed access to a layout made of a scrolling list, a progress bar and a toolbar. inflate
 * creates the views from the layout resource and hands the root to bind. bind checks each required
 * child in a fixed order and stores them as final fields. Callers keep the binding and read its
 * fields instead of searching the tree again.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMaestroTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView installmentList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityMaestroTransactionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView installmentList, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.installmentList = installmentList;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaestroTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaestroTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params here; attaching to it is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_maestro_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaestroTransactionDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id already
    // set. Only a full set of views reaches the return inside it.
    missingId: {
      id = R.id.installmentList;
      RecyclerView installmentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (installmentList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast requires the layout root itself to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when all three children were found.
      return new ActivityMaestroTransactionDetailsBinding((LinearLayout) rootView,
          installmentList, progressBar, toolbar);
    }
    // If several children are missing, only the first in lookup order is reported:
    // installmentList, then progressBar, then toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
