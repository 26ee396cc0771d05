/*
 * Binds the token onboarding layout: a ConstraintLayout root holding a pager indicator, a toolbar
 * and a ViewPager, exposed as final fields. inflate builds the view tree and defers to bind. bind
 * resolves the three IDs in the order indicator, toolbar, viewPager and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.CircleStaticPagerIndicator;

public final class ActivityTokenOnboardingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CircleStaticPagerIndicator indicator;

  public final MaterialToolbar toolbar;

  public final ViewPager viewPager;

  private ActivityTokenOnboardingBinding(ConstraintLayout rootView,
      CircleStaticPagerIndicator indicator, MaterialToolbar toolbar,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityTokenOnboardingBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive root layout params from; use the
    // three-argument form to supply one.
    return inflate(inflater, null, false);
  }

  public static ActivityTokenOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_token_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTokenOnboardingBinding bind(View rootView) {
    int id;
    // On a break, id still names the failing lookup. If only viewPager is missing, indicator and
    // toolbar are found first and the message reports viewPager.
    missingId: {
      id = R.id.indicator;
      CircleStaticPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast throws.
      return new ActivityTokenOnboardingBinding((ConstraintLayout) rootView, indicator, toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
