/*
 * Binds the fragment_transaction_list layout, whose FrameLayout root holds a RecyclerView, a
 * ProgressBar, a PlaceholderView and a NestedScrollView. inflate creates the tree, and bind looks
 * up those four IDs in order. The binding is built only if all four are present; otherwise bind
 * throws a NullPointerException carrying the missing resource's name. The fields are fixed at
 * construction and no other state is kept.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.PlaceholderView;

public final class FragmentTransactionListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so the layout must have that type at
   * its top.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlaceholderView emptyView;

  @NonNull
  public final NestedScrollView emptyViewScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView transactionList;

  private FragmentTransactionListBinding(@NonNull FrameLayout rootView,
      @NonNull PlaceholderView emptyView, @NonNull NestedScrollView emptyViewScroll,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView transactionList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewScroll = emptyViewScroll;
    this.progressBar = progressBar;
    this.transactionList = transactionList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root; with attachToParent true,
    // parent must be non-null for the manual add.
    View root = inflater.inflate(R.layout.fragment_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionListBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched so the exception after a break names exactly the view that was
    // absent.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported when several are absent: emptyView
      // is named before progressBar, and progressBar before transactionList.
      id = R.id.emptyView;
      PlaceholderView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.emptyViewScroll;
      NestedScrollView emptyViewScroll = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewScroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.transactionList;
      RecyclerView transactionList = ViewBindings.findChildViewById(rootView, id);
      if (transactionList == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a root of another type fails only after all four
      // lookups succeed.
      return new FragmentTransactionListBinding((FrameLayout) rootView, emptyView, emptyViewScroll,
          progressBar, transactionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
