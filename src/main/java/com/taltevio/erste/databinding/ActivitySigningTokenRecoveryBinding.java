/*
 * Binds the activity_signing_token_recovery layout to typed references. inflate builds the view
 * tree and passes its root to bind, which finds the four required children under that root and
 * stores them, with the root, in a new instance. If the layout lacks any of those ids, bind throws
 * instead of returning a partial object, so every public field of a built instance is non-null.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.fingerprint.views.PinView;

public final class ActivitySigningTokenRecoveryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a root of any other type
   * fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final FragmentContainerView fragmentPinKeyboard;

  public final TextView label;

  public final PinView pinView;

  public final MaterialToolbar toolbar;

  private ActivitySigningTokenRecoveryBinding(ConstraintLayout rootView,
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

  public static ActivitySigningTokenRecoveryBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_ attributes get no container to resolve against,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivitySigningTokenRecoveryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. The
    // parent, if there is one, only supplies layout params, and attaching is done separately
    // below. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_signing_token_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySigningTokenRecoveryBinding bind(View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fragmentPinKeyboard;
      FragmentContainerView fragmentPinKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPinKeyboard == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySigningTokenRecoveryBinding((ConstraintLayout) rootView,
          fragmentPinKeyboard, label, pinView, toolbar);
    }
    // id still holds the last id tried, which is the one that came back null. For example, a
    // missing label gives a message ending in the package-qualified name :id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
