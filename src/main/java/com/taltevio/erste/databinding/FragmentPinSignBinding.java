/*
 * Binds the PIN signing layout, a ConstraintLayout root with a label, a PinView and a
 * FragmentContainerView with the ID keyboardContainer. inflate creates the tree and calls bind,
 * which verifies the three children in order and either builds the holder or throws naming the
 * first missing ID.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.fingerprint.views.PinView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentPinSignBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Here keyboardContainer is a FragmentContainerView; the fullscreen PIN binding uses the same
   * name for a FrameLayout, so code shared between them cannot assume one type.
   */
  public final FragmentContainerView keyboardContainer;

  public final TextView label;

  public final PinView pinView;

  private FragmentPinSignBinding(ConstraintLayout rootView,
      FragmentContainerView keyboardContainer, TextView label,
      PinView pinView) {
    this.rootView = rootView;
    this.keyboardContainer = keyboardContainer;
    this.label = label;
    this.pinView = pinView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPinSignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPinSignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done below by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pin_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPinSignBinding bind(View rootView) {
    // Looks up each required child; leaves the block with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.keyboardContainer;
      FragmentContainerView keyboardContainer = ViewBindings.findChildViewById(rootView, id);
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

      // The ConstraintLayout cast comes after the lookups, so a missing child is reported before a
      // wrong root type.
      return new FragmentPinSignBinding((ConstraintLayout) rootView, keyboardContainer, label,
          pinView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
