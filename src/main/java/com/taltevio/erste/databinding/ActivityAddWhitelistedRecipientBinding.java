/*
 * Binds the screen for adding a whitelisted recipient. It holds two text input cells,
 * recipientIban and recipientName, a submit button, a toolbar, and the containers mainContent and
 * fragmentContainer. inflate builds the tree from R.layout.activity_add_whitelisted_recipient and
 * hands it to bind. bind checks all six ids in order and reports the first missing one by its
 * resource name. Since instances exist only through bind, every public field is non-null.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.FormTextInputCell;

public final class ActivityAddWhitelistedRecipientBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout before storing it, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final FormTextInputCell recipientIban;

  @NonNull
  public final FormTextInputCell recipientName;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind's null checks are the only guard on these arguments.
   */
  private ActivityAddWhitelistedRecipientBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout mainContent,
      @NonNull FormTextInputCell recipientIban, @NonNull FormTextInputCell recipientName,
      @NonNull MaterialButton submit, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.mainContent = mainContent;
    this.recipientIban = recipientIban;
    this.recipientName = recipientName;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWhitelistedRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWhitelistedRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, and false defers
    // attaching to the addView below. attachToParent set to true with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.activity_add_whitelisted_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWhitelistedRecipientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step records its id before the lookup, so breaking out leaves id naming the view that
    // was not found. Only the first absent view is reported.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.recipientIban;
      FormTextInputCell recipientIban = ViewBindings.findChildViewById(rootView, id);
      if (recipientIban == null) {
        break missingId;
      }

      id = R.id.recipientName;
      FormTextInputCell recipientName = ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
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

      // Reached only when all six lookups returned non-null views. The root cast happens here,
      // after the lookups.
      return new ActivityAddWhitelistedRecipientBinding((LinearLayout) rootView, fragmentContainer,
          mainContent, recipientIban, recipientName, submit, toolbar);
    }
    // The message carries the readable resource name rather than the int id, e.g. a name ending in
    // id/submit when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
