/*
 * Binds the activity_email_login_notification layout, a LinearLayout root holding a SwitchCell and
 * a toolbar. inflate builds the views and passes the root to bind. bind checks the switch first,
 * then the toolbar, and either returns a binding with both set or throws a NullPointerException
 * naming the first absent id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.SwitchCell;

public final class ActivityEmailLoginNotificationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SwitchCell switchSendingLoginEmailNotification;

  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only caller and both references arrive already checked for null.
   */
  private ActivityEmailLoginNotificationBinding(LinearLayout rootView,
      SwitchCell switchSendingLoginEmailNotification, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.switchSendingLoginEmailNotification = switchSendingLoginEmailNotification;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityEmailLoginNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because parent.addView runs
   * otherwise.
   */
  public static ActivityEmailLoginNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_email_login_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If only the toolbar is missing, the switch lookup passes and id is left at R.id.toolbar, which
   * the exception then names.
   */
  public static ActivityEmailLoginNotificationBinding bind(View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.switchSendingLoginEmailNotification;
      SwitchCell switchSendingLoginEmailNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchSendingLoginEmailNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a LinearLayout, even after both
      // lookups succeed.
      return new ActivityEmailLoginNotificationBinding((LinearLayout) rootView,
          switchSendingLoginEmailNotification, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
