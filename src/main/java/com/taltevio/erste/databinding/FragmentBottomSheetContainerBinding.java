/*
 * Wraps the bottom sheet container layout, whose root is a CoordinatorLayout and which has no
 * child views bound, so the binding holds only that root. The inflate overloads inflate the layout
 * and pass its root to bind, which checks for null and casts.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBottomSheetContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private FragmentBottomSheetContainerBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetContainerBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are the only ways bind can fail; a null
    // root throws at once with the parameter name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CoordinatorLayout.
    return new FragmentBottomSheetContainerBinding((CoordinatorLayout) rootView);
  }
}
