/*
 * Inflates the view_placeholder layout into a given parent and exposes its action and description
 * text views plus a Lottie animation view. Parent becomes the root returned by getRoot. bind fails
 * with the missing view's resource name if any of the three children is not found.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taltevio.erste.R;

public final class ViewPlaceholderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView description;

  @NonNull
  public final LottieAnimationView image;

  private ViewPlaceholderBinding(@NonNull View rootView, @NonNull TextView action,
      @NonNull TextView description, @NonNull LottieAnimationView image) {
    this.rootView = rootView;
    this.action = action;
    this.description = description;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null passed from Java code fail with the argument name before the
    // inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_placeholder, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first absent view. For example, with description missing, id still
    // holds R.id.description when the block is left, and image is never searched.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      LottieAnimationView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ViewPlaceholderBinding(rootView, action, description, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
