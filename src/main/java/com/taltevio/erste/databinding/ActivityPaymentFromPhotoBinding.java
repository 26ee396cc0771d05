/*
 * Binds the activity_payment_from_photo layout: a LinearLayout root with a confirm button, an
 * image view and a toolbar. Inflation through either inflate method ends in bind, which resolves
 * the three children by id. bind returns a holder whose fields are all non-null, or throws naming
 * the first missing id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

public final class ActivityPaymentFromPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPaymentFromPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirm, @NonNull ImageView image,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.image = image;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentFromPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentFromPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the return value the layout root
    // rather than the parent. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_from_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentFromPhotoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in place for the error message.
    int id;
    missingId: {
      // The order is confirm, image, toolbar, so a layout lacking both image and toolbar is
      // reported as missing image.
      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; other root types throw ClassCastException.
      return new ActivityPaymentFromPhotoBinding((LinearLayout) rootView, confirm, image, toolbar);
    }
    // Reached only after a break. It resolves the id left by that lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
