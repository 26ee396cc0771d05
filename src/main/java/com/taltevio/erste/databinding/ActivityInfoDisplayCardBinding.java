/*
 * Holds typed references to the twelve required child views of the info display card layout, plus
 * its LinearLayout root. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance has passed bind's checks. Those checks look up each child
 * by id in a fixed order, and the first one that is absent aborts with a NullPointerException
 * naming that id. Fields are final and set once, so an instance keeps the views it was built from.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.HeaderCellEmpty;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityInfoDisplayCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView enterPassword;

  @NonNull
  public final TextView enterPasswordTitle;

  @NonNull
  public final ImageView login;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final ImageView otp;

  @NonNull
  public final TextView otpTitle;

  /**
   * Holds a HeaderCellEmpty view and is required like every other child, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final HeaderCellEmpty paddingTop;

  @NonNull
  public final ImageView passwordConfirm;

  @NonNull
  public final TextView passwordConfirmTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView turnOnCard;

  @NonNull
  public final TextView turnOnCardTitle;

  private ActivityInfoDisplayCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView enterPassword, @NonNull TextView enterPasswordTitle,
      @NonNull ImageView login, @NonNull TextView loginTitle, @NonNull ImageView otp,
      @NonNull TextView otpTitle, @NonNull HeaderCellEmpty paddingTop,
      @NonNull ImageView passwordConfirm, @NonNull TextView passwordConfirmTitle,
      @NonNull MaterialToolbar toolbar, @NonNull ImageView turnOnCard,
      @NonNull TextView turnOnCardTitle) {
    this.rootView = rootView;
    this.enterPassword = enterPassword;
    this.enterPasswordTitle = enterPasswordTitle;
    this.login = login;
    this.loginTitle = loginTitle;
    this.otp = otp;
    this.otpTitle = otpTitle;
    this.paddingTop = paddingTop;
    this.passwordConfirm = passwordConfirm;
    this.passwordConfirmTitle = passwordConfirmTitle;
    this.toolbar = toolbar;
    this.turnOnCard = turnOnCard;
    this.turnOnCardTitle = turnOnCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoDisplayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not applied and the view comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoDisplayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies the root's layout
    // parameters, and the call returns the layout's own root, which bind needs, rather than the
    // parent that a true flag would return.
    View root = inflater.inflate(R.layout.activity_info_display_card, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoDisplayCardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw below; without a break the block always ends in that return.
    missingId: {
      // Lookups run top to bottom and stop at the first miss, so with both login and otp absent
      // only login is reported.
      id = R.id.enterPassword;
      ImageView enterPassword = ViewBindings.findChildViewById(rootView, id);
      if (enterPassword == null) {
        break missingId;
      }

      id = R.id.enterPasswordTitle;
      TextView enterPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordTitle == null) {
        break missingId;
      }

      id = R.id.login;
      ImageView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginTitle;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.otp;
      ImageView otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.otpTitle;
      TextView otpTitle = ViewBindings.findChildViewById(rootView, id);
      if (otpTitle == null) {
        break missingId;
      }

      id = R.id.paddingTop;
      HeaderCellEmpty paddingTop = ViewBindings.findChildViewById(rootView, id);
      if (paddingTop == null) {
        break missingId;
      }

      id = R.id.passwordConfirm;
      ImageView passwordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirm == null) {
        break missingId;
      }

      id = R.id.passwordConfirmTitle;
      TextView passwordConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.turnOnCard;
      ImageView turnOnCard = ViewBindings.findChildViewById(rootView, id);
      if (turnOnCard == null) {
        break missingId;
      }

      id = R.id.turnOnCardTitle;
      TextView turnOnCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (turnOnCardTitle == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast throws ClassCastException if bind
      // is given a root that is not a LinearLayout.
      return new ActivityInfoDisplayCardBinding((LinearLayout) rootView, enterPassword,
          enterPasswordTitle, login, loginTitle, otp, otpTitle, paddingTop, passwordConfirm,
          passwordConfirmTitle, toolbar, turnOnCard, turnOnCardTitle);
    }
    // id still holds the failed lookup, and getResourceName returns its full package:type/entry
    // form, so a missing login view gives a message ending in :id/login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
