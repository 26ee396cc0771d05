/*
 * Binds the fragment_sepa_payment_orders layout, whose top-level view is a LinearLayout holding a
 * ViewPager and a TabLayout. inflate builds the tree and hands its root to bind. bind looks up
 * those two IDs and throws a NullPointerException naming the first one that is absent.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltevio.erste.R;

public final class FragmentSepaPaymentOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind fills both from the one cast root, so this field and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ViewPager sepaViewPager;

  @NonNull
  public final TabLayout tabLayoutPaymentStatus;

  private FragmentSepaPaymentOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull ViewPager sepaViewPager,
      @NonNull TabLayout tabLayoutPaymentStatus) {
    this.rootView = rootView;
    this.root = root;
    this.sepaViewPager = sepaViewPager;
    this.tabLayoutPaymentStatus = tabLayoutPaymentStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSepaPaymentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSepaPaymentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. Attaching
    // happens by hand when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sepa_payment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSepaPaymentOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException before missing IDs are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.sepaViewPager;
      ViewPager sepaViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sepaViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayoutPaymentStatus;
      TabLayout tabLayoutPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPaymentStatus == null) {
        break missingId;
      }

      return new FragmentSepaPaymentOrdersBinding((LinearLayout) rootView, root, sepaViewPager,
          tabLayoutPaymentStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
