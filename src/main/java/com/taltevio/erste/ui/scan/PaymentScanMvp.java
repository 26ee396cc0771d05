/*
 * Contract between the payment scan activity and its presenter. The presenter receives permission,
 * gallery and scan-mode events through Presenter, and it drives navigation, gallery display and
 * the switch to a partial scan through View. PaymentScanPresenter implements Presenter, and
 * PaymentScanActivity is bound as View.
 */
package com.taltevio.erste.ui.scan;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.scan.gallery.PhotoItem;

import java.util.List;

public interface PaymentScanMvp {
    interface View extends BaseMvp.View {
        void navigateToPaymentFromPhoto(PhotoItem photo);
        void handleSwitchScanMode();
        void showGalleryExpandOption();
        void showGalleryItems(List<PhotoItem> items);
        void showGalleryState(boolean expanded);
        void lockGallery();
        void transitionToPartialScan(PaymentScanActivity.ScanMode mode);
    }

    interface Presenter extends BaseMvp.Presenter {
        void init();
        void checkForGalleryPhotos(boolean permissionGranted);
        void onPhotoSelected(PhotoItem photo);
        void onGalleryVisibilityChanged(boolean isOpen);
        void onGalleryPermissionGranted();
        void onPartialScanFlagReceived(
            boolean fullScan,
            PaymentScanActivity.ScanMode scanMode
        );
    }
}
