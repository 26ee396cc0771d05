/*
 * Binds an activation form with a continue button, two text inputs, a keyboard fragment container,
 * two spacer texts, a disclaimer and an included toolbar. The short inflate overload delegates to
 * the long one with no parent. That one inflates the layout and passes its root to bind, which
 * finds the eight children in order and wraps the toolbar include in a nested binding. A missing
 * child ends binding with an exception naming it.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMbankingActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final EditText editTextOtp;

  @NonNull
  public final EditText editTextUsername;

  @NonNull
  public final FragmentContainerView fragmentKeyboard;

  /**
   * spacer1 and spacer2 are typed as TextView and are required like every other field. Removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final TextView spacer1;

  @NonNull
  public final TextView spacer2;

  @NonNull
  public final TextView textViewDisclaimer;

  /**
   * This is a nested binding for the included toolbar layout, not a view.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  /**
   * Nine references are stored unchanged. Field order matches the order of the lookups in bind.
   */
  private ActivityMbankingActivateBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContinue, @NonNull EditText editTextOtp,
      @NonNull EditText editTextUsername, @NonNull FragmentContainerView fragmentKeyboard,
      @NonNull TextView spacer1, @NonNull TextView spacer2, @NonNull TextView textViewDisclaimer,
      @NonNull ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.editTextOtp = editTextOtp;
    this.editTextUsername = editTextUsername;
    this.fragmentKeyboard = fragmentKeyboard;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.textViewDisclaimer = textViewDisclaimer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbankingActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbankingActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater builds layout params from it. The root is still added
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mbanking_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbankingActivateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.buttonContinue;
      Button buttonContinue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.editTextOtp;
      EditText editTextOtp = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextOtp == null) {
        break missingId;
      }

      id = R.id.editTextUsername;
      EditText editTextUsername = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextUsername == null) {
        break missingId;
      }

      id = R.id.fragmentKeyboard;
      FragmentContainerView fragmentKeyboard =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentKeyboard == null) {
        break missingId;
      }

      // The spacer lookups are checked like any other child, so a spacer with the wrong id makes
      // bind fail here.
      id = R.id.spacer1;
      TextView spacer1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.spacer2;
      TextView spacer2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.textViewDisclaimer;
      TextView textViewDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDisclaimer == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The include is found first and checked for null. The nested bind therefore always receives
      // an existing view.
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      return new ActivityMbankingActivateBinding((LinearLayout) rootView, buttonContinue,
          editTextOtp, editTextUsername, fragmentKeyboard, spacer1, spacer2, textViewDisclaimer,
          binding_toolbarLayout);
    }
    // For example, if editTextOtp is missing, the first break leaves id equal to R.id.editTextOtp.
    // The message names that id, and editTextUsername and the later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
