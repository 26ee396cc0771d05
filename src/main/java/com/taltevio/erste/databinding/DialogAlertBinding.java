/*
 * Inflates the dialog_alert layout, rooted at a NestedScrollView, and holds its title, body, icon,
 * divider and positive button text as typed fields. The inflate overloads create the tree without
 * attaching it, add it to a parent only when asked, and then hand the root to bind. bind searches
 * for the five child IDs in a fixed order and builds the holder only when every one is found.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

@SuppressWarnings("PMD")
public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView dialogBody;

  /**
   * Typed as a plain View, so no subclass is assumed for the divider.
   */
  @NonNull
  public final View dialogDivider;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView textPositiveButton;

  private DialogAlertBinding(@NonNull NestedScrollView rootView, @NonNull TextView dialogBody,
      @NonNull View dialogDivider, @NonNull ImageView dialogIcon, @NonNull TextView dialogTitle,
      @NonNull TextView textPositiveButton) {
    this.rootView = rootView;
    this.dialogBody = dialogBody;
    this.dialogDivider = dialogDivider;
    this.dialogIcon = dialogIcon;
    this.dialogTitle = dialogTitle;
    this.textPositiveButton = textPositiveButton;
  }

  /**
   * Narrows the root type from View to NestedScrollView for callers.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    int id;
    // The search order is body, divider, icon, title, positive button. For a layout missing only
    // dialogIcon, the first two lookups pass, id becomes R.id.dialogIcon, the break skips the
    // return, and the message names dialogIcon.
    missingId: {
      id = R.id.dialogBody;
      TextView dialogBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.dialogDivider;
      View dialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogDivider == null) {
        break missingId;
      }

      id = R.id.dialogIcon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.textPositiveButton;
      TextView textPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (textPositiveButton == null) {
        break missingId;
      }

      return new DialogAlertBinding((NestedScrollView) rootView, dialogBody, dialogDivider,
          dialogIcon, dialogTitle, textPositiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to build layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return DialogAlertBinding.bind(root);
  }
}
