/*
 * Binds activity_group_signing_token, whose root is a FrameLayout rather than a LinearLayout,
 * holding an overlay container, a submit button, a toolbar and a transaction RecyclerView. Callers
 * either inflate it here, optionally attaching to a parent, or pass an already inflated view to
 * bind. Either way the four children are resolved once and kept in final fields, so later access
 * costs no view search.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

public final class ActivityGroupSigningTokenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout child distinct from the FrameLayout root; the root itself is exposed only
   * through getRoot().
   */
  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView transactionList;

  private ActivityGroupSigningTokenBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout overlayContainer, @NonNull MaterialButton submit, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView transactionList) {
    this.rootView = rootView;
    this.overlayContainer = overlayContainer;
    this.submit = submit;
    this.toolbar = toolbar;
    this.transactionList = transactionList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSigningTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSigningTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the parent still supplies layout params but the root is left unattached
    // unless attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.activity_group_signing_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSigningTokenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, overlayContainer first; a failure here skips the remaining
      // three and reports overlayContainer.
      id = R.id.overlayContainer;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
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

      id = R.id.transactionList;
      RecyclerView transactionList = ViewBindings.findChildViewById(rootView, id);
      if (transactionList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityGroupSigningTokenBinding((FrameLayout) rootView, overlayContainer, submit, toolbar, transactionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
