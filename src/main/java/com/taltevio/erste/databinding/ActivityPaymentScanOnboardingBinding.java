/*
 * Binds the activity_payment_scan_onboarding layout, a CoordinatorLayout tree that repeats most of
 * the scan screen's controls and adds six tooltip views. Unlike ActivityPaymentScanBinding, it has
 * no recognizer view, its photo list is a HorizontalScrollView and its options overlay is a plain
 * View. Both inflate methods pass the root to bind. bind performs seventeen lookups in a fixed
 * order, wraps the two included roots in their own bindings, and either returns a fully populated
 * holder or throws naming the first missing id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.scan.onboarding.PaymentScanTooltipView;

public final class ActivityPaymentScanOnboardingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView flashlight;

  /**
   * Holds the ViewCameraFrameTopBinding created from the view under R.id.fullScanTopFrame, so its
   * children are reached through this object, not through this class.
   */
  @NonNull
  public final ViewCameraFrameTopBinding fullScanTopFrame;

  @NonNull
  public final LinearLayout gallerySheet;

  @NonNull
  public final FrameLayout gallerySwitch;

  @NonNull
  public final ImageView gallerySwitchIcon;

  @NonNull
  public final TextView gallerySwitchLabel;

  @NonNull
  public final ImageView info;

  /**
   * Typed as plain View, so the id binds whatever view class the layout declares for it; only View
   * methods are available to callers without a cast.
   */
  @NonNull
  public final View optionsOverlay;

  /**
   * Holds the ViewPartialScanContentBinding built from the included view under R.id.partialScanUi.
   */
  @NonNull
  public final ViewPartialScanContentBinding partialScanUi;

  /**
   * A HorizontalScrollView here, unlike the RecyclerView stored under the same id in
   * ActivityPaymentScanBinding. Code shared between the two screens cannot treat photoList as one
   * type.
   */
  @NonNull
  public final HorizontalScrollView photoList;

  @NonNull
  public final ImageSwitcher switchScanMode;

  /**
   * The six tooltips are separate views under ids tooltip1 to tooltip6. Each must exist in the
   * layout, or bind fails on the first missing one.
   */
  @NonNull
  public final PaymentScanTooltipView tooltip1;

  @NonNull
  public final PaymentScanTooltipView tooltip2;

  @NonNull
  public final PaymentScanTooltipView tooltip3;

  @NonNull
  public final PaymentScanTooltipView tooltip4;

  @NonNull
  public final PaymentScanTooltipView tooltip5;

  @NonNull
  public final PaymentScanTooltipView tooltip6;

  private ActivityPaymentScanOnboardingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView flashlight, @NonNull ViewCameraFrameTopBinding fullScanTopFrame,
      @NonNull LinearLayout gallerySheet, @NonNull FrameLayout gallerySwitch,
      @NonNull ImageView gallerySwitchIcon, @NonNull TextView gallerySwitchLabel,
      @NonNull ImageView info, @NonNull View optionsOverlay,
      @NonNull ViewPartialScanContentBinding partialScanUi, @NonNull HorizontalScrollView photoList,
      @NonNull ImageSwitcher switchScanMode, @NonNull PaymentScanTooltipView tooltip1,
      @NonNull PaymentScanTooltipView tooltip2, @NonNull PaymentScanTooltipView tooltip3,
      @NonNull PaymentScanTooltipView tooltip4, @NonNull PaymentScanTooltipView tooltip5,
      @NonNull PaymentScanTooltipView tooltip6) {
    this.rootView = rootView;
    this.flashlight = flashlight;
    this.fullScanTopFrame = fullScanTopFrame;
    this.gallerySheet = gallerySheet;
    this.gallerySwitch = gallerySwitch;
    this.gallerySwitchIcon = gallerySwitchIcon;
    this.gallerySwitchLabel = gallerySwitchLabel;
    this.info = info;
    this.optionsOverlay = optionsOverlay;
    this.partialScanUi = partialScanUi;
    this.photoList = photoList;
    this.switchScanMode = switchScanMode;
    this.tooltip1 = tooltip1;
    this.tooltip2 = tooltip2;
    this.tooltip3 = tooltip3;
    this.tooltip4 = tooltip4;
    this.tooltip5 = tooltip5;
    this.tooltip6 = tooltip6;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentScanOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentScanOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; with attach false the inflater returns
    // the layout root. The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_scan_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentScanOnboardingBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in place for the error message.
    int id;
    missingId: {
      id = R.id.flashlight;
      ImageView flashlight = ViewBindings.findChildViewById(rootView, id);
      if (flashlight == null) {
        break missingId;
      }

      id = R.id.fullScanTopFrame;
      // Found as a plain View since the nested binding resolves its children. The null check must
      // come first so the nested bind never gets null.
      View fullScanTopFrame = ViewBindings.findChildViewById(rootView, id);
      if (fullScanTopFrame == null) {
        break missingId;
      }
      // Runs before gallerySheet is looked up, so its outcome comes before any of the later
      // checks.
      ViewCameraFrameTopBinding binding_fullScanTopFrame = ViewCameraFrameTopBinding.bind(fullScanTopFrame);

      id = R.id.gallerySheet;
      LinearLayout gallerySheet = ViewBindings.findChildViewById(rootView, id);
      if (gallerySheet == null) {
        break missingId;
      }

      id = R.id.gallerySwitch;
      FrameLayout gallerySwitch = ViewBindings.findChildViewById(rootView, id);
      if (gallerySwitch == null) {
        break missingId;
      }

      id = R.id.gallerySwitchIcon;
      ImageView gallerySwitchIcon = ViewBindings.findChildViewById(rootView, id);
      if (gallerySwitchIcon == null) {
        break missingId;
      }

      id = R.id.gallerySwitchLabel;
      TextView gallerySwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (gallerySwitchLabel == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.optionsOverlay;
      // Read into a plain View variable to match the field's type. Any view class under this id
      // passes the check.
      View optionsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (optionsOverlay == null) {
        break missingId;
      }

      id = R.id.partialScanUi;
      View partialScanUi = ViewBindings.findChildViewById(rootView, id);
      if (partialScanUi == null) {
        break missingId;
      }
      // Runs only after the null check on partialScanUi. It happens before photoList and the
      // tooltips are tried.
      ViewPartialScanContentBinding binding_partialScanUi = ViewPartialScanContentBinding.bind(partialScanUi);

      id = R.id.photoList;
      HorizontalScrollView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.switchScanMode;
      ImageSwitcher switchScanMode = ViewBindings.findChildViewById(rootView, id);
      if (switchScanMode == null) {
        break missingId;
      }

      // The tooltips are checked last and in number order. If tooltip4 is absent, tooltip1 to
      // tooltip3 have already been found, id holds R.id.tooltip4, and the message names it.
      id = R.id.tooltip1;
      PaymentScanTooltipView tooltip1 = ViewBindings.findChildViewById(rootView, id);
      if (tooltip1 == null) {
        break missingId;
      }

      id = R.id.tooltip2;
      PaymentScanTooltipView tooltip2 = ViewBindings.findChildViewById(rootView, id);
      if (tooltip2 == null) {
        break missingId;
      }

      id = R.id.tooltip3;
      PaymentScanTooltipView tooltip3 = ViewBindings.findChildViewById(rootView, id);
      if (tooltip3 == null) {
        break missingId;
      }

      id = R.id.tooltip4;
      PaymentScanTooltipView tooltip4 = ViewBindings.findChildViewById(rootView, id);
      if (tooltip4 == null) {
        break missingId;
      }

      id = R.id.tooltip5;
      PaymentScanTooltipView tooltip5 = ViewBindings.findChildViewById(rootView, id);
      if (tooltip5 == null) {
        break missingId;
      }

      id = R.id.tooltip6;
      PaymentScanTooltipView tooltip6 = ViewBindings.findChildViewById(rootView, id);
      if (tooltip6 == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root. The eighteen constructor arguments must keep
      // the constructor's order, with the two nested bindings in the fullScanTopFrame and
      // partialScanUi slots.
      return new ActivityPaymentScanOnboardingBinding((CoordinatorLayout) rootView, flashlight,
          binding_fullScanTopFrame, gallerySheet, gallerySwitch, gallerySwitchIcon, gallerySwitchLabel,
          info, optionsOverlay, binding_partialScanUi, photoList, switchScanMode, tooltip1, tooltip2,
          tooltip3, tooltip4, tooltip5, tooltip6);
    }
    // Reached only through a break out of the block. It turns the failing id into its resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
