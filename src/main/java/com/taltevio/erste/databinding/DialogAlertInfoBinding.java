/*
 * Inflates dialog_alert_info under a ScrollView root and holds its title, body and confirm button.
 * The inflate methods build the tree, attach it to a parent only on request, and pass the root to
 * bind. bind looks up the three IDs and throws with the name of the first one missing.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

@SuppressWarnings("PMD")
public final class DialogAlertInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView alertTextBody;

  @NonNull
  public final TextView alertTextTitle;

  @NonNull
  public final MaterialButton confirmButton;

  private DialogAlertInfoBinding(@NonNull ScrollView rootView, @NonNull TextView alertTextBody,
      @NonNull TextView alertTextTitle, @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.alertTextBody = alertTextBody;
    this.alertTextTitle = alertTextTitle;
    this.confirmButton = confirmButton;
  }

  /**
   * Returns the root already typed as ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertInfoBinding bind(@NonNull View rootView) {
    int id;
    // For a tree lacking alertTextTitle, the lookup of alertTextBody succeeds and the second one
    // breaks out with id set to R.id.alertTextTitle. confirmButton is never searched.
    missingId: {
      id = R.id.alertTextBody;
      TextView alertTextBody = ViewBindings.findChildViewById(rootView, id);
      if (alertTextBody == null) {
        break missingId;
      }

      id = R.id.alertTextTitle;
      TextView alertTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTextTitle == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // bind requires a ScrollView root; a different root type fails at this cast.
      return new DialogAlertInfoBinding((ScrollView) rootView, alertTextBody, alertTextTitle,
          confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogAlertInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false, so it only supplies layout parameters. The addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogAlertInfoBinding.bind(root);
  }
}
