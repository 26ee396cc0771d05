/*
 * Holds typed references to every required view of the file list item layout, rooted in a
 * ConstraintLayout. It binds amount, fileNumber and orderNumber texts and an image. It also binds
 * three parallel groups of views suffixed Cmtc, Nmtc and Noap, each made of an info icon, a
 * MaterialCardView, and title, text and disclaimer TextViews. Inflation always routes through
 * bind, which resolves the nineteen child views in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. Callers read the public final fields after
 * creation and reach the root only through getRoot.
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

import com.google.android.material.card.MaterialCardView;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemFileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView fileNumber;

  @NonNull
  public final ImageView image;

  /**
   * One info icon per suffix. With the card, title, text and disclaimer of the same suffix it
   * forms one of the three parallel groups.
   */
  @NonNull
  public final ImageView infoIconCmtc;

  @NonNull
  public final ImageView infoIconNmtc;

  @NonNull
  public final ImageView infoIconNoap;

  @NonNull
  public final TextView orderNumber;

  /**
   * Typed as MaterialCardView, so bind casts to that class, and a different view type under this
   * id fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView vopCmtcMatchResponseMessage;

  @NonNull
  public final MaterialCardView vopNmtcMatchResponseMessage;

  @NonNull
  public final MaterialCardView vopNoapMatchResponseMessage;

  @NonNull
  public final TextView vopResponseMessageDisclaimerTextCmtc;

  @NonNull
  public final TextView vopResponseMessageDisclaimerTextNmtc;

  @NonNull
  public final TextView vopResponseMessageDisclaimerTextNoap;

  @NonNull
  public final TextView vopResponseMessageTextCmtc;

  @NonNull
  public final TextView vopResponseMessageTextNmtc;

  @NonNull
  public final TextView vopResponseMessageTextNoap;

  @NonNull
  public final TextView vopResponseMessageTitleCmtc;

  @NonNull
  public final TextView vopResponseMessageTitleNmtc;

  @NonNull
  public final TextView vopResponseMessageTitleNoap;

  /**
   * Private, so bind is the only caller, and by then each of the twenty arguments has been checked
   * non-null.
   */
  private ListItemFileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView fileNumber, @NonNull ImageView image, @NonNull ImageView infoIconCmtc,
      @NonNull ImageView infoIconNmtc, @NonNull ImageView infoIconNoap,
      @NonNull TextView orderNumber, @NonNull MaterialCardView vopCmtcMatchResponseMessage,
      @NonNull MaterialCardView vopNmtcMatchResponseMessage,
      @NonNull MaterialCardView vopNoapMatchResponseMessage,
      @NonNull TextView vopResponseMessageDisclaimerTextCmtc,
      @NonNull TextView vopResponseMessageDisclaimerTextNmtc,
      @NonNull TextView vopResponseMessageDisclaimerTextNoap,
      @NonNull TextView vopResponseMessageTextCmtc, @NonNull TextView vopResponseMessageTextNmtc,
      @NonNull TextView vopResponseMessageTextNoap, @NonNull TextView vopResponseMessageTitleCmtc,
      @NonNull TextView vopResponseMessageTitleNmtc,
      @NonNull TextView vopResponseMessageTitleNoap) {
    this.rootView = rootView;
    this.amount = amount;
    this.fileNumber = fileNumber;
    this.image = image;
    this.infoIconCmtc = infoIconCmtc;
    this.infoIconNmtc = infoIconNmtc;
    this.infoIconNoap = infoIconNoap;
    this.orderNumber = orderNumber;
    this.vopCmtcMatchResponseMessage = vopCmtcMatchResponseMessage;
    this.vopNmtcMatchResponseMessage = vopNmtcMatchResponseMessage;
    this.vopNoapMatchResponseMessage = vopNoapMatchResponseMessage;
    this.vopResponseMessageDisclaimerTextCmtc = vopResponseMessageDisclaimerTextCmtc;
    this.vopResponseMessageDisclaimerTextNmtc = vopResponseMessageDisclaimerTextNmtc;
    this.vopResponseMessageDisclaimerTextNoap = vopResponseMessageDisclaimerTextNoap;
    this.vopResponseMessageTextCmtc = vopResponseMessageTextCmtc;
    this.vopResponseMessageTextNmtc = vopResponseMessageTextNmtc;
    this.vopResponseMessageTextNoap = vopResponseMessageTextNoap;
    this.vopResponseMessageTitleCmtc = vopResponseMessageTitleCmtc;
    this.vopResponseMessageTitleNmtc = vopResponseMessageTitleNmtc;
    this.vopResponseMessageTitleNoap = vopResponseMessageTitleNoap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The root's layout_ attributes then get no
    // LayoutParams from a parent, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies LayoutParams. When attachToParent
    // is true the view is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be reported
    // below.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, if
      // both image and orderNumber are absent, the exception names image, because it is checked
      // third and orderNumber seventh.
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.fileNumber;
      TextView fileNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileNumber == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.infoIconCmtc;
      ImageView infoIconCmtc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIconCmtc == null) {
        break missingId;
      }

      id = R.id.infoIconNmtc;
      ImageView infoIconNmtc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIconNmtc == null) {
        break missingId;
      }

      id = R.id.infoIconNoap;
      ImageView infoIconNoap = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIconNoap == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.vopCmtcMatchResponseMessage;
      // The three card lookups need an explicit cast to MaterialCardView, the same as the TextView
      // and ImageView lookups.
      MaterialCardView vopCmtcMatchResponseMessage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (vopCmtcMatchResponseMessage == null) {
        break missingId;
      }

      id = R.id.vopNmtcMatchResponseMessage;
      MaterialCardView vopNmtcMatchResponseMessage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (vopNmtcMatchResponseMessage == null) {
        break missingId;
      }

      id = R.id.vopNoapMatchResponseMessage;
      MaterialCardView vopNoapMatchResponseMessage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (vopNoapMatchResponseMessage == null) {
        break missingId;
      }

      id = R.id.vopResponseMessageDisclaimerTextCmtc;
      TextView vopResponseMessageDisclaimerTextCmtc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vopResponseMessageDisclaimerTextCmtc == null) {
        break missingId;
      }

      id = R.id.vopResponseMessageDisclaimerTextNmtc;
      TextView vopResponseMessageDisclaimerTextNmtc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vopResponseMessageDisclaimerTextNmtc == null) {
        break missingId;
      }

      id = R.id.vopResponseMessageDisclaimerTextNoap;
      TextView vopResponseMessageDisclaimerTextNoap = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vopResponseMessageDisclaimerTextNoap == null) {
        break missingId;
      }

      id = R.id.vopResponseMessageTextCmtc;
      TextView vopResponseMessageTextCmtc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vopResponseMessageTextCmtc == null) {
        break missingId;
      }

      id = R.id.vopResponseMessageTextNmtc;
      TextView vopResponseMessageTextNmtc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vopResponseMessageTextNmtc == null) {
        break missingId;
      }

      id = R.id.vopResponseMessageTextNoap;
      TextView vopResponseMessageTextNoap = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vopResponseMessageTextNoap == null) {
        break missingId;
      }

      id = R.id.vopResponseMessageTitleCmtc;
      TextView vopResponseMessageTitleCmtc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vopResponseMessageTitleCmtc == null) {
        break missingId;
      }

      id = R.id.vopResponseMessageTitleNmtc;
      TextView vopResponseMessageTitleNmtc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vopResponseMessageTitleNmtc == null) {
        break missingId;
      }

      id = R.id.vopResponseMessageTitleNoap;
      TextView vopResponseMessageTitleNoap = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vopResponseMessageTitleNoap == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ListItemFileBinding((ConstraintLayout) rootView, amount, fileNumber, image,
              infoIconCmtc, infoIconNmtc, infoIconNoap, orderNumber, vopCmtcMatchResponseMessage,
              vopNmtcMatchResponseMessage, vopNoapMatchResponseMessage,
              vopResponseMessageDisclaimerTextCmtc, vopResponseMessageDisclaimerTextNmtc,
              vopResponseMessageDisclaimerTextNoap, vopResponseMessageTextCmtc,
              vopResponseMessageTextNmtc, vopResponseMessageTextNoap, vopResponseMessageTitleCmtc,
              vopResponseMessageTitleNmtc, vopResponseMessageTitleNoap);
    }
    // getResourceName gives the package:id/name form, for example ...:id/image when the image
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix plus the resource name makes the exception message point straight at the
    // layout entry that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
