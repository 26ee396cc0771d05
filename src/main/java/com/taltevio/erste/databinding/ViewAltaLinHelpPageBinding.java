/*
 * Gives typed access to a help page's description text and its Lottie animation, so callers need
 * no findViewById calls of their own. inflate puts the layout's views straight into the given
 * parent and then passes that parent to bind, so the parent becomes the root that getRoot returns.
 * bind looks up each required child and either builds the binding or throws an exception that
 * names the missing ID.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for `layout/view_photo_pay_help_page.xml`.
 */
public final class ViewAltaLinHelpPageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A `TextView` with ID `description`.
   */
  @NonNull
  public final TextView description;

  /**
   * A `LottieAnimationView` with ID `lottieImage`.
   */
  @NonNull
  public final LottieAnimationView lottieImage;

  private ViewAltaLinHelpPageBinding(@NonNull View rootView, @NonNull TextView description,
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
  public static ViewAltaLinHelpPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this test fails fast with the message "parent" before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_photo_pay_help_page, parent);
    return ViewAltaLinHelpPageBinding.bind(parent);
  }

  @NonNull
  public static ViewAltaLinHelpPageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break reports the first ID that came back null:
    // description if both are absent.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.lottieImage;
      LottieAnimationView lottieImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieImage == null) {
        break missingId;
      }

      return new ViewAltaLinHelpPageBinding(rootView, description, lottieImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
