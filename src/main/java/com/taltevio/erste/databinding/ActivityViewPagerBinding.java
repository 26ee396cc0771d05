/*
 * Binds the activity_view_pager layout, whose root is a CoordinatorLayout, to typed references for
 * a TabLayoutView, a toolbar and a TemplatesViewPager. Both inflate methods pass the new tree to
 * bind. bind finds each child in alphabetical order of field name and either builds the holder or
 * throws, naming the first child it could not find.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.TabLayoutView;
import com.taltevio.erste.ui.templates.TemplatesViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityViewPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayoutView tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TemplatesViewPager viewPager;

  private ActivityViewPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayoutView tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TemplatesViewPager viewPager) {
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
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root for bind to cast; a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayoutView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      TemplatesViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast requires a CoordinatorLayout root; any other root type throws
      // ClassCastException.
      return new ActivityViewPagerBinding((CoordinatorLayout) rootView, tabLayout, toolbar, viewPager);
    }
    // Example: with tabLayout and viewPager both missing, tabLayout is checked first and is the
    // only one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
