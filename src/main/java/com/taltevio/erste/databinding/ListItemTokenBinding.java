/*
 * Inflates list_item_token and binds a CardView root with eleven children: seven TextViews, a
 * ConstraintLayout container, an ImageView for options and plain Views for divider and
 * optionsMenuAnchor. inflate hands the root to bind, which resolves every child by id in the order
 * the fields are declared and returns the holder only when all eleven are found; otherwise it
 * throws naming the first gap.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemTokenBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Every field below is final and set only from bind after its lookup succeeded, so holders of
   * this binding need no null checks on them.
   */
  @NonNull
  public final TextView action;

  /**
   * A ConstraintLayout found below the card root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView displayName;

  /**
   * Typed as plain View, so any view class under divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView lastLogin;

  @NonNull
  public final TextView lastLoginLabel;

  @NonNull
  public final ImageView options;

  /**
   * Also a plain View; the lookup accepts any view class carrying optionsMenuAnchor.
   */
  @NonNull
  public final View optionsMenuAnchor;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final TextView status;

  private ListItemTokenBinding(@NonNull CardView rootView, @NonNull TextView action,
      @NonNull ConstraintLayout container, @NonNull TextView displayName, @NonNull View divider,
      @NonNull TextView lastLogin, @NonNull TextView lastLoginLabel, @NonNull ImageView options,
      @NonNull View optionsMenuAnchor, @NonNull TextView separator,
      @NonNull TextView serialNumber, @NonNull TextView status) {
    this.rootView = rootView;
    this.action = action;
    this.container = container;
    this.displayName = displayName;
    this.divider = divider;
    this.lastLogin = lastLogin;
    this.lastLoginLabel = lastLoginLabel;
    this.options = options;
    this.optionsMenuAnchor = optionsMenuAnchor;
    this.separator = separator;
    this.serialNumber = serialNumber;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; attachment happens through addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTokenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups follow the field order; for example a layout missing divider and status throws for
      // divider, and status is never searched.
      TextView action = ViewBindings.findChildViewById(rootView, R.id.action);
      if (action == null) {
        id = R.id.action;
        break missingId;
      }

      // If the view under container is not a ConstraintLayout, the assignment throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      TextView displayName = ViewBindings.findChildViewById(rootView, R.id.displayName);
      if (displayName == null) {
        id = R.id.displayName;
        break missingId;
      }

      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      TextView lastLogin = ViewBindings.findChildViewById(rootView, R.id.lastLogin);
      if (lastLogin == null) {
        id = R.id.lastLogin;
        break missingId;
      }

      // lastLogin and lastLoginLabel are separate ids; each is checked on its own, so either can
      // be the one reported.
      TextView lastLoginLabel = ViewBindings.findChildViewById(rootView, R.id.lastLoginLabel);
      if (lastLoginLabel == null) {
        id = R.id.lastLoginLabel;
        break missingId;
      }

      ImageView options = ViewBindings.findChildViewById(rootView, R.id.options);
      if (options == null) {
        id = R.id.options;
        break missingId;
      }

      View optionsMenuAnchor = ViewBindings.findChildViewById(rootView, R.id.optionsMenuAnchor);
      if (optionsMenuAnchor == null) {
        id = R.id.optionsMenuAnchor;
        break missingId;
      }

      TextView separator = ViewBindings.findChildViewById(rootView, R.id.separator);
      if (separator == null) {
        id = R.id.separator;
        break missingId;
      }

      TextView serialNumber = ViewBindings.findChildViewById(rootView, R.id.serialNumber);
      if (serialNumber == null) {
        id = R.id.serialNumber;
        break missingId;
      }

      TextView status = ViewBindings.findChildViewById(rootView, R.id.status);
      if (status == null) {
        id = R.id.status;
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; a root that is not a CardView fails this
      // cast.
      return new ListItemTokenBinding((CardView) rootView, action, container, displayName, divider,
          lastLogin, lastLoginLabel, options, optionsMenuAnchor, separator, serialNumber, status);
    }
    // getResourceName turns the stored numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
