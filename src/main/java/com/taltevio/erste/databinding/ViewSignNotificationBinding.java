/*
 * Inflates the view_sign_notification layout into a supplied parent and gives typed access to the
 * notification card's text, image and divider views. Parent becomes the root, so getRoot returns
 * the caller's container rather than a new view. bind resolves all ten children in a fixed order
 * and builds the binding only once every one is found. Otherwise it throws with the name of the
 * first missing child.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class ViewSignNotificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView dateAndChannel;

  @NonNull
  public final TextView detail1;

  @NonNull
  public final TextView detail2;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView notificationTypeLabel;

  @NonNull
  public final ImageView topRightImage;

  @NonNull
  public final TextView whitelistLabel;

  private ViewSignNotificationBinding(@NonNull View rootView, @NonNull TextView amount,
      @NonNull CardView card, @NonNull TextView dateAndChannel, @NonNull TextView detail1,
      @NonNull TextView detail2, @NonNull View divider, @NonNull ImageView icon,
      @NonNull TextView notificationTypeLabel, @NonNull ImageView topRightImage,
      @NonNull TextView whitelistLabel) {
    this.rootView = rootView;
    this.amount = amount;
    this.card = card;
    this.dateAndChannel = dateAndChannel;
    this.detail1 = detail1;
    this.detail2 = detail2;
    this.divider = divider;
    this.icon = icon;
    this.notificationTypeLabel = notificationTypeLabel;
    this.topRightImage = topRightImage;
    this.whitelistLabel = whitelistLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because Java callers can pass null despite the annotation; the exception
    // then names parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and then binds against parent as a whole. A view that
    // parent already held with one of these ids sits among its earlier children, so it could be
    // matched instead of the newly inflated one.
    inflater.inflate(R.layout.view_sign_notification, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSignNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups act as sequential guards. Each assigns id before searching, so a break
    // leaves id identifying exactly which view was absent, and the views after it are not
    // searched.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.dateAndChannel;
      TextView dateAndChannel = ViewBindings.findChildViewById(rootView, id);
      if (dateAndChannel == null) {
        break missingId;
      }

      id = R.id.detail1;
      TextView detail1 = ViewBindings.findChildViewById(rootView, id);
      if (detail1 == null) {
        break missingId;
      }

      id = R.id.detail2;
      TextView detail2 = ViewBindings.findChildViewById(rootView, id);
      if (detail2 == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is bound as a plain View, so only View methods are available on it without a cast.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.notificationTypeLabel;
      TextView notificationTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationTypeLabel == null) {
        break missingId;
      }

      id = R.id.topRightImage;
      ImageView topRightImage = ViewBindings.findChildViewById(rootView, id);
      if (topRightImage == null) {
        break missingId;
      }

      id = R.id.whitelistLabel;
      TextView whitelistLabel = ViewBindings.findChildViewById(rootView, id);
      if (whitelistLabel == null) {
        break missingId;
      }

      return new ViewSignNotificationBinding(rootView, amount, card, dateAndChannel, detail1,
          detail2, divider, icon, notificationTypeLabel, topRightImage, whitelistLabel);
    }
    // Resolves the id to its resource name so the message reads by name. For example, it names
    // whitelistLabel when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
