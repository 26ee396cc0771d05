/*
 * Gives typed access to the five required children of the activity_token_challenge_response
 * layout, including the challenge input, generate button and response text. inflate builds the
 * tree and bind resolves each ID in order, returning a full binding or throwing on the first
 * absent view.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTokenChallengeResponseBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, cast to LinearLayout; a root of another type throws
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final EditText challenge;

  public final MaterialButton generate;

  /**
   * Typed as the container view only; bind gives no access to any fragment placed in it.
   */
  public final FragmentContainerView keyboardContainer;

  public final TextView response;

  public final MaterialToolbar toolbar;

  private ActivityTokenChallengeResponseBinding(LinearLayout rootView, EditText challenge,
      MaterialButton generate, FragmentContainerView keyboardContainer, TextView response,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.challenge = challenge;
    this.generate = generate;
    this.keyboardContainer = keyboardContainer;
    this.response = response;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTokenChallengeResponseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTokenChallengeResponseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_token_challenge_response, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTokenChallengeResponseBinding bind(View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.challenge;
      // A view under this ID that is not an EditText throws ClassCastException instead of the
      // missing-view error.
      EditText challenge = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (challenge == null) {
        break missingId;
      }

      id = R.id.generate;
      MaterialButton generate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (generate == null) {
        break missingId;
      }

      id = R.id.keyboardContainer;
      FragmentContainerView keyboardContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardContainer == null) {
        break missingId;
      }

      id = R.id.response;
      TextView response = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTokenChallengeResponseBinding((LinearLayout) rootView, challenge, generate,
          keyboardContainer, response, toolbar);
    }
    // If generate and response are both absent, the message names only generate, since it is
    // checked first; the name has the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
