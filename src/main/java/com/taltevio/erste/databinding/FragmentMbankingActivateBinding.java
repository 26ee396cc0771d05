/*
 * Gives typed access to the views of the fragment_mbanking_activate layout: one button, two edit
 * texts and three text views in public final fields, plus the LinearLayout root returned by
 * getRoot. Both inflate overloads build the view tree and pass its root to bind. bind alone looks
 * up each required child and calls the private constructor, so every instance has all fields set.
 * A binding stays tied to the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class FragmentMbankingActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final EditText editTextOtp;

  @NonNull
  public final EditText editTextUsername;

  @NonNull
  public final TextView spacer1;

  @NonNull
  public final TextView spacer2;

  @NonNull
  public final TextView textViewDisclaimer;

  /**
   * Private so that bind is the only caller, and bind passes only views it has already checked for
   * null.
   */
  private FragmentMbankingActivateBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContinue, @NonNull EditText editTextOtp,
      @NonNull EditText editTextUsername, @NonNull TextView spacer1, @NonNull TextView spacer2,
      @NonNull TextView textViewDisclaimer) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.editTextOtp = editTextOtp;
    this.editTextUsername = editTextUsername;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.textViewDisclaimer = textViewDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbankingActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot give the root layout params from a container; use the
    // three-argument form when the destination is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbankingActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false so the inflater can derive layout params from it
    // yet still return the inflated root rather than the parent; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_mbanking_activate, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbankingActivateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.editTextOtp;
      EditText editTextOtp = ViewBindings.findChildViewById(rootView, id);
      if (editTextOtp == null) {
        break missingId;
      }

      id = R.id.editTextUsername;
      EditText editTextUsername = ViewBindings.findChildViewById(rootView, id);
      if (editTextUsername == null) {
        break missingId;
      }

      id = R.id.spacer1;
      TextView spacer1 = ViewBindings.findChildViewById(rootView, id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.spacer2;
      TextView spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.textViewDisclaimer;
      TextView textViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisclaimer == null) {
        break missingId;
      }

      return new FragmentMbankingActivateBinding((LinearLayout) rootView, buttonContinue,
          editTextOtp, editTextUsername, spacer1, spacer2, textViewDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
