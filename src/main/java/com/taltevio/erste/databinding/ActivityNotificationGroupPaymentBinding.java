/*
 * Binds the notification group payment layout, whose sign actions area is an included layout held
 * as its own nested binding rather than as a single view. inflate builds the layout and passes its
 * root to bind. bind looks up each child by id, binds the included area through
 * LayoutSignNotificationActionsBinding.bind, and throws at the first missing view. Only after all
 * five parts are resolved does it build the object.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNotificationGroupPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView paymentItems;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the nested binding for the included layout, so its inner views are reached through this
   * field and its root through getRoot.
   */
  @NonNull
  public final LayoutSignNotificationActionsBinding signActions;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tppNameHeader;

  /**
   * Private; bind passes an already-bound nested object for signActions, never the raw view.
   */
  private ActivityNotificationGroupPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView paymentItems, @NonNull ProgressBar progressBar,
      @NonNull LayoutSignNotificationActionsBinding signActions,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tppNameHeader) {
    this.rootView = rootView;
    this.paymentItems = paymentItems;
    this.progressBar = progressBar;
    this.signActions = signActions;
    this.toolbar = toolbar;
    this.tppNameHeader = tppNameHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationGroupPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationGroupPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attached keeps the parent-based layout parameters while
    // letting bind receive the layout root.
    View root = inflater.inflate(R.layout.activity_notification_group_payment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationGroupPaymentBinding bind(@NonNull View rootView) {
      int id;
      // A break from any lookup, the included area's included, jumps past the constructor to the
      // error report, with id holding the failed id.
      missingId: {
          id = R.id.paymentItems;
          RecyclerView paymentItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
          if (paymentItems == null) {
              break missingId;
          }

          id = R.id.progressBar;
          ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
          if (progressBar == null) {
              break missingId;
          }

          id = R.id.signActions;
          // The included area is fetched as a plain View with no cast, since only the nested
          // binding needs to know its structure.
          View signActions = ViewBindings.findChildViewById(rootView, id);
          LayoutSignNotificationActionsBinding binding_signActions;
          if (signActions == null) {
              break missingId;
          }
          // The nested bind runs only after the null check and performs its own lookups, so a view
          // missing inside the included layout throws from there with that view's name, before the
          // toolbar and header are checked.
          binding_signActions = LayoutSignNotificationActionsBinding.bind(signActions);

          id = R.id.toolbar;
          MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
          if (toolbar == null) {
              break missingId;
          }

          id = R.id.tppNameHeader;
          TextView tppNameHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (tppNameHeader == null) {
              break missingId;
          }

          // All locals are non-null here. The root must be a LinearLayout for this cast to
          // succeed.
          return new ActivityNotificationGroupPaymentBinding((LinearLayout) rootView, paymentItems,
              progressBar, binding_signActions, toolbar, tppNameHeader);
      }
      // If the signActions view itself is absent, id still equals R.id.signActions at this point,
      // and the message names it.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
