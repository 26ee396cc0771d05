/*
 * Binds the activity_segmented_fragment_flow layout under a ConstraintLayout root: a
 * CircleStaticPagerIndicator, the FrameLayout fragmentContainer, and a nested
 * ViewGradientToolbarBinding for the toolbarLayout view. bind resolves the ids in order, delegates
 * the toolbar subtree to that nested binding, and throws naming the first id it cannot find.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.CircleStaticPagerIndicator;

public final class ActivitySegmentedFragmentFlowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CircleStaticPagerIndicator dotsIndicator;

  public final FrameLayout fragmentContainer;

  /**
   * Stores a binding built from the toolbarLayout view rather than the view itself, so its inner
   * views are reached through this object.
   */
  public final ViewGradientToolbarBinding toolbarLayout;

  private ActivitySegmentedFragmentFlowBinding(ConstraintLayout rootView,
      CircleStaticPagerIndicator dotsIndicator,
      FrameLayout fragmentContainer,
      ViewGradientToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.fragmentContainer = fragmentContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySegmentedFragmentFlowBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivitySegmentedFragmentFlowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_segmented_fragment_flow, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySegmentedFragmentFlowBinding bind(View rootView) {
    // On the first missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.dotsIndicator;
      CircleStaticPagerIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Fetched as a plain View; only its presence is checked here before it is handed to the
      // nested bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any problem inside the toolbar subtree is reported by ViewGradientToolbarBinding.bind, not
      // by the missingId path below.
      ViewGradientToolbarBinding binding_toolbarLayout = ViewGradientToolbarBinding.bind(toolbarLayout);

      // Assumes the root element is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivitySegmentedFragmentFlowBinding((ConstraintLayout) rootView, dotsIndicator,
          fragmentContainer, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
