/*
 * Binds a payment-scan tooltip: four arrow images for up, down, centre and right, a card, a
 * confirm button, a title and a description. inflate adds the layout's views to a caller-supplied
 * parent and binds that parent as the root. bind looks up all eight children in a fixed order. It
 * returns a binding only if every one is found, and otherwise throws an exception naming the first
 * one missing.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for `layout/view_payment_scan_tooltip.xml`.
 */
public final class ViewPaymentScanTooltipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * An `ImageView` with ID `arrowDownCenter`.
   */
  @NonNull
  public final ImageView arrowDownCenter;

  /**
   * An `ImageView` with ID `arrowDownRight`.
   */
  @NonNull
  public final ImageView arrowDownRight;

  /**
   * An `ImageView` with ID `arrowUpCenter`.
   */
  @NonNull
  public final ImageView arrowUpCenter;

  /**
   * An `ImageView` with ID `arrowUpRight`.
   */
  @NonNull
  public final ImageView arrowUpRight;

  /**
   * A `MaterialCardView` with ID `card`.
   */
  @NonNull
  public final MaterialCardView card;

  /**
   * A `MaterialButton` with ID `confirm`.
   */
  @NonNull
  public final MaterialButton confirm;

  /**
   * A `TextView` with ID `description`.
   */
  @NonNull
  public final TextView description;

  /**
   * A `TextView` with ID `title`.
   */
  @NonNull
  public final TextView title;

  private ViewPaymentScanTooltipBinding(@NonNull View rootView,
      @NonNull ImageView arrowDownCenter, @NonNull ImageView arrowDownRight,
      @NonNull ImageView arrowUpCenter, @NonNull ImageView arrowUpRight,
      @NonNull MaterialCardView card, @NonNull MaterialButton confirm, @NonNull TextView description,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowDownCenter = arrowDownCenter;
    this.arrowDownRight = arrowDownRight;
    this.arrowUpCenter = arrowUpCenter;
    this.arrowUpRight = arrowUpRight;
    this.card = card;
    this.confirm = confirm;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentScanTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards at runtime against a null parent, which @NonNull does not stop; the message is
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the tooltip's views become parent's
    // descendants and parent is bound as root.
    inflater.inflate(R.layout.view_payment_scan_tooltip, parent);
    return ViewPaymentScanTooltipBinding.bind(parent);
  }

  @NonNull
  public static ViewPaymentScanTooltipBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the eight lookups. A break leaves it on the one that failed, so
    // with arrowUpRight and title both missing, arrowUpRight is reported.
    missingId: {
      id = R.id.arrowDownCenter;
      ImageView arrowDownCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowDownCenter == null) {
        break missingId;
      }

      id = R.id.arrowDownRight;
      ImageView arrowDownRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowDownRight == null) {
        break missingId;
      }

      id = R.id.arrowUpCenter;
      ImageView arrowUpCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowUpCenter == null) {
        break missingId;
      }

      id = R.id.arrowUpRight;
      ImageView arrowUpRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowUpRight == null) {
        break missingId;
      }

      id = R.id.card;
      // A view with this ID that is not a MaterialCardView fails this cast with a
      // ClassCastException, not the missing-view exception.
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The field order in the constructor call must match its parameter order, because all four
      // arrows share one type and a swap would still compile.
      return new ViewPaymentScanTooltipBinding(rootView, arrowDownCenter, arrowDownRight,
          arrowUpCenter, arrowUpRight, card, confirm, description, title);
    }
    // Resolves the failing id to a "package:id/name" string, so a missing confirm button gives a
    // message ending in ":id/confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
