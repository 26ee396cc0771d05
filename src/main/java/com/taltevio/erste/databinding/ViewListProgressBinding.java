/*
 * Holds the root of the view_list_progress layout, which must be a RelativeLayout and exposes no
 * child views.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;

public final class ViewListProgressBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private ViewListProgressBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewListProgressBinding bind(View rootView) {
    // The null check comes before the cast, so a null root gives NullPointerException("rootView")
    // and a root of another type gives ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewListProgressBinding((RelativeLayout) rootView);
  }

  public static ViewListProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewListProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent, if any, supplies layout parameters only; addView attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_list_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
