/*
 * Binds R.layout.activity_create_payment, whose root is a CoordinatorLayout holding a tab layout,
 * a toolbar and a ViewPager. inflate builds the tree and passes it to bind. bind finds all three
 * views or throws a NullPointerException naming the first id it cannot find.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.TabLayoutView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreatePaymentBinding implements ViewBinding {
  /**
   * Typed CoordinatorLayout, so getRoot() returns that type. bind's cast fails if the layout root
   * is anything else.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayoutView tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCreatePaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayoutView tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent true requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_create_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePaymentBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Three lookups, in the order tabLayout, toolbar, viewPager. If tabLayout is found but toolbar
    // is not, the block breaks with id equal to R.id.toolbar and viewPager is never looked up.
    missingId: {
      id = R.id.tabLayout;
      // A view under this id that is not a TabLayoutView throws ClassCastException here instead of
      // taking the missing-view path.
      TabLayoutView tabLayout = (TabLayoutView) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the layout root to be a
      // CoordinatorLayout.
      return new ActivityCreatePaymentBinding((CoordinatorLayout) rootView, tabLayout, toolbar,
          viewPager);
    }
    // id holds the failed lookup, so the message names that view's resource in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
