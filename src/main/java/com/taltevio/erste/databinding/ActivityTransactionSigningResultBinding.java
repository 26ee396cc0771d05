/*
 * Binds the activity_transaction_signing_result layout, whose root is a ConstraintLayout, to typed
 * references for two text views, a button, a LottieAnimationView and a toolbar. Both inflate
 * methods pass the new tree to bind. bind finds each child in alphabetical order of field name and
 * either builds the holder or throws, naming the first child it could not find.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTransactionSigningResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageSubtitle;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final LottieAnimationView resultIcon;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityTransactionSigningResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageSubtitle, @NonNull TextView messageTitle,
      @NonNull MaterialButton okButton, @NonNull LottieAnimationView resultIcon,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.messageSubtitle = messageSubtitle;
    this.messageTitle = messageTitle;
    this.okButton = okButton;
    this.resultIcon = resultIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionSigningResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionSigningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's own root for bind to cast,
    // while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_transaction_signing_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionSigningResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.messageSubtitle;
      TextView messageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (messageSubtitle == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.resultIcon;
      // Looked up as a LottieAnimationView. A plain view with this id would fail the assignment
      // with ClassCastException.
      LottieAnimationView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Unlike a LinearLayout-rooted layout, this cast requires a ConstraintLayout root; any other
      // root type throws ClassCastException.
      return new ActivityTransactionSigningResultBinding((ConstraintLayout) rootView, messageSubtitle,
          messageTitle, okButton, resultIcon, toolbar);
    }
    // Example: with messageTitle and okButton both missing, messageTitle is checked first, so its
    // resource name in package:type/entry form is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
