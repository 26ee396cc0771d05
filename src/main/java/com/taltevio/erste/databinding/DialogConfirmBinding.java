/*
 * Inflates dialog_confirm, rooted at a ConstraintLayout, and holds its title, body, icon, two
 * dividers and negative and positive button texts as typed fields. The inflate overloads build the
 * tree detached, add it to a parent only when asked, then call bind on its root. bind finds the
 * seven children in a fixed order and returns the holder only when all are present; otherwise it
 * throws, naming the first missing ID.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

@SuppressWarnings("PMD")
public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogBody;

  /**
   * Both divider fields are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View dialogDivider;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView textNegativeButton;

  @NonNull
  public final TextView textPositiveButton;

  @NonNull
  public final View verticalDivider;

  private DialogConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogBody,
      @NonNull View dialogDivider, @NonNull ImageView dialogIcon, @NonNull TextView dialogTitle,
      @NonNull TextView textNegativeButton, @NonNull TextView textPositiveButton,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.dialogBody = dialogBody;
    this.dialogDivider = dialogDivider;
    this.dialogIcon = dialogIcon;
    this.dialogTitle = dialogTitle;
    this.textNegativeButton = textNegativeButton;
    this.textPositiveButton = textPositiveButton;
    this.verticalDivider = verticalDivider;
  }

  /**
   * Returns the root typed as ConstraintLayout so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before searching, so the break leaves the failing ID behind. For
    // example, a layout missing both textNegativeButton and verticalDivider passes the first four
    // lookups, breaks on textNegativeButton, and reports only that name.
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

      id = R.id.textNegativeButton;
      TextView textNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (textNegativeButton == null) {
        break missingId;
      }

      id = R.id.textPositiveButton;
      TextView textPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (textPositiveButton == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      return new DialogConfirmBinding((ConstraintLayout) rootView, dialogBody, dialogDivider,
          dialogIcon, dialogTitle, textNegativeButton, textPositiveButton, verticalDivider);
    }
    // getResourceName expands the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached whatever the flag, letting parent supply layout parameters. Attaching,
    // if requested, happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogConfirmBinding.bind(root);
  }
}
