/*
 * Runs a camera screen that reads payment slips through the recognizer view and sends what it read
 * back to the caller. Each lifecycle callback is passed on to recognizerView, and the injected
 * presenter drives gallery and scan-mode decisions by calling back through the PaymentScanMvp.View
 * methods. Results arrive in onScanningDone and are routed by inPartialScan. In partial mode they
 * go to PartialScanHandler, whose callback finishes with a partial result. Otherwise they go to
 * SlipScanHandler, and a non-null result finishes the screen. The gallery, photo picker and photo
 * screens are opened for a result, and an OK result from the gallery or photo screen is passed
 * back unchanged.
 */
package com.taltevio.erste.ui.scan;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityPaymentScanBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.scan.gallery.GalleryActivity;
import com.taltevio.erste.ui.scan.gallery.GalleryAdapter;
import com.taltevio.erste.ui.scan.gallery.PaymentFromPhotoActivity;
import com.taltevio.erste.ui.scan.gallery.PhotoItem;
import com.taltevio.erste.ui.scan.help.AltaLinHelpActivity;
import com.taltevio.erste.ui.scan.help.AltaLinHelpType;
import com.taltevio.erste.ui.scan.partial.PartialScanHandler;
import com.taltevio.erste.ui.scan.partial.PartialScanResult;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.GalleryViewDelegate;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.FullscreenWindowUtil;
import com.taltevio.erste.ui.shared.utils.altalin.AltaLinResult;
import com.taltevio.erste.ui.shared.utils.altalin.SlipScanHandler;
import com.taltevio.erste.ui.shared.views.BottomSheetLockableBehavior;
import com.microblink.photopay.geometry.Rectangle;
import com.microblink.photopay.recognition.RecognitionSuccessType;
import com.microblink.photopay.view.CameraAspectMode;
import com.microblink.photopay.view.CameraEventsListener;
import com.microblink.photopay.view.recognition.ScanResultListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

/**
 * Scans payment slips. It returns to the caller either a AltaLinResult under
 * EXTRA_RECOGNITION_RESULTS or a PartialScanResult under EXTRA_PARTIAL_SCAN_RESULT, or it passes
 * on an OK result from the photo or gallery screens.
 */
