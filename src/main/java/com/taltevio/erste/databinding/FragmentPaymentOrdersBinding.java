/*
 * Holds typed references to the payment orders screen, which has an app bar, a custom
 * TabLayoutView and an outer pager under a LinearLayout root. inflate delegates to bind, which
 * checks the three children in a fixed order and either returns the holder or throws with the
 * first missing ID.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.TabLayoutView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentPaymentOrdersBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appBarLayout;

  public final TabLayoutView tabLayoutPaymentType;

  public final ViewPager viewPagerParent;

  private FragmentPaymentOrdersBinding(LinearLayout rootView,
      AppBarLayout appBarLayout, TabLayoutView tabLayoutPaymentType,
      ViewPager viewPagerParent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabLayoutPaymentType = tabLayoutPaymentType;
    this.viewPagerParent = viewPagerParent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout parameters from a parent.
   */
  public static FragmentPaymentOrdersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPaymentOrdersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere from fragment_payment_orders; the root must be a
   * LinearLayout or the cast at the end throws ClassCastException.
   */
  public static FragmentPaymentOrdersBinding bind(View rootView) {
    // Looks up each required child; leaves the block with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutPaymentType;
      TabLayoutView tabLayoutPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPaymentType == null) {
        break missingId;
      }

      id = R.id.viewPagerParent;
      ViewPager viewPagerParent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerParent == null) {
        break missingId;
      }

      return new FragmentPaymentOrdersBinding((LinearLayout) rootView, appBarLayout,
          tabLayoutPaymentType, viewPagerParent);
    }
    // getResourceName turns the numeric ID into a readable name, so a missing tabLayoutPaymentType
    // is reported by name rather than as a bare integer; the failure surfaces as an unchecked
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
