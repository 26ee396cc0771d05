/*
 * Binds the activity_fingerprint_authentication layout, whose root is a ConstraintLayout, to five
 * typed child views. inflate builds the view tree and calls bind. bind looks up cancel,
 * helpContainer, helpImage, helpTip and toolbar in that order and constructs the binding only if
 * every one is found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFingerprintAuthenticationBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts the view it receives to
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout helpContainer;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final TextView helpTip;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private ActivityFingerprintAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull LinearLayout helpContainer, @NonNull ImageView helpImage,
      @NonNull TextView helpTip, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.helpContainer = helpContainer;
    this.helpImage = helpImage;
    this.helpTip = helpTip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. If attachToParent is true, parent
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_fingerprint_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if helpImage is absent, id equals R.id.helpImage at the break, helpTip and toolbar
   * are never searched, and the message names helpImage.
   */
  @NonNull
  public static ActivityFingerprintAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.helpContainer;
      LinearLayout helpContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpContainer == null) {
        break missingId;
      }

      id = R.id.helpImage;
      ImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.helpTip;
      TextView helpTip = ViewBindings.findChildViewById(rootView, id);
      if (helpTip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached with all five views found. The cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ActivityFingerprintAuthenticationBinding((ConstraintLayout) rootView, cancel,
          helpContainer, helpImage, helpTip, toolbar);
    }
    // Reached only by a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
