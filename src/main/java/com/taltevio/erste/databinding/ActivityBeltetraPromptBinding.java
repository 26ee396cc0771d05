/*
 * Gives typed access to the children of the activity_beltetra_prompt layout. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up five required children
 * by ID and either returns a full binding or throws.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the beltetra prompt layout. Each field is set once and is never null,
 * because bind fails instead of building a partial binding.
 */
public final class ActivityBeltetraPromptBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to NestedScrollView, so a root of another
   * type fails with a ClassCastException.
   */
  private final NestedScrollView rootView;

  public final MaterialButton activateButton;

  public final MaterialButton cancelButton;

  public final TextView description;

  public final ImageView image;

  public final TextView title;

  private ActivityBeltetraPromptBinding(NestedScrollView rootView,
      MaterialButton activateButton, MaterialButton cancelButton, TextView description,
      ImageView image, TextView title) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.cancelButton = cancelButton;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ActivityBeltetraPromptBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  public static ActivityBeltetraPromptBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; parent only lets it derive the root's layout params, and the
    // attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_beltetra_prompt, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBeltetraPromptBinding bind(View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.activateButton;
      // A view found under this ID but of another type throws ClassCastException rather than being
      // reported as missing.
      MaterialButton activateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityBeltetraPromptBinding((NestedScrollView) rootView, activateButton,
          cancelButton, description, image, title);
    }
    // Only the first absent view in lookup order is named: with image and title both absent, the
    // message names image, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
