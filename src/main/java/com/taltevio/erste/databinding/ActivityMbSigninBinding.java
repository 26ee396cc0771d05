/*
 * Binds a sign-in form with an alert text, help and login buttons, a keyboard fragment container,
 * a toolbar and two input cells. bind checks the seven required children in declaration order. It
 * returns a binding only when all of them exist; otherwise it throws, naming the first missing id.
 * Unlike several sibling bindings, the toolbar here is a direct MaterialToolbar child rather than
 * an included layout with its own binding.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.ChangePinCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMbSigninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final MaterialButton btnHelp;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final FragmentContainerView fragmentKeyboardContainer;

  @NonNull
  public final ChangePinCell otp;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ChangePinCell usernameEditText;

  /**
   * Argument order follows the lookup order in bind, which is alphabetical by id. A new view must
   * be added to both places in the same position.
   */
  private ActivityMbSigninBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertMessage, @NonNull MaterialButton btnHelp,
      @NonNull MaterialButton btnLogin, @NonNull FragmentContainerView fragmentKeyboardContainer,
      @NonNull ChangePinCell otp, @NonNull MaterialToolbar toolbar,
      @NonNull ChangePinCell usernameEditText) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.btnHelp = btnHelp;
    this.btnLogin = btnLogin;
    this.fragmentKeyboardContainer = fragmentKeyboardContainer;
    this.otp = otp;
    this.toolbar = toolbar;
    this.usernameEditText = usernameEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate and bind must agree on the layout. A view added to the layout resource without a
    // matching lookup here is never exposed.
    View root = inflater.inflate(R.layout.activity_mb_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbSigninBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step writes id before the lookup, so after any break id identifies the view that was
    // not found.
    missingId: {
      id = R.id.alertMessage;
      TextView alertMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      MaterialButton btnHelp = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.fragmentKeyboardContainer;
      // The cast assumes the view with this id is a FragmentContainerView. A view of another type
      // under the same id throws ClassCastException instead of taking the missing-view path.
      FragmentContainerView fragmentKeyboardContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentKeyboardContainer == null) {
        break missingId;
      }

      id = R.id.otp;
      ChangePinCell otp = (ChangePinCell) ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usernameEditText;
      ChangePinCell usernameEditText = (ChangePinCell) ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      return new ActivityMbSigninBinding((LinearLayout) rootView, alertMessage, btnHelp, btnLogin,
          fragmentKeyboardContainer, otp, toolbar, usernameEditText);
    }
    // getResourceName turns the numeric id back into its resource name. For example, a missing
    // usernameEditText, checked last, produces a message naming R.id.usernameEditText only after
    // the six earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
