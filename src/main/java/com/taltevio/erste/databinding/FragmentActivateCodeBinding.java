/*
 * Binds the thirteen child views of the activation code layout to final fields of one instance.
 * These are the activate button, four code containers, two dividers, four code fields, a keyboard
 * fragment host and a spacer. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up every child in a fixed order and returns an instance only when all are
 * found; otherwise it throws naming the first missing id. The instance holds only references, so
 * reading or changing a field's contents acts on the live view.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The top LinearLayout is not among the looked-up fields and is reached only through getRoot.
 */
public final class FragmentActivateCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonActivate;

  @NonNull
  public final LinearLayout codeContainerFour;

  @NonNull
  public final LinearLayout codeContainerOne;

  @NonNull
  public final LinearLayout codeContainerThree;

  @NonNull
  public final LinearLayout codeContainerTwo;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get no
   * widget-specific methods through it.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final EditText editTextIdentCodeLeft;

  @NonNull
  public final EditText editTextIdentCodeRight;

  @NonNull
  public final EditText editTextSmsCodeLeft;

  @NonNull
  public final EditText editTextSmsCodeRight;

  @NonNull
  public final FragmentContainerView keyboardFragmentContainer;

  @NonNull
  public final TextView spacer;

  private FragmentActivateCodeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonActivate, @NonNull LinearLayout codeContainerFour,
      @NonNull LinearLayout codeContainerOne, @NonNull LinearLayout codeContainerThree,
      @NonNull LinearLayout codeContainerTwo, @NonNull View dividerOne,
      @NonNull View dividerTwo, @NonNull EditText editTextIdentCodeLeft,
      @NonNull EditText editTextIdentCodeRight, @NonNull EditText editTextSmsCodeLeft,
      @NonNull EditText editTextSmsCodeRight,
      @NonNull FragmentContainerView keyboardFragmentContainer, @NonNull TextView spacer) {
    this.rootView = rootView;
    this.buttonActivate = buttonActivate;
    this.codeContainerFour = codeContainerFour;
    this.codeContainerOne = codeContainerOne;
    this.codeContainerThree = codeContainerThree;
    this.codeContainerTwo = codeContainerTwo;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.editTextIdentCodeLeft = editTextIdentCodeLeft;
    this.editTextIdentCodeRight = editTextIdentCodeRight;
    this.editTextSmsCodeLeft = editTextSmsCodeLeft;
    this.editTextSmsCodeRight = editTextSmsCodeRight;
    this.keyboardFragmentContainer = keyboardFragmentContainer;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a parent and
    // the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, not the parent, which bind
    // needs. The parent is still passed to supply layout params, and it must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_activate_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a lookup returns null id still names that
      // view. With both dividers absent, for example, the message names dividerOne, because it is
      // checked first.
      id = R.id.buttonActivate;
      // findChildViewById returns its result as the declared variable type. A view of another
      // class under this id therefore fails here with a ClassCastException instead of the
      // missing-view error.
      MaterialButton buttonActivate = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivate == null) {
        break missingId;
      }

      id = R.id.codeContainerFour;
      LinearLayout codeContainerFour = ViewBindings.findChildViewById(rootView, id);
      if (codeContainerFour == null) {
        break missingId;
      }

      id = R.id.codeContainerOne;
      LinearLayout codeContainerOne = ViewBindings.findChildViewById(rootView, id);
      if (codeContainerOne == null) {
        break missingId;
      }

      id = R.id.codeContainerThree;
      LinearLayout codeContainerThree = ViewBindings.findChildViewById(rootView, id);
      if (codeContainerThree == null) {
        break missingId;
      }

      id = R.id.codeContainerTwo;
      LinearLayout codeContainerTwo = ViewBindings.findChildViewById(rootView, id);
      if (codeContainerTwo == null) {
        break missingId;
      }

      id = R.id.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.dividerTwo;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.editTextIdentCodeLeft;
      EditText editTextIdentCodeLeft = ViewBindings.findChildViewById(rootView, id);
      if (editTextIdentCodeLeft == null) {
        break missingId;
      }

      id = R.id.editTextIdentCodeRight;
      EditText editTextIdentCodeRight = ViewBindings.findChildViewById(rootView, id);
      if (editTextIdentCodeRight == null) {
        break missingId;
      }

      id = R.id.editTextSmsCodeLeft;
      EditText editTextSmsCodeLeft = ViewBindings.findChildViewById(rootView, id);
      if (editTextSmsCodeLeft == null) {
        break missingId;
      }

      id = R.id.editTextSmsCodeRight;
      EditText editTextSmsCodeRight = ViewBindings.findChildViewById(rootView, id);
      if (editTextSmsCodeRight == null) {
        break missingId;
      }

      id = R.id.keyboardFragmentContainer;
      // Declared as FragmentContainerView, so the layout must use that class under this id for the
      // typed lookup to succeed.
      FragmentContainerView keyboardFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardFragmentContainer == null) {
        break missingId;
      }

      id = R.id.spacer;
      TextView spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The cast assumes the top view is a LinearLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new FragmentActivateCodeBinding((LinearLayout) rootView, buttonActivate,
          codeContainerFour, codeContainerOne, codeContainerThree, codeContainerTwo, dividerOne,
          dividerTwo, editTextIdentCodeLeft, editTextIdentCodeRight, editTextSmsCodeLeft,
          editTextSmsCodeRight, keyboardFragmentContainer, spacer);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows which view is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
