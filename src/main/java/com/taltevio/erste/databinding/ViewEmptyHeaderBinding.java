/*
 * Holds the root of the view_empty_header layout, which exposes no child views; both inflate paths
 * finish in bind, which refuses a null root.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;

public final class ViewEmptyHeaderBinding implements ViewBinding {
  private final View rootView;

  private ViewEmptyHeaderBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewEmptyHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewEmptyHeaderBinding(rootView);
  }

  public static ViewEmptyHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewEmptyHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False here means parent only supplies layout parameters; attaching is done below, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.view_empty_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
