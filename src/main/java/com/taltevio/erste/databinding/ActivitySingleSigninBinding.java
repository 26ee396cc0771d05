/*
 * Gives typed access to the twelve required child views of the activity_single_signin layout.
 * Either inflate overload creates the view tree and delegates to bind. bind looks each child up by
 * id under the root, in the same order as the constructor parameters, and returns a fully
 * populated instance. If an id cannot be found, bind stops at that id and throws a
 * NullPointerException carrying its resource name, so a built instance never holds a null field.
 * All fields are final and fixed at construction.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

public final class ActivitySingleSigninBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout, and the one getRoot returns. A root of another
   * type makes bind fail with ClassCastException before the constructor runs.
   */
  private final LinearLayout rootView;

  public final TextView challengeCell;

  public final TextView challengeCellLbl;

  public final TextView challengeDisclaimer;

  public final LinearLayout challengeResponseContainer;

  public final LinearLayout content;

  public final LinearLayout displayCardContent;

  public final FragmentContainerView keyboardFragmentContainer;

  public final FrameLayout overlayContainer;

  public final EditText responseEt;

  public final TextView responseLbl;

  public final MaterialButton signNow;

  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after all twelve lookups have succeeded.
   */
  private ActivitySingleSigninBinding(LinearLayout rootView, TextView challengeCell,
      TextView challengeCellLbl, TextView challengeDisclaimer,
      LinearLayout challengeResponseContainer, LinearLayout content, LinearLayout displayCardContent,
      FragmentContainerView keyboardFragmentContainer, FrameLayout overlayContainer,
      EditText responseEt, TextView responseLbl, MaterialButton signNow,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.challengeCell = challengeCell;
    this.challengeCellLbl = challengeCellLbl;
    this.challengeDisclaimer = challengeDisclaimer;
    this.challengeResponseContainer = challengeResponseContainer;
    this.content = content;
    this.displayCardContent = displayCardContent;
    this.keyboardFragmentContainer = keyboardFragmentContainer;
    this.overlayContainer = overlayContainer;
    this.responseEt = responseEt;
    this.responseLbl = responseLbl;
    this.signNow = signNow;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySingleSigninBinding inflate(LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller must place getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static ActivitySingleSigninBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever attachToParent is, so inflate returns the layout
    // root rather than the parent. Attaching is done explicitly below, and a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_single_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySingleSigninBinding bind(View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    // Any break skips the constructor call and falls through to the throw below, with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.challengeCell;
      TextView challengeCell = ViewBindings.findChildViewById(rootView, id);
      if (challengeCell == null) {
        break missingId;
      }

      id = R.id.challengeCellLbl;
      TextView challengeCellLbl = ViewBindings.findChildViewById(rootView, id);
      if (challengeCellLbl == null) {
        break missingId;
      }

      id = R.id.challengeDisclaimer;
      TextView challengeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (challengeDisclaimer == null) {
        break missingId;
      }

      id = R.id.challengeResponseContainer;
      LinearLayout challengeResponseContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeResponseContainer == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.displayCardContent;
      LinearLayout displayCardContent = ViewBindings.findChildViewById(rootView, id);
      if (displayCardContent == null) {
        break missingId;
      }

      id = R.id.keyboardFragmentContainer;
      FragmentContainerView keyboardFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardFragmentContainer == null) {
        break missingId;
      }

      id = R.id.overlayContainer;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.responseEt;
      EditText responseEt = ViewBindings.findChildViewById(rootView, id);
      if (responseEt == null) {
        break missingId;
      }

      id = R.id.responseLbl;
      TextView responseLbl = ViewBindings.findChildViewById(rootView, id);
      if (responseLbl == null) {
        break missingId;
      }

      id = R.id.sign_now;
      MaterialButton signNow = ViewBindings.findChildViewById(rootView, id);
      if (signNow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor parameter list. Many parameters share a type,
      // such as TextView and LinearLayout, so swapping two of them would still compile but bind
      // the wrong views.
      return new ActivitySingleSigninBinding((LinearLayout) rootView, challengeCell,
          challengeCellLbl, challengeDisclaimer, challengeResponseContainer, content,
          displayCardContent, keyboardFragmentContainer, overlayContainer, responseEt, responseLbl,
          signNow, toolbar);
    }
    // If toolbar is the lookup that failed, id is R.id.toolbar and the message is the fixed prefix
    // followed by the package-qualified name ending in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
