/*
 * Binds the PIN change layout, whose root is a LinearLayout rather than a ConstraintLayout. The
 * root holds three ChangePinCell views, two HeaderCell views, a FragmentContainerView, a submit
 * button and a toolbar. inflate produces the tree, and bind resolves all eight IDs in a fixed
 * order. It returns a holder only when each ID is found and otherwise throws a
 * NullPointerException naming the first missing one. The holder keeps no other state: every field
 * is final and set once in the private constructor.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.ChangePinCell;
import com.taltevio.erste.ui.shared.views.cells.HeaderCell;

public final class ActivityTokenPinChangeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ChangePinCell confirmNewPin;

  public final ChangePinCell currentPin;

  public final HeaderCell currentPinLabel;

  /**
   * Only the container view is bound; any fragment placed in it is not reachable through this
   * holder.
   */
  public final FragmentContainerView fragmentKeyboard;

  public final ChangePinCell newPin;

  public final HeaderCell newPinLabel;

  public final MaterialButton submit;

  public final MaterialToolbar toolbar;

  private ActivityTokenPinChangeBinding(LinearLayout rootView,
      ChangePinCell confirmNewPin, ChangePinCell currentPin,
      HeaderCell currentPinLabel, FragmentContainerView fragmentKeyboard,
      ChangePinCell newPin, HeaderCell newPinLabel, MaterialButton submit,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.confirmNewPin = confirmNewPin;
    this.currentPin = currentPin;
    this.currentPinLabel = currentPinLabel;
    this.fragmentKeyboard = fragmentKeyboard;
    this.newPin = newPin;
    this.newPinLabel = newPinLabel;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTokenPinChangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root, while attaching is done
   * here by addView. addView needs a non-null parent when attachToParent is true.
   */
  public static ActivityTokenPinChangeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_token_pin_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTokenPinChangeBinding bind(View rootView) {
    int id;
    // The labeled block gives all failures a single exit: each break skips to the error path with
    // id set to the ID just looked up. So if currentPin is missing, the message names currentPin
    // even though confirmNewPin was found.
    missingId: {
      id = R.id.confirmNewPin;
      ChangePinCell confirmNewPin = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPin == null) {
        break missingId;
      }

      id = R.id.currentPin;
      ChangePinCell currentPin = ViewBindings.findChildViewById(rootView, id);
      if (currentPin == null) {
        break missingId;
      }

      id = R.id.currentPinLabel;
      HeaderCell currentPinLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentPinLabel == null) {
        break missingId;
      }

      id = R.id.fragmentKeyboard;
      FragmentContainerView fragmentKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentKeyboard == null) {
        break missingId;
      }

      id = R.id.newPin;
      ChangePinCell newPin = ViewBindings.findChildViewById(rootView, id);
      if (newPin == null) {
        break missingId;
      }

      id = R.id.newPinLabel;
      HeaderCell newPinLabel = ViewBindings.findChildViewById(rootView, id);
      if (newPinLabel == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; a ConstraintLayout root would throw
      // ClassCastException.
      return new ActivityTokenPinChangeBinding((LinearLayout) rootView, confirmNewPin, currentPin,
          currentPinLabel, fragmentKeyboard, newPin, newPinLabel, submit, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
