/*
 * Binds the activity_sign_notification_list layout, including a nested binding for the block of
 * sign actions. inflate builds the layout and passes its root to bind. bind looks up six required
 * views by id, in declaration order, under a LinearLayout root. The first missing id ends the
 * method with a NullPointerException naming it.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.PlaceholderView;

public final class ActivitySignNotificationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlaceholderView emptyPlaceholder;

  @NonNull
  public final RecyclerView notificationList;

  /**
   * Held as a LayoutSignNotificationActionsBinding rather than a View, so callers reach the views
   * inside that block through this object.
   */
  @NonNull
  public final LayoutSignNotificationActionsBinding signActions;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tppNameHeader;

  @NonNull
  public final TextView warning3ds;

  private ActivitySignNotificationListBinding(@NonNull LinearLayout rootView,
      @NonNull PlaceholderView emptyPlaceholder, @NonNull RecyclerView notificationList,
      @NonNull LayoutSignNotificationActionsBinding signActions,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tppNameHeader,
      @NonNull TextView warning3ds) {
    this.rootView = rootView;
    this.emptyPlaceholder = emptyPlaceholder;
    this.notificationList = notificationList;
    this.signActions = signActions;
    this.toolbar = toolbar;
    this.tppNameHeader = tppNameHeader;
    this.warning3ds = warning3ds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that inflate returns the layout root for bind; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignNotificationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyPlaceholder;
      PlaceholderView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.notificationList;
      RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.signActions;
      // The sign actions block is found by its own id as an untyped View, and it is null-checked
      // before it is wrapped.
      View signActions = ViewBindings.findChildViewById(rootView, id);
      if (signActions == null) {
        break missingId;
      }
      // Wraps the found view with LayoutSignNotificationActionsBinding.bind; any exception from
      // that call leaves this method directly, without passing through the missing-id message
      // below.
      LayoutSignNotificationActionsBinding binding_signActions = LayoutSignNotificationActionsBinding.bind(signActions);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tppNameHeader;
      TextView tppNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tppNameHeader == null) {
        break missingId;
      }

      // Checked last: if warning3ds and tppNameHeader were both absent, the message would name
      // tppNameHeader.
      id = R.id.warning3ds;
      TextView warning3ds = ViewBindings.findChildViewById(rootView, id);
      if (warning3ds == null) {
        break missingId;
      }

      // Receives binding_signActions rather than the raw signActions view; the root is cast to
      // LinearLayout only here, after every lookup has succeeded.
      return new ActivitySignNotificationListBinding((LinearLayout) rootView, emptyPlaceholder,
          notificationList, binding_signActions, toolbar, tppNameHeader, warning3ds);
    }
    // getResourceName rebuilds the name of the id that failed, and it throws
    // Resources.NotFoundException itself if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
