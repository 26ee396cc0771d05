/*
 * Binds the activity_tax_transactions layout to its three required children. inflate creates the
 * tree and passes the root to bind, which fetches empty, list and toolbar by id. It builds the
 * instance only if all three exist; otherwise it throws, naming the first missing id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.PlaceholderView;

public final class ActivityTaxTransactionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Required despite its name: bind throws if the layout lacks a view with id empty.
   */
  public final PlaceholderView empty;

  public final ListView list;

  public final MaterialToolbar toolbar;

  private ActivityTaxTransactionsBinding(LinearLayout rootView, PlaceholderView empty,
      ListView list, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTaxTransactionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTaxTransactionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done separately, so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_tax_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTaxTransactionsBinding bind(View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.empty;
      PlaceholderView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views. The root must be a
      // LinearLayout, or the cast throws.
      return new ActivityTaxTransactionsBinding((LinearLayout) rootView, empty, list, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
