/*
 * Binds the payment orders list screen, whose ConstraintLayout root holds a pull-to-refresh list,
 * an empty-state placeholder, a progress bar, a shimmer container, a filter icon, and a sign-all
 * checkbox with its sign button and backing frame. inflate creates the view tree and defers to
 * bind, which looks up eleven children in a fixed order, takes the root itself for the rootView
 * field, and builds an immutable holder. Any absent child aborts the whole bind with an exception
 * naming its ID, so a layout edit that drops or renames one of these views fails at runtime in
 * bind.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.PlaceholderView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentPaymentOrdersListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same root view here and in the public rootView field.
   */
  private final ConstraintLayout root;

  public final ConstraintLayout constraintLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final PlaceholderView emptyView;

  public final ImageView filter;

  public final RecyclerView listView;

  public final ProgressBar progressBar;

  public final SwipeRefreshLayout pullToRefresh;

  /**
   * Not filled by a child lookup: bind passes the root itself, so this is the same object
   * getRoot() returns.
   */
  public final ConstraintLayout rootView;

  public final LinearLayout shimmerContainer;

  public final AppCompatCheckBox signAllCheckbox;

  public final MaterialButton signButton;

  public final FrameLayout signButtonBackground;

  private FragmentPaymentOrdersListBinding(ConstraintLayout root,
      ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout,
      PlaceholderView emptyView, ImageView filter,
      RecyclerView listView, ProgressBar progressBar,
      SwipeRefreshLayout pullToRefresh, ConstraintLayout rootView,
      LinearLayout shimmerContainer, AppCompatCheckBox signAllCheckbox,
      MaterialButton signButton, FrameLayout signButtonBackground) {
    this.root = root;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.filter = filter;
    this.listView = listView;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.rootView = rootView;
    this.shimmerContainer = shimmerContainer;
    this.signAllCheckbox = signAllCheckbox;
    this.signButton = signButton;
    this.signButtonBackground = signButtonBackground;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentPaymentOrdersListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPaymentOrdersListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens on the next
    // line and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_orders_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPaymentOrdersListBinding bind(View rootView) {
    // Looks up each required child; leaves the block with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The layout IDs empty_view and list_view are spelled differently from their fields
      // emptyView and listView; lookups go by the R.id names.
      id = R.id.empty_view;
      PlaceholderView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      // The root layout itself carries the rootView ID.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // By here the root has already been cast, so a root that is not a ConstraintLayout fails
      // with ClassCastException before the last four children are checked.
      id = R.id.shimmerContainer;
      LinearLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.signAllCheckbox;
      AppCompatCheckBox signAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (signAllCheckbox == null) {
        break missingId;
      }

      id = R.id.signButton;
      MaterialButton signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.signButtonBackground;
      FrameLayout signButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (signButtonBackground == null) {
        break missingId;
      }

      // The root is passed twice, as root and rootView_, so both fields refer to one view.
      return new FragmentPaymentOrdersListBinding((ConstraintLayout) rootView, constraintLayout,
          coordinatorLayout, emptyView, filter, listView, progressBar, pullToRefresh, rootView_,
          shimmerContainer, signAllCheckbox, signButton, signButtonBackground);
    }
    // Example: with signButton missing, the first nine lookups succeed, id is left at
    // R.id.signButton, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
