/*
 * Binds a consent screen whose root is a NestedScrollView. Its views are a title, a description, a
 * Lottie animation and two buttons, activateButton and cancelButton. inflate builds the tree from
 * R.layout.activity_analytics_constent and passes it to bind. bind finds all five children or
 * throws with the name of the first missing id. getRoot returns the scroll view itself, so callers
 * get that type without casting.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

public final class ActivityAnalyticsConstentBinding implements ViewBinding {
  /**
   * Unlike a LinearLayout root, a NestedScrollView holds at most one direct child, so the five
   * bound views sit inside that child.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton activateButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final LottieAnimationView lottieImage;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAnalyticsConstentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton activateButton, @NonNull MaterialButton cancelButton,
      @NonNull TextView description, @NonNull LottieAnimationView lottieImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.cancelButton = cancelButton;
    this.description = description;
    this.lottieImage = lottieImage;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalyticsConstentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalyticsConstentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and adds the root afterward when attachToParent
    // is true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_analytics_constent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalyticsConstentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in order and stop at the first null, leaving id set to that view for the error
    // message below.
    missingId: {
      id = R.id.activateButton;
      MaterialButton activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five views were found. The root is cast to NestedScrollView only now, so a root of
      // another type fails after the lookups.
      return new ActivityAnalyticsConstentBinding((NestedScrollView) rootView, activateButton,
          cancelButton, description, lottieImage, title);
    }
    // getResourceName turns the int id into a readable name, e.g. one ending in id/lottieImage
    // when the animation view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
