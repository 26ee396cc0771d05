/*
 * Binds the fullscreen PIN signing layout, a ConstraintLayout root with a toolbar, a label, a
 * PinView, a FrameLayout keyboardContainer and, separately, a FragmentContainerView
 * fragmentPinKeyboard. The inflate overloads create the tree and defer to bind, which checks the
 * five children in a fixed order and returns an immutable holder or throws with the first missing
 * ID.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.fingerprint.views.PinView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentPinSignFullscreenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Unlike the non-fullscreen PIN binding, the fragment container here is fragmentPinKeyboard, and
   * keyboardContainer is a plain FrameLayout.
   */
  public final FragmentContainerView fragmentPinKeyboard;

  public final FrameLayout keyboardContainer;

  public final TextView label;

  public final PinView pinView;

  public final MaterialToolbar toolbar;

  private FragmentPinSignFullscreenBinding(ConstraintLayout rootView,
      FragmentContainerView fragmentPinKeyboard,
      FrameLayout keyboardContainer, TextView label, PinView pinView,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentPinKeyboard = fragmentPinKeyboard;
    this.keyboardContainer = keyboardContainer;
    this.label = label;
    this.pinView = pinView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPinSignFullscreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPinSignFullscreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards when requested; attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pin_sign_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPinSignFullscreenBinding bind(View rootView) {
    // Looks up each required child; leaves the block with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.fragmentPinKeyboard;
      FragmentContainerView fragmentPinKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPinKeyboard == null) {
        break missingId;
      }

      id = R.id.keyboardContainer;
      FrameLayout keyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardContainer == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      // The toolbar is checked last, so a layout missing both it and the label reports label.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All five references are non-null here and, being final fields, never change afterwards.
      return new FragmentPinSignFullscreenBinding((ConstraintLayout) rootView,
          fragmentPinKeyboard, keyboardContainer, label, pinView, toolbar);
    }
    // id holds whichever lookup broke out of the block; its resource name, such as one ending in
    // id/pinView, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
