/*
 * Binds the fragment_psd2_finalize layout, which exposes no child views: the binding only wraps
 * the FrameLayout root returned by getRoot.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPsd2FinalizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPsd2FinalizeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsd2FinalizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsd2FinalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs for its FrameLayout cast.
    View root = inflater.inflate(R.layout.fragment_psd2_finalize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsd2FinalizeBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only check; it
    // fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new FragmentPsd2FinalizeBinding((FrameLayout) rootView);
  }
}
