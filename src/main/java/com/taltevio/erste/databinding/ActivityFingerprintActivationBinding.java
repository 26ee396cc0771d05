/*
 * Binds the activity_fingerprint_activation layout and gives typed access to eleven child views,
 * among them a PinView, a LottieAnimationView and a FragmentContainerView. inflate produces the
 * view tree and passes its root to bind. bind looks up each child by id in a fixed order and
 * constructs the binding only when all eleven are present. Otherwise it throws a
 * NullPointerException naming the first absent id. The binding holds references only, so any
 * change to the views goes through those fields.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.fingerprint.views.PinView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFingerprintActivationBinding implements ViewBinding {
  /**
   * Private root, exposed as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once by the constructor and is non-null, since bind constructs
   * the object only after every lookup succeeds.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FrameLayout containerPinKeyboard;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final LottieAnimationView fingerprintActivatedAnimation;

  /**
   * The binding stores only this container view and does nothing with any fragment it hosts.
   */
  @NonNull
  public final FragmentContainerView fragmentPinKeyboard;

  @NonNull
  public final ImageView image;

  /**
   * mainContainer and pinContainer share the LinearLayout type with the root, but bind finds each
   * of them by its own id.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout pinContainer;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to build one, and it passes only views it has already checked
   * for null.
   */
  private ActivityFingerprintActivationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull FrameLayout containerPinKeyboard,
      @NonNull TextView disclaimer, @NonNull LottieAnimationView fingerprintActivatedAnimation,
      @NonNull FragmentContainerView fragmentPinKeyboard, @NonNull ImageView image,
      @NonNull LinearLayout mainContainer, @NonNull TextView message,
      @NonNull LinearLayout pinContainer, @NonNull PinView pinView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.containerPinKeyboard = containerPinKeyboard;
    this.disclaimer = disclaimer;
    this.fingerprintActivatedAnimation = fingerprintActivatedAnimation;
    this.fragmentPinKeyboard = fragmentPinKeyboard;
    this.image = image;
    this.mainContainer = mainContainer;
    this.message = message;
    this.pinContainer = pinContainer;
    this.pinView = pinView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than parent; a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_fingerprint_activation, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in declaration order and stop at the first failure. Example: if fragmentPinKeyboard
   * resolves but image does not, id holds R.id.image at the break, and mainContainer through
   * toolbar are never searched.
   */
  @NonNull
  public static ActivityFingerprintActivationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.containerPinKeyboard;
      FrameLayout containerPinKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (containerPinKeyboard == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.fingerprintActivatedAnimation;
      LottieAnimationView fingerprintActivatedAnimation = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintActivatedAnimation == null) {
        break missingId;
      }

      id = R.id.fragmentPinKeyboard;
      FragmentContainerView fragmentPinKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPinKeyboard == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.pinContainer;
      LinearLayout pinContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinContainer == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. rootView must be a LinearLayout for the
      // cast to succeed.
      return new ActivityFingerprintActivationBinding((LinearLayout) rootView, actionButton,
          containerPinKeyboard, disclaimer, fingerprintActivatedAnimation, fragmentPinKeyboard,
          image, mainContainer, message, pinContainer, pinView, toolbar);
    }
    // The id is turned into its resource name only on failure, so the message can name the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
