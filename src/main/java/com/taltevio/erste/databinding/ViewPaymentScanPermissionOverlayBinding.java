/*
 * Binds the overlay shown for the camera-permission step of payment scanning: a gallery action, a
 * permission action and a toolbar. inflate adds the layout's views to a caller-supplied parent and
 * binds that parent as root. bind builds the binding only when all three children are found.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for `layout/view_payment_scan_permission_overlay.xml`.
 */
public final class ViewPaymentScanPermissionOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A `TextView` with ID `chooseFromGallery`.
   */
  @NonNull
  public final TextView chooseFromGallery;

  /**
   * A `TextView` with ID `giveCameraPermission`.
   */
  @NonNull
  public final TextView giveCameraPermission;

  /**
   * A `MaterialToolbar` with ID `toolbar`.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private ViewPaymentScanPermissionOverlayBinding(@NonNull View rootView,
      @NonNull TextView chooseFromGallery, @NonNull TextView giveCameraPermission,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.chooseFromGallery = chooseFromGallery;
    this.giveCameraPermission = giveCameraPermission;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentScanPermissionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull gives no runtime check, so this test stops a null parent before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views go straight into parent, which is why parent, not a returned view, is bound next.
    inflater.inflate(R.layout.view_payment_scan_permission_overlay, parent);
    return ViewPaymentScanPermissionOverlayBinding.bind(parent);
  }

  @NonNull
  public static ViewPaymentScanPermissionOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is chooseFromGallery, giveCameraPermission, toolbar. id keeps the ID that
    // failed, so only the first missing one is reported.
    missingId: {
      id = R.id.chooseFromGallery;
      TextView chooseFromGallery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseFromGallery == null) {
        break missingId;
      }

      id = R.id.giveCameraPermission;
      TextView giveCameraPermission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giveCameraPermission == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ViewPaymentScanPermissionOverlayBinding(rootView, chooseFromGallery,
          giveCameraPermission, toolbar);
    }
    // Turns the failing id into its resource name and throws with it appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
