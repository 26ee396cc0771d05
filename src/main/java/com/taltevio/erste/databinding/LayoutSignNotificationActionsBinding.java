/*
 * Binds the layout_sign_notification_actions layout, a LinearLayout root with two MaterialButtons
 * named cancel and signNow. The root is exposed twice, through getRoot and as the field
 * signNotificationActions, and both hold the same object. Inflating goes through bind, which
 * checks the two buttons in order and throws on the first that is missing.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSignNotificationActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final LinearLayout signNotificationActions;

  @NonNull
  public final MaterialButton signNow;

  private LayoutSignNotificationActionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancel, @NonNull LinearLayout signNotificationActions,
      @NonNull MaterialButton signNow) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.signNotificationActions = signNotificationActions;
    this.signNow = signNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignNotificationActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignNotificationActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the result is the layout root. parent only provides
    // layout params here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sign_notification_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignNotificationActionsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // id is set only before the two button lookups, and no break follows the root cast. So when
    // the throw is reached, id always names either cancel or signNow.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root itself serves as this view, so it can't be missing. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout signNotificationActions = (LinearLayout) rootView;

      id = R.id.signNow;
      MaterialButton signNow = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (signNow == null) {
        break missingId;
      }

      // The root and signNotificationActions are passed as the same reference.
      return new LayoutSignNotificationActionsBinding((LinearLayout) rootView, cancel,
          signNotificationActions, signNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
