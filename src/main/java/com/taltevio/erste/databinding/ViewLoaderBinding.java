/*
 * Binds the view_loader layout, whose root must be a FrameLayout, and exposes
 * doubleLoadingSpinner, a Lottie animation view. The one-argument inflate passes null and false,
 * so the root is created unattached and then bound.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLoaderBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LottieAnimationView doubleLoadingSpinner;

  private ViewLoaderBinding(FrameLayout rootView, LottieAnimationView doubleLoadingSpinner) {
    this.rootView = rootView;
    this.doubleLoadingSpinner = doubleLoadingSpinner;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewLoaderBinding bind(View rootView) {
    int id;
    // doubleLoadingSpinner is the single required child; if it is absent, id still holds its
    // resource id and the exception message carries its resource name.
    missingId: {
      id = R.id.doubleLoadingSpinner;
      LottieAnimationView doubleLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (doubleLoadingSpinner == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the spinner is found, throwing ClassCastException for
      // any other root type.
      return new ViewLoaderBinding((FrameLayout) rootView, doubleLoadingSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewLoaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLoaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