public class PaymentScanActivity extends BaseActivity implements PaymentScanMvp.View, EasyPermissions.PermissionCallbacks,
        CameraEventsListener, ScanResultListener {

    private static final int OPTIONS_ANIMATION_DURATION_MILLIS = 200;
    private static final int MODE_SWITCH_ANIMATION_DURATION_MILLIS = 200;
    /**
     * Request codes. The RC_ values are matched in onActivityResult, and the PRC_ values are
     * matched in onPermissionsGranted after EasyPermissions reports the outcome.
     */
    private static final int RC_PAYMENT_FROM_PHOTO = 420;
    private static final int PRC_CAMERA = 777;
    private static final int PRC_GALLERY = 888;
    private static final int RC_GALLERY = 421;

    /**
     * ObjectAnimator resolves this name to the view's setAlpha by reflection, so it must match the
     * property name exactly.
     */
    private static final String PROPERTY_ALPHA = "alpha"; // The animated property.
    /**
     * The intent extra that holds the ScanMode, read in onResume. handleSwitchScanMode overwrites
     * it with FULL, so later resumes report full mode.
     */
    private static final String EXTRA_SCAN_MODE = "EXTRA_SCAN_MODE";
    private static final String EXTRA_PARTIAL_SCAN_RESULT = "EXTRA_PARTIAL_SCAN_RESULT";

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED. The picked image URI is wrapped in a PhotoItem and
     * handed to the presenter, the same as a tap in the gallery strip. A null URI means the picker
     * was closed without a choice.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
        if (uri != null) {
            PhotoItem photoItem = new PhotoItem(uri.toString(), "", 0);
            this.presenter.onPhotoSelected(photoItem);
        } else {
            Timber.d("No media selected");
        }
    });
    /**
     * Both fields are set by PaymentScanActivity_MembersInjector. They stay package-visible so
     * that its static setters can assign them.
     */
    @Inject PaymentScanMvp.Presenter presenter;
    @Inject SlipScanHandler slipScanHandler;

    /**
     * Inflated at the start of onCreate. getBinding returns null before that point.
     */
    private ActivityPaymentScanBinding _binding;
    private GalleryAdapter galleryAdapter;
    private PartialScanHandler partialScanHandler;
    private GalleryViewDelegate galleryViewDelegate;
    private PaymentScanPermissionOverlayView permissionOverlay;

    /**
     * Mirrors the torch state. onResume resets it to false together with the icon.
     */
    private boolean flashlightOn;
    /**
     * True while a setTorchState request is still waiting for its callback. Taps on the flashlight
     * are ignored until the callback clears it.
     */
    private boolean switchingFlashlightState;
    /**
     * Decides whether scan results go to partialScanHandler or slipScanHandler, and which help
     * page the info button opens.
     */
    private boolean inPartialScan;
    /**
     * Set from the READ_EXTERNAL_STORAGE check in initGallery and set to true in
     * onPermissionsGranted. Passed to the presenter on each onStart.
     */
    private boolean galleryPermissionGranted;
    /**
     * Makes sure the overlay is added only once, even if the camera reports a denial again.
     */
    private boolean permissionOverlayShown;

    @Override
    protected ActivityPaymentScanBinding getBinding() {
        return _binding;
    }

    /**
     * The enum travels as a Serializable extra and is read back in onResume.
     */
    public static Intent buildIntent(Context context, ScanMode scanMode) {
        Intent intent = new Intent(context, PaymentScanActivity.class);
        intent.putExtra(EXTRA_SCAN_MODE, scanMode);
        return intent;
    }

    /**
     * Returns null when the data has no partial result extra, for example when a full scan
     * produced it.
     */
    public static PartialScanResult getPartialScanResult(Intent data) {
        return data.getParcelableExtra(EXTRA_PARTIAL_SCAN_RESULT);
    }

    public static final String EXTRA_RECOGNITION_RESULTS = "EXTRA_RECOGNITION_RESULTS";

    public static AltaLinResult getScanResult(Intent data) {
        return data.getParcelableExtra(EXTRA_RECOGNITION_RESULTS);
    }

    /**
     * The binding must exist before init touches any view. presenter.init runs last, so every view
     * and listener is ready when the presenter calls back.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        _binding = ActivityPaymentScanBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        init();
        initListeners();
        presenter.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().recognizerView.resume();
        flashlightOn = false;
        switchFlashlightIcon();
        // Tells the presenter the current mode on every resume. The intent extra may already have
        // been rewritten to FULL by a switch back from partial mode.
        presenter.onPartialScanFlagReceived(inPartialScan, (ScanMode) getIntent().getSerializableExtra(EXTRA_SCAN_MODE));
    }

    @Override
    public void onStart() {
        super.onStart();
        getBinding().recognizerView.start();
        // Reports the current permission flag on each start, so a grant made since the last start
        // is picked up.
        presenter.checkForGalleryPhotos(galleryPermissionGranted);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the presenter's pending work before the camera stops.
        presenter.cancel();
        getBinding().recognizerView.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getBinding().recognizerView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        getBinding().recognizerView.pause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getBinding().recognizerView.changeConfiguration(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void requestGalleryPermission() {
        EasyPermissions.requestPermissions(
                this,
                getString(R.string.gallery_rationale),
                PRC_GALLERY,
                Manifest.permission.READ_EXTERNAL_STORAGE
        );
    }

    /**
     * A camera grant removes the overlay. A gallery grant records the flag. If the overlay is
     * still present, the request came from its gallery button, so the gallery opens right away.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == PRC_CAMERA) {
            hideCameraPermissionPlaceholder();
        } else if (requestCode == PRC_GALLERY) {
            galleryPermissionGranted = true;
            presenter.onGalleryPermissionGranted();
            if (permissionOverlay != null) {
                navigateToGallery();
            }
        }
    }

    /**
     * Permissions that are denied but not permanently get no response here. The camera overlay
     * stays, so the user can ask again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Point the user to the app settings once a permission is permanently denied.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(R.string.permissions_required)
                    .setRationale(R.string.permissions_required_message)
                    .setPositiveButton(R.string.ok)
                    .setNegativeButton(R.string.cancel)
                    .build()
                    .show();
        }
    }

    @Override
    public void onError(Throwable error) {
        Timber.i(error, "Error while loading camera view for payment scan.");
        // No dialog is shown once the activity is finishing. Closing the dialog finishes the
        // screen.
        if (!isFinishing()) {
            showMessage(getString(R.string.error_unknown), this::finish, DialogType.ERROR);
        }
    }

    @Override
    public void onCameraPermissionDenied() {
        if (!permissionOverlayShown) {
            permissionOverlayShown = true;
            showCameraPermissionPlaceholder();
        }
    }

    @Override
    public void onCameraPreviewStarted() {
        // The flashlight button only appears when the device supports the torch, and it fades in.
        if (getBinding().recognizerView.isCameraTorchSupported()) {
            showFlashlightOption();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An OK result from the photo or gallery screen becomes this screen's result, and the
        // screen closes. A cancel, or any other code, goes to super and scanning continues.
        if ((requestCode == RC_PAYMENT_FROM_PHOTO || requestCode == RC_GALLERY) && resultCode == Activity.RESULT_OK) {
            setResult(resultCode, data);
            finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * This and the autofocus callbacks are required by CameraEventsListener and need no handling
     * here.
     */
    @Override
    public void onCameraPreviewStopped() {

    }

    @Override
    public void onAutofocusStarted(Rect[] rects) {

    }

    @Override
    public void onAutofocusStopped(Rect[] rects) {

    }

    @Override
    public void onAutofocusFailed() {

    }

    @Override
    public void onUnrecoverableError(Throwable error) {
        Timber.i(error, "Error while scanning.");
        // Any unrecoverable scanning error ends the screen once the dialog is closed.
        showMessage(getString(R.string.scanning_error_message), this::finish, DialogType.ERROR);
    }

    @Override
    public void onScanningDone(RecognitionSuccessType recognitionSuccessType) {
        // The UI work and finish are moved to the main thread. A null AltaLinResult means no
        // usable slip was read yet, so the camera keeps scanning.
        runOnUiThread(() -> {
            if (inPartialScan) {
                partialScanHandler.onScanResult(recognitionSuccessType);
            } else {
                AltaLinResult altaLinResult = slipScanHandler.onScanningDone(recognitionSuccessType);
                if (altaLinResult != null) {
                    Intent data = new Intent();
                    data.putExtra(EXTRA_RECOGNITION_RESULTS, altaLinResult);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
    }

    @Override
    public void navigateToPaymentFromPhoto(PhotoItem photo) {
        // An OK result returns through onActivityResult under RC_PAYMENT_FROM_PHOTO.
        startActivityForResult(PaymentFromPhotoActivity.buildIntent(this, photo), RC_PAYMENT_FROM_PHOTO);
    }

    @Override
    public void showGalleryItems(List<PhotoItem> photos) {
        galleryAdapter.setItems(photos);
    }

    @Override
    public void showGalleryExpandOption() {
        galleryAdapter.showExpandOption();
    }

    @Override
    public void lockGallery() {
        galleryViewDelegate.lockGallery();
    }

    @Override
    public void showGalleryState(boolean shouldExpand) {
        galleryViewDelegate.showGalleryState(shouldExpand);
    }

    /**
     * The handler is reconfigured for the requested mode before the flag flips, so the next result
     * goes to the correctly set up handler.
     */
    @Override
    public void transitionToPartialScan(ScanMode mode) {
        partialScanHandler.reinitializeForScanning(mode);
        inPartialScan = true;
        switchScanUi(true);
    }

    /**
     * In full mode this shows the partial-mode menu. In partial mode it goes back to full
     * scanning. It writes FULL into the intent so that later onResume calls report full mode, not
     * the mode the screen was opened with.
     */
    @Override
    public void handleSwitchScanMode() {
        if (!inPartialScan) {
            setupPopupMenu();
        } else {
            inPartialScan = false;
            getIntent().putExtra(EXTRA_SCAN_MODE, ScanMode.FULL);
            reinitializeForFullScan();
            switchScanUi(inPartialScan);
        }
    }

    /**
     * Pauses recognition and sets the region back to the whole frame, using normalized 0 to 1
     * coordinates. It then swaps in the full-slip recognizers and resumes, undoing what
     * PartialScanHandler set up.
     */
    public void reinitializeForFullScan() {
        getBinding().recognizerView.pauseScanning();
        getBinding().recognizerView.setScanningRegion(new Rectangle(0, 0, 1, 1), false);
        getBinding().recognizerView.reconfigureRecognizers(slipScanHandler.getRecognizerBundle());
        getBinding().recognizerView.resumeScanning(true);
    }

    /**
     * The overlay's buttons request the camera permission, open the gallery, or close the screen.
     */
    private void showCameraPermissionPlaceholder() {
        permissionOverlay = new PaymentScanPermissionOverlayView(this);
        permissionOverlay.setOnGiveCameraPermissionListener(this::requestCameraPermission);
        permissionOverlay.setOnChooseFromGalleryListener(this::choosePhotoFromGallery);
        permissionOverlay.setOnDismissListener(this::finish);
        getBinding().getRoot().addView(permissionOverlay);
    }

    /**
     * Clearing the field also stops later gallery grants from opening the gallery automatically.
     */
    private void hideCameraPermissionPlaceholder() {
        getBinding().getRoot().removeView(permissionOverlay);
        permissionOverlay = null;
    }

    private void requestCameraPermission() {
        EasyPermissions.requestPermissions(this, getString(R.string.photo_pay_permission_rationale), PRC_CAMERA,
                Manifest.permission.CAMERA);
    }

    /**
     * On Android 13 and later the system photo picker is used, which needs no storage permission.
     * On older versions the gallery opens directly if READ_EXTERNAL_STORAGE is held. Otherwise the
     * permission is requested, and onPermissionsGranted opens the gallery while the overlay is
     * present.
     */
    private void choosePhotoFromGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openPhotoPicker();
            return;
        }
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            navigateToGallery();
        } else {
            requestGalleryPermission();
        }
    }

    /**
     * Edge-to-edge comes first so that the insets listener receives the system bar sizes.
     * initPartialScan needs the recognizer view that initRecognizerView has already set up.
     */
    private void init() {
        initEdgeToEdge();
        initModeSwitcher();
        initRecognizerView();
        initGallery();
        initPartialScan();
        applyScreenInsets();
        FullscreenWindowUtil.setTopPaddingForStatusBar(getWindow(), getBinding().optionsOverlay);
    }

    private void initEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    /**
     * Each view is padded only on the edge it touches. The recognizer gets left and right, the
     * options overlay gets top, and the gallery sheet and photo list get bottom. The sheet's peek
     * height grows by the bottom inset; for example, a 100 px peek dimension with a 48 px
     * navigation bar gives 148 px. The insets are returned unconsumed. The cast requires the
     * gallery sheet's behavior to be a BottomSheetLockableBehavior.
     */
    private void applyScreenInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());

            View recognizer = getBinding().recognizerView;
            recognizer.setPadding(insets.left, recognizer.getPaddingTop(), insets.right, recognizer.getPaddingBottom());

            View optionsOverlay = getBinding().optionsOverlay;
            optionsOverlay.setPadding(optionsOverlay.getPaddingLeft(), insets.top, optionsOverlay.getPaddingRight(), optionsOverlay.getPaddingBottom());

            View gallerySheet = getBinding().gallerySheet;
            gallerySheet.setPadding(gallerySheet.getPaddingLeft(), gallerySheet.getPaddingTop(), gallerySheet.getPaddingRight(), insets.bottom);

            BottomSheetLockableBehavior<View> sheetBehavior = (BottomSheetLockableBehavior<View>) BottomSheetBehavior.from(gallerySheet);
            sheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.gallery_peek_height) + insets.bottom, true);

            View photoListParent = getBinding().photoList;
            photoListParent.setPadding(photoListParent.getPaddingLeft(), photoListParent.getPaddingTop(), photoListParent.getPaddingRight(), insets.bottom);

            return windowInsets;
        });
    }

    /**
     * Fades the button's image when switchScanUi swaps it.
     */
    private void initModeSwitcher() {
        getBinding().switchScanMode.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
        getBinding().switchScanMode.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
    }

    /**
     * The bundle, listeners and aspect mode must all be set before create is called. The lifecycle
     * callbacks above then drive the view from start to destroy.
     */
    private void initRecognizerView() {
        getBinding().recognizerView.setRecognizerBundle(slipScanHandler.getRecognizerBundle());
        getBinding().recognizerView.setCameraEventsListener(this);
        getBinding().recognizerView.setScanResultListener(this);
        getBinding().recognizerView.setAspectMode(CameraAspectMode.ASPECT_FILL);
        getBinding().recognizerView.create();
    }

    /**
     * The permission flag is read before the delegate is built, because the delegate takes it as
     * its initial state. The Kotlin-typed callback has to return Unit.INSTANCE.
     */
    private void initGallery() {
        galleryPermissionGranted = EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        initGalleryList();
        galleryViewDelegate = new GalleryViewDelegate(
                getBinding().gallerySheet,
                galleryPermissionGranted,
                getBinding().gallerySwitchLabel,
                getBinding().gallerySwitchIcon,
                (show) -> {
                    presenter.onGalleryVisibilityChanged(show);
                    return Unit.INSTANCE;
                }
        );
    }


    /**
     * The adapter starts empty and is filled by the presenter through showGalleryItems. Its
     * gallery listener opens the full gallery screen for RC_GALLERY.
     */
    private void initGalleryList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        getBinding().photoList.setLayoutManager(layoutManager);

        galleryAdapter = new GalleryAdapter(new ArrayList<>(), false, this::onPhotoSelected);
        galleryAdapter.setGalleryListener(this::navigateToGallery);
        getBinding().photoList.setAdapter(galleryAdapter);
    }

    /**
     * When a partial scan completes, the handler's callback finishes the screen with the result
     * under EXTRA_PARTIAL_SCAN_RESULT.
     */
    private void initPartialScan() {
        partialScanHandler = new PartialScanHandler(getBinding().getRoot(), getBinding().recognizerView, result -> {
            Intent data = new Intent();
            data.putExtra(EXTRA_PARTIAL_SCAN_RESULT, result);
            setResult(RESULT_OK, data);
            finish();
        });
    }

    private void onPhotoSelected(PhotoItem photo) {
        presenter.onPhotoSelected(photo);
    }

    /**
     * The throttled listeners ignore rapid repeated taps. The info button reads inPartialScan at
     * click time, so it opens help for the mode currently shown.
     */
    private void initListeners() {
        ViewExtensions.setThrottlingClickListener(getBinding().switchScanMode, () -> {
            handleSwitchScanMode();
            return Unit.INSTANCE;
        });
        ViewExtensions.setThrottlingClickListener(getBinding().gallerySwitch, () -> {
            onSwitchGalleryVisibility();
            return Unit.INSTANCE;
        });
        ViewExtensions.setThrottlingClickListener(getBinding().info, () -> {
            AltaLinHelpType altaLinHelpType = inPartialScan ? AltaLinHelpType.PARTIAL_SCAN : AltaLinHelpType.FULL_SCAN;
            Intent intent = AltaLinHelpActivity.buildIntent(this, altaLinHelpType);
            startActivity(intent);
            return Unit.INSTANCE;
        });
        ViewExtensions.setThrottlingClickListener(getBinding().flashlight, () -> {
            switchFlashlight();
            return Unit.INSTANCE;
        });
    }

    /**
     * Each menu item reconfigures the handler for its partial mode, sets the flag and animates the
     * UI, in the same order as transitionToPartialScan. Unknown items return false and leave the
     * mode unchanged.
     */
    private void setupPopupMenu() {
        PopupMenu popupMenu = new PopupMenu(this, getBinding().switchScanMode);
        popupMenu.getMenuInflater().inflate(R.menu.payment_scan_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.recipient_model_and_reference_number) {
                partialScanHandler.reinitializeForScanning(ScanMode.PARTIAL_MODEL_AND_REFERENCE);
                inPartialScan = true;
                switchScanUi(inPartialScan);
                return true;
            } else if (item.getItemId() == R.id.recipient_reference_number) {
                partialScanHandler.reinitializeForScanning(ScanMode.PARTIAL_ONLY_REFERENCE);
                inPartialScan = true;
                switchScanUi(inPartialScan);
                return true;
            }
            return false;
        });
        popupMenu.show();
    }

    /**
     * On Android 13 and later the photo picker opens instead. Otherwise, with permission, the
     * sheet is toggled only when there are photos, and an info message is shown when the list is
     * empty. Without permission, the permission is requested.
     */
    private void onSwitchGalleryVisibility() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openPhotoPicker();
            return;
        }
        if (galleryPermissionGranted) {
            if (galleryAdapter.getItemCount() > 0) {
                galleryViewDelegate.switchGalleryVisibility();
            } else {
                showMessage(R.string.gallery_no_photos, DialogType.INFO);
            }
        } else {
            requestGalleryPermission();
        }
    }

    private void openPhotoPicker() {
        pickMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    private void navigateToGallery() {
        startActivityForResult(GalleryActivity.buildIntentForAltaLin(this), RC_GALLERY);
    }

    /**
     * The request asks for the opposite of the current state. The callback runs on the main
     * thread, flips flashlightOn and the icon only if the torch change succeeded, and clears the
     * guard in either case.
     */
    private void switchFlashlight() {
        if (!switchingFlashlightState) {
            switchingFlashlightState = true;
            getBinding().recognizerView.setTorchState(!flashlightOn, (success) -> runOnUiThread(() -> {
                if (success) {
                    flashlightOn = !flashlightOn;
                    switchFlashlightIcon();
                }
                switchingFlashlightState = false;
            }));
        }
    }

    private void switchFlashlightIcon() {
        getBinding().flashlight.setImageResource(flashlightOn ? R.drawable.ic_flashlight_on : R.drawable.ic_flashlight_off);
    }

    private void showFlashlightOption() {
        getBinding().flashlight.setVisibility(View.VISIBLE);
        ObjectAnimator anim = ObjectAnimator.ofObject(getBinding().flashlight, PROPERTY_ALPHA, new FloatEvaluator(), 0F, 1F);
        anim.setDuration(OPTIONS_ANIMATION_DURATION_MILLIS);
        anim.start();
    }

    /**
     * The incoming views are made visible before the fade so that they can be seen fading in. The
     * outgoing ones are set to GONE only when the animation ends. For showingPartialScan true, the
     * camera frame and gallery sheet go from alpha 1 to 0 while the partial UI goes from 0 to 1;
     * switching back reverses every range. The mode button is not clickable while the animation
     * runs, and its icon changes immediately.
     */
    private void switchScanUi(boolean showingPartialScan) {
        getBinding().switchScanMode.setClickable(false);
        if (showingPartialScan) {
            getBinding().partialScanUi.getRoot().setVisibility(View.VISIBLE);
        } else {
            getBinding().fullScanTopFrame.getRoot().setVisibility(View.VISIBLE);
            getBinding().gallerySheet.setVisibility(View.VISIBLE);
        }
        float fromAlphaFull = showingPartialScan ? 1.0f : 0.0f;
        float toAlphaFull = showingPartialScan ? 0.0f : 1.0f;

        ObjectAnimator cameraFrameAnim = ObjectAnimator.ofObject(getBinding().fullScanTopFrame.getRoot(), PROPERTY_ALPHA, new FloatEvaluator(), fromAlphaFull, toAlphaFull);
        ObjectAnimator gallerySheetAnim = ObjectAnimator.ofObject(getBinding().gallerySheet, PROPERTY_ALPHA, new FloatEvaluator(), fromAlphaFull, toAlphaFull);
        ObjectAnimator partialScanUiAnim = ObjectAnimator.ofObject(getBinding().partialScanUi.getRoot(), PROPERTY_ALPHA, new FloatEvaluator(), toAlphaFull, fromAlphaFull);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (showingPartialScan) {
                    getBinding().fullScanTopFrame.getRoot().setVisibility(View.GONE);
                    getBinding().gallerySheet.setVisibility(View.GONE);
                } else {
                    getBinding().partialScanUi.getRoot().setVisibility(View.GONE);
                }
                getBinding().switchScanMode.setClickable(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        animatorSet.setDuration(MODE_SWITCH_ANIMATION_DURATION_MILLIS);
        animatorSet.playTogether(cameraFrameAnim, gallerySheetAnim, partialScanUiAnim);
        animatorSet.start();

        getBinding().switchScanMode.setImageResource(showingPartialScan ? R.drawable.ic_photo_pay_white : R.drawable.ic_partial_scan_white);
    }

    /**
     * FULL reads the whole slip. The two partial modes are chosen from the popup menu or by the
     * presenter.
     */
    public enum ScanMode {
        FULL, PARTIAL_MODEL_AND_REFERENCE, PARTIAL_ONLY_REFERENCE
    }
}
