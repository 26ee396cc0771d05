/*
 * Binds the activity_payment_scan layout under a CoordinatorLayout root. The children include a
 * flashlight icon, an info icon, a scan-mode ImageSwitcher, a RecognizerRunnerView, a gallery
 * sheet with its switch, icon, label and photo RecyclerView, an options overlay, and two included
 * sub-layouts. bind resolves ten plain children and two included roots by id, in a fixed order.
 * Each included root is handed to its own binding's bind, so fullScanTopFrame and partialScanUi
 * hold binding objects rather than views. A missing id aborts with a NullPointerException naming
 * it.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;
import com.microblink.photopay.view.recognition.RecognizerRunnerView;

public final class ActivityPaymentScanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView flashlight;

  /**
   * Holds the ViewCameraFrameTopBinding built from the view found under R.id.fullScanTopFrame, not
   * that view itself; the view is reachable through its getRoot().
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

  @NonNull
  public final FrameLayout optionsOverlay;

  /**
   * Holds the ViewPartialScanContentBinding made from the view under R.id.partialScanUi; the
   * sub-layout's children are reached through this object.
   */
  @NonNull
  public final ViewPartialScanContentBinding partialScanUi;

  /**
   * A RecyclerView here, whereas the onboarding binding exposes a HorizontalScrollView under the
   * same id.
   */
  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final RecognizerRunnerView recognizerView;

  @NonNull
  public final ImageSwitcher switchScanMode;

  private ActivityPaymentScanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView flashlight, @NonNull ViewCameraFrameTopBinding fullScanTopFrame,
      @NonNull LinearLayout gallerySheet, @NonNull FrameLayout gallerySwitch,
      @NonNull ImageView gallerySwitchIcon, @NonNull TextView gallerySwitchLabel,
      @NonNull ImageView info, @NonNull FrameLayout optionsOverlay,
      @NonNull ViewPartialScanContentBinding partialScanUi, @NonNull RecyclerView photoList,
      @NonNull RecognizerRunnerView recognizerView, @NonNull ImageSwitcher switchScanMode) {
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
    this.recognizerView = recognizerView;
    this.switchScanMode = switchScanMode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the returned view is the layout root. The optional addView then
    // attaches it, and that requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentScanBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in place for the error message.
    int id;
    missingId: {
      id = R.id.flashlight;
      ImageView flashlight = ViewBindings.findChildViewById(rootView, id);
      if (flashlight == null) {
        break missingId;
      }

      id = R.id.fullScanTopFrame;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind on the next step.
      View fullScanTopFrame = ViewBindings.findChildViewById(rootView, id);
      if (fullScanTopFrame == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. It runs
      // before gallerySheet is tried, so its outcome comes first.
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
      FrameLayout optionsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (optionsOverlay == null) {
        break missingId;
      }

      id = R.id.partialScanUi;
      // Like fullScanTopFrame, this is an included sub-layout found as a plain View and then
      // wrapped by its own binding class.
      View partialScanUi = ViewBindings.findChildViewById(rootView, id);
      if (partialScanUi == null) {
        break missingId;
      }
      ViewPartialScanContentBinding binding_partialScanUi = ViewPartialScanContentBinding.bind(partialScanUi);

      id = R.id.photoList;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.recognizerView;
      // The recognizer view is only located by id and stored; bind makes no setup calls on it.
      RecognizerRunnerView recognizerView = ViewBindings.findChildViewById(rootView, id);
      if (recognizerView == null) {
        break missingId;
      }

      id = R.id.switchScanMode;
      ImageSwitcher switchScanMode = ViewBindings.findChildViewById(rootView, id);
      if (switchScanMode == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root. Argument order must match the constructor,
      // which passes the two nested bindings rather than raw views.
      return new ActivityPaymentScanBinding((CoordinatorLayout) rootView, flashlight,
          binding_fullScanTopFrame, gallerySheet, gallerySwitch, gallerySwitchIcon, gallerySwitchLabel,
          info, optionsOverlay, binding_partialScanUi, photoList, recognizerView, switchScanMode);
    }
    // Reached only after a break. With gallerySwitchIcon missing, for example, the lookups for
    // flashlight through gallerySwitch have already succeeded, id is R.id.gallerySwitchIcon, and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
