/*
 * Gives typed access to the activity_token_login layout: a pin keyboard container, a label, a
 * PinView and a toolbar. inflate builds the tree and bind finds each child by ID in order,
 * returning a full binding or throwing on the first one missing.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.fingerprint.views.PinView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTokenLoginBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a root that is not a ConstraintLayout throws
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * Typed as the container view only; bind gives no access to a fragment placed in it.
   */
  public final FragmentContainerView fragmentPinKeyboard;

  public final TextView label;

  public final PinView pinView;

  public final MaterialToolbar toolbar;

  private ActivityTokenLoginBinding(ConstraintLayout rootView,
      FragmentContainerView fragmentPinKeyboard, TextView label, PinView pinView,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentPinKeyboard = fragmentPinKeyboard;
    this.label = label;
    this.pinView = pinView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityTokenLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTokenLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies the root's layout params; attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_token_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTokenLoginBinding bind(View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.fragmentPinKeyboard;
      FragmentContainerView fragmentPinKeyboard =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentPinKeyboard == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.pinView;
      // A view under this ID that is not a PinView, or a subclass of it, throws ClassCastException
      // rather than the missing-view error.
      PinView pinView = (PinView) ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTokenLoginBinding((ConstraintLayout) rootView, fragmentPinKeyboard, label,
          pinView, toolbar);
    }
    // With label and toolbar both absent, the message names label, the first checked, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
