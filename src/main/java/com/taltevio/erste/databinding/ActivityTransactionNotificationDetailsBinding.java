/*
 * Binds the activity_transaction_notification_details layout to typed references for a container,
 * a scroll view, a progress bar, a toolbar, two text views and one included sub-layout. Both
 * inflate methods end in bind, which finds each child in alphabetical order of field name. bind
 * then either builds the holder or throws, naming the first child it could not find. The included
 * sub-layout is wrapped in its own binding during that same pass.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTransactionNotificationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cellsContainer;

  @NonNull
  public final NestedScrollView mainContent;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a binding object built from the included view, not the view itself.
   */
  @NonNull
  public final LayoutSignNotificationActionsBinding signActions;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tppNameHeader;

  @NonNull
  public final TextView warning3ds;

  private ActivityTransactionNotificationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cellsContainer, @NonNull NestedScrollView mainContent,
      @NonNull ProgressBar progressBar,
      @NonNull LayoutSignNotificationActionsBinding signActions,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tppNameHeader,
      @NonNull TextView warning3ds) {
    this.rootView = rootView;
    this.cellsContainer = cellsContainer;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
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
  public static ActivityTransactionNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root for bind; a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_transaction_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionNotificationDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cellsContainer;
      LinearLayout cellsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cellsContainer == null) {
        break missingId;
      }

      id = R.id.mainContent;
      NestedScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signActions;
      // Typed as a plain View, because the nested binding below takes over from it.
      View signActions = ViewBindings.findChildViewById(rootView, id);
      if (signActions == null) {
        break missingId;
      }
      // The nested bind runs mid-sequence. Any exception it throws leaves this method before
      // toolbar, tppNameHeader and warning3ds are checked, and skips the missing-id message below.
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

      id = R.id.warning3ds;
      TextView warning3ds = ViewBindings.findChildViewById(rootView, id);
      if (warning3ds == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTransactionNotificationDetailsBinding((LinearLayout) rootView,
          cellsContainer, mainContent, progressBar, binding_signActions, toolbar, tppNameHeader,
          warning3ds);
    }
    // With signActions and warning3ds both absent, signActions is reported because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
