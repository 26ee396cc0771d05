/*
 * Binds the dashboard layout: a ConstraintLayout root with a BottomBar, a FrameLayout container
 * and an overlay whose own children are wrapped by a nested ViewRequestPaymentTutorialBinding.
 * bind resolves the three ids in order, hands the overlay view to the nested binding's bind, and
 * only then builds this object. If any of the three ids is missing, bind throws a
 * NullPointerException naming the first one.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltevio.erste.R;
import com.roughike.bottombar.BottomBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDashboardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BottomBar bottomBar;

  public final FrameLayout container;

  /**
   * Holds a binding object rather than a view, so callers reach the overlay's children through it.
   */
  public final ViewRequestPaymentTutorialBinding requestPaymentTutorialOverlay;

  private ActivityDashboardBinding(ConstraintLayout rootView,
      BottomBar bottomBar, FrameLayout container,
      ViewRequestPaymentTutorialBinding requestPaymentTutorialOverlay) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.container = container;
    this.requestPaymentTutorialOverlay = requestPaymentTutorialOverlay;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityDashboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself, ready to be passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDashboardBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = com.taltevio.erste.R.id.bottomBar;
      BottomBar bottomBar = (BottomBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.requestPaymentTutorialOverlay;
      // Looked up as a plain View because this class stores only the nested binding built from it
      // in the next step.
      View requestPaymentTutorialOverlay = ViewBindings.findChildViewById(rootView, id);
      if (requestPaymentTutorialOverlay == null) {
        break missingId;
      }
      // The lookups inside the overlay are done by the nested class's bind. Anything that call
      // throws comes from there, not from this block's missing-id message.
      ViewRequestPaymentTutorialBinding binding_requestPaymentTutorialOverlay = ViewRequestPaymentTutorialBinding.bind(requestPaymentTutorialOverlay);

      return new ActivityDashboardBinding((ConstraintLayout) rootView, bottomBar, container,
          binding_requestPaymentTutorialOverlay);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
