/*
 * Binds the activity_password_change layout: three password fields (old, new, confirm), a keyboard
 * fragment container, a submit button and a toolbar under a LinearLayout root. Both inflate
 * methods load the layout and pass the root to bind, which can also take a root inflated
 * elsewhere. bind looks up the six children in a fixed order. It returns an instance only if none
 * is missing; otherwise it throws a NullPointerException naming the first absent id. An instance
 * holds nothing beyond these final view references.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.smartbanking.custom.PasswordPresenterField;

public final class ActivityPasswordChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordPresenterField confirmPasswordField;

  @NonNull
  public final FragmentContainerView fragmentKeyboard;

  @NonNull
  public final PasswordPresenterField newPasswordField;

  @NonNull
  public final PasswordPresenterField oldPasswordField;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPasswordChangeBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordPresenterField confirmPasswordField,
      @NonNull FragmentContainerView fragmentKeyboard,
      @NonNull PasswordPresenterField newPasswordField,
      @NonNull PasswordPresenterField oldPasswordField, @NonNull MaterialButton submitButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.confirmPasswordField = confirmPasswordField;
    this.fragmentKeyboard = fragmentKeyboard;
    this.newPasswordField = newPasswordField;
    this.oldPasswordField = oldPasswordField;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed at false, the inflater returns the layout root itself rather than the
    // parent. The addView below does any attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordChangeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in place for the error message.
    int id;
    missingId: {
      // Lookups run in the order of this block. If both confirmPasswordField and submit_button
      // were absent, the error would name confirmPasswordField, the first one tried.
      id = R.id.confirmPasswordField;
      PasswordPresenterField confirmPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordField == null) {
        break missingId;
      }

      id = R.id.fragmentKeyboard;
      FragmentContainerView fragmentKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentKeyboard == null) {
        break missingId;
      }

      id = R.id.newPasswordField;
      PasswordPresenterField newPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordField == null) {
        break missingId;
      }

      id = R.id.oldPasswordField;
      PasswordPresenterField oldPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordField == null) {
        break missingId;
      }

      // The resource id is submit_button while the field is submitButton. Renaming the view in the
      // layout must be matched on this id, not on the field name.
      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPasswordChangeBinding((LinearLayout) rootView, confirmPasswordField,
          fragmentKeyboard, newPasswordField, oldPasswordField, submitButton, toolbar);
    }
    // Runs only after a break. It turns the id kept from the failed lookup into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
