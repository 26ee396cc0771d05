/*
 * Binds activity_home, a ConstraintLayout root with two login buttons, an options button, a
 * settings image, a banner ViewFlipper and a banner FrameLayout. Six required views are resolved
 * in bind in field order; id is replaced before each lookup so the error path can name whichever
 * was missing first. A returned binding thus holds every view, each of its declared type.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bankingLoginButton;

  @NonNull
  public final ViewFlipper banner;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final MaterialButton options;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final MaterialButton tokenLoginButton;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bankingLoginButton, @NonNull ViewFlipper banner, @NonNull FrameLayout bannerContainer, @NonNull MaterialButton options, @NonNull ImageView settings, @NonNull MaterialButton tokenLoginButton) {
    this.rootView = rootView;
    this.bankingLoginButton = bankingLoginButton;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.options = options;
    this.settings = settings;
    this.tokenLoginButton = tokenLoginButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for LayoutParams; the view it returns is the layout
    // root, attached by hand just below when requested.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bankingLoginButton;
      MaterialButton bankingLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (bankingLoginButton == null) {
        break missingId;
      }

      id = R.id.banner;
      // The local is typed ViewFlipper, so a view with this id but another type fails with
      // ClassCastException at this assignment rather than at the null check.
      ViewFlipper banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.options;
      MaterialButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.tokenLoginButton;
      MaterialButton tokenLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (tokenLoginButton == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, bankingLoginButton, banner, bannerContainer, options, settings, tokenLoginButton);
    }
    // Only reached through a break, so id is that of the lookup that returned null; views checked
    // later are never reported even if they are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
