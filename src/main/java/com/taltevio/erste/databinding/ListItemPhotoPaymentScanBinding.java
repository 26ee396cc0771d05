/*
 * Binds a photo-scan item whose whole layout is one ImageView: the root and the thumbnail field
 * are the same object, so bind needs no child lookups and only checks for null and casts.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemPhotoPaymentScanBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView thumbnail;

  private ListItemPhotoPaymentScanBinding(@NonNull ImageView rootView,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPhotoPaymentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the image gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPhotoPaymentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets parent supply layout params while
    // attaching stays optional; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_photo_payment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPhotoPaymentScanBinding bind(@NonNull View rootView) {
    // With no lookups to fail on, this check is the only guard, giving a named exception before
    // the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The thumbnail is the root itself, so changing thumbnail changes what getRoot returns; a root
    // of another type throws ClassCastException.
    ImageView thumbnail = (ImageView) rootView;
    return new ListItemPhotoPaymentScanBinding((ImageView) rootView, thumbnail);
  }
}
