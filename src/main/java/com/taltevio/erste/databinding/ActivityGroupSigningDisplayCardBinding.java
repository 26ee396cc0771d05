/*
 * Binds activity_group_signing_display_card, a LinearLayout root with a disclaimer text, a
 * keyboard container, an inner content layout, a submit button, a toolbar and an included
 * challenge layout. The included part is bound by
 * AdditionalLayoutDisplayCardSignTransactionBinding.bind and exposed as that binding, not as a raw
 * view. Six lookups run in field order, and the first one that fails stops the rest and is
 * reported by resource name.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

public final class ActivityGroupSigningDisplayCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding; its own views are reached through it, and its bind has already run its
   * own checks by the time this field is set.
   */
  @NonNull
  public final AdditionalLayoutDisplayCardSignTransactionBinding challengeContent;

  @NonNull
  public final TextView challengeDisclaimer;

  @NonNull
  public final FrameLayout keyboardFragment;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityGroupSigningDisplayCardBinding(@NonNull LinearLayout rootView, @NonNull AdditionalLayoutDisplayCardSignTransactionBinding challengeContent, @NonNull TextView challengeDisclaimer, @NonNull FrameLayout keyboardFragment, @NonNull LinearLayout mainContent, @NonNull MaterialButton submit, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.challengeContent = challengeContent;
    this.challengeDisclaimer = challengeDisclaimer;
    this.keyboardFragment = keyboardFragment;
    this.mainContent = mainContent;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSigningDisplayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSigningDisplayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_signing_display_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSigningDisplayCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.challengeContent;
      // The included layout is found as a generic View; its concrete root type and inner views are
      // enforced by the nested bind call, which throws with its own message if they do not match,
      // before challengeDisclaimer is checked.
      View challengeContent = ViewBindings.findChildViewById(rootView, id);
      if (challengeContent == null) {
        break missingId;
      }
      AdditionalLayoutDisplayCardSignTransactionBinding binding_challengeContent = AdditionalLayoutDisplayCardSignTransactionBinding.bind(challengeContent);

      id = R.id.challengeDisclaimer;
      TextView challengeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (challengeDisclaimer == null) {
        break missingId;
      }

      id = R.id.keyboardFragment;
      FrameLayout keyboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (keyboardFragment == null) {
        break missingId;
      }

      id = R.id.mainContent;
      // mainContent is a LinearLayout below the root; it is a different view from the root, even
      // though both are LinearLayouts.
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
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

      // A root that is not a LinearLayout throws ClassCastException here, only after all six
      // lookups have passed.
      return new ActivityGroupSigningDisplayCardBinding((LinearLayout) rootView, binding_challengeContent, challengeDisclaimer, keyboardFragment, mainContent, submit, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
