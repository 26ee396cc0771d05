/*
 * Inflates the view_token_onboarding_page layout into a given parent and exposes a description
 * text view and a Lottie animation view. Parent itself is kept as the root. bind throws with the
 * resource name of whichever of the two children it fails to find first.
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

public final class ViewTokenOnboardingPageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LottieAnimationView lottieImage;

  private ViewTokenOnboardingPageBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull LottieAnimationView lottieImage) {
    this.rootView = rootView;
    this.description = description;
    this.lottieImage = lottieImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTokenOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so each call adds another copy of the layout's
    // views to that parent. A later bind against the same parent searches the earlier children
    // first, so it would find the views of the earliest copy.
    inflater.inflate(R.layout.view_token_onboarding_page, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTokenOnboardingPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.lottieImage;
      LottieAnimationView lottieImage = ViewBindings.findChildViewById(rootView, id);
      if (lottieImage == null) {
        break missingId;
      }

      return new ViewTokenOnboardingPageBinding(rootView, description, lottieImage);
    }
    // Reached only when a lookup breaks out. id then names description or lottieImage, whichever
    // was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
