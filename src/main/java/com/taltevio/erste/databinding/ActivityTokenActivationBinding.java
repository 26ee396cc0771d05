/*
 * Gives typed access to the root and two required children of the activity_token_activation
 * layout. inflate builds the tree and bind checks each ID, throwing on the first child it cannot
 * find.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTokenActivationBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's root must be that type.
   */
  private final LinearLayout rootView;

  public final FrameLayout container;

  public final MaterialToolbar toolbar;

  private ActivityTokenActivationBinding(LinearLayout rootView, FrameLayout container,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTokenActivationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTokenActivationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand below; parent only supplies layout params, and must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_token_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTokenActivationBinding bind(View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.container;
      // A view of another type under this ID throws ClassCastException here rather than the
      // missing-view error.
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTokenActivationBinding((LinearLayout) rootView, container, toolbar);
    }
    // Names only the first missing ID in lookup order: with both absent, container is reported,
    // not toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
