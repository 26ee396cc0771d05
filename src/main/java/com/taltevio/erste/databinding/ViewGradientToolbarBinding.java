/*
 * Binds the view_gradient_toolbar layout, whose root is itself the Toolbar, so getRoot and the
 * toolbar field refer to the same object.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;

public final class ViewGradientToolbarBinding implements ViewBinding {
  private final Toolbar rootView;

  public final Toolbar toolbar;

  private ViewGradientToolbarBinding(Toolbar rootView, Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  public static ViewGradientToolbarBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made: the root view is cast directly, throwing ClassCastException if it
    // is not an androidx Toolbar.
    Toolbar toolbar = (Toolbar) rootView;

    return new ViewGradientToolbarBinding((Toolbar) rootView, toolbar);
  }

  public static ViewGradientToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewGradientToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.view_gradient_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
