/*
 * Gives typed access to the title, subtitle, success animation and submit button of the
 * add-whitelisted-recipient layout, whose root is a ConstraintLayout. The inflate overloads
 * produce the root view and delegate to bind. bind checks the four children in declaration order
 * and throws a NullPointerException naming the first one not found, so an instance exists only
 * when every field is set.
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
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddWhitelistedRecipientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addRecipientSubtitle;

  @NonNull
  public final TextView addRecipientTitle;

  @NonNull
  public final LottieAnimationView lottieViewSuccess;

  @NonNull
  public final MaterialButton submit;

  private FragmentAddWhitelistedRecipientBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addRecipientSubtitle, @NonNull TextView addRecipientTitle,
      @NonNull LottieAnimationView lottieViewSuccess, @NonNull MaterialButton submit) {
    this.rootView = rootView;
    this.addRecipientSubtitle = addRecipientSubtitle;
    this.addRecipientTitle = addRecipientTitle;
    this.lottieViewSuccess = lottieViewSuccess;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddWhitelistedRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddWhitelistedRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout root rather than the parent, while the
    // parent still supplies layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_add_whitelisted_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddWhitelistedRecipientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addRecipientSubtitle;
      TextView addRecipientSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (addRecipientSubtitle == null) {
        break missingId;
      }

      // Checked after the subtitle, so if both text views are missing the error names
      // addRecipientSubtitle.
      id = R.id.addRecipientTitle;
      TextView addRecipientTitle = ViewBindings.findChildViewById(rootView, id);
      if (addRecipientTitle == null) {
        break missingId;
      }

      id = R.id.lottieViewSuccess;
      LottieAnimationView lottieViewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewSuccess == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root's type is not checked against the layout: a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new FragmentAddWhitelistedRecipientBinding((ConstraintLayout) rootView,
          addRecipientSubtitle, addRecipientTitle, lottieViewSuccess, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
