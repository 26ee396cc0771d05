/*
 * Wraps the inflated national payment orders layout and exposes typed references to its tab strip
 * and pager. Both inflate methods end in bind, which resolves each required child once and builds
 * an immutable holder, or throws naming the first ID it could not find.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentNationalPaymentOrdersBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TabLayout tabLayoutPaymentStatus;

  public final ViewPager viewPager;

  private FragmentNationalPaymentOrdersBinding(LinearLayout rootView,
      TabLayout tabLayoutPaymentStatus, ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayoutPaymentStatus = tabLayoutPaymentStatus;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentNationalPaymentOrdersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNationalPaymentOrdersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the parent only
    // supplies layout parameters; attaching is done by hand next, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_national_payment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNationalPaymentOrdersBinding bind(View rootView) {
    // Looks up each required child; leaves the block with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.tabLayoutPaymentStatus;
      TabLayout tabLayoutPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPaymentStatus == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentNationalPaymentOrdersBinding((LinearLayout) rootView,
          tabLayoutPaymentStatus, viewPager);
    }
    // Only reached by a break, so id holds the ID that failed; with both children absent the
    // message names tabLayoutPaymentStatus, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
