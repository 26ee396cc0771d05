/*
 * Holds the views of the limits_dialog_info layout, whose root is a ScrollView: a title TextView
 * and a body TextView, an ImageView named closeDialog, and a MaterialButton named confirmButton.
 * Either inflate method inflates the layout and passes the root to bind. bind checks the four
 * views in the order body, title, closeDialog, confirmButton. It builds the binding only if all
 * four are present, and otherwise throws, naming the first absent one.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LimitsDialogInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView alertTextBody;

  @NonNull
  public final TextView alertTextTitle;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final MaterialButton confirmButton;

  private LimitsDialogInfoBinding(@NonNull ScrollView rootView, @NonNull TextView alertTextBody,
      @NonNull TextView alertTextTitle, @NonNull ImageView closeDialog,
      @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.alertTextBody = alertTextBody;
    this.alertTextTitle = alertTextTitle;
    this.closeDialog = closeDialog;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitsDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitsDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the ScrollView root. Attaching, when
    // requested, goes through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.limits_dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitsDialogInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Body is checked before title, so a layout missing both reports alertTextBody.
    missingId: {
      id = R.id.alertTextBody;
      TextView alertTextBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertTextBody == null) {
        break missingId;
      }

      id = R.id.alertTextTitle;
      TextView alertTextTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertTextTitle == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      ImageView closeDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      // The cast requires a MaterialButton, so a plain Button under this id throws
      // ClassCastException.
      MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new LimitsDialogInfoBinding((ScrollView) rootView, alertTextBody, alertTextTitle,
          closeDialog, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
