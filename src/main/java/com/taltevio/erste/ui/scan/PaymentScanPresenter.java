/*
 * Drives the gallery strip and the scan-mode switch on the payment scan screen. init restores the
 * saved gallery open state. Once permission is granted, checkForGalleryPhotos loads a photo
 * cursor, turns up to 20 of its rows into PhotoItems on the computation scheduler and delivers
 * them on the callback scheduler; an empty cursor locks the gallery instead. Two shared flags
 * prevent reloading once items are shown and open the gallery after a fresh permission grant.
 */
package com.taltevio.erste.ui.scan;

import android.database.Cursor;

import com.taltevio.erste.data.interactors.gallery.FetchGalleryPhotosInteractor;
import com.taltevio.erste.data.rx.ErrorHandlingDisposableObserver;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.data.utils.GalleryUtils;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.Computation;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.scan.gallery.PhotoItem;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;
import javax.inject.Inject;

public class PaymentScanPresenter implements PaymentScanMvp.Presenter {
    /**
     * Upper bound on the number of preview items, and also the buffer size. A cursor with more
     * rows than this also shows the expand option.
     */
    private static final int GALLERY_PREVIEW_COUNT = 20;

    private final FetchGalleryPhotosInteractor fetchGalleryPhotosInteractor;
    private final Scheduler callbackScheduler;
    private final Scheduler computationScheduler;
    private final BaseMvp.ErrorListener errorListener;
    private final CompositeDisposable compositeDisposable;
    private final PaymentScanMvp.View view;
    private final Preferences preferences;

    /**
     * Set by onGalleryPermissionGranted and cleared when the next cursor arrives, so only the load
     * that follows a grant can open the gallery.
     */
    private boolean loadingMediaAfterPermissionGrant;
    /**
     * Becomes true when the preview completes or the cursor is empty. It stays false while a load
     * is running, so a second call before then starts another load.
     */
    private boolean galleryItemsShown;

    @Inject
    public PaymentScanPresenter(PaymentScanMvp.View view,
                                BaseMvp.ErrorListener errorListener,
                                Preferences preferences,
                                @Computation Scheduler computationScheduler,
                                @Callback Scheduler callbackScheduler,
                                CompositeDisposable compositeDisposable,
                                FetchGalleryPhotosInteractor fetchGalleryPhotosInteractor) {
        this.view = view;
        this.errorListener = errorListener;
        this.preferences = preferences;
        this.computationScheduler = computationScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;
        this.fetchGalleryPhotosInteractor = fetchGalleryPhotosInteractor;
    }

    @Override
    public void init() {
        view.showGalleryState(preferences.isScanPaymentGalleryVisible());
    }

    @Override
    public void checkForGalleryPhotos(boolean permissionGranted) {
        // Nothing is loaded without permission, or once items are already on screen.
        if (!permissionGranted || galleryItemsShown) {
            return;
        }

        subscribeForGalleryPhotosCursor();
    }

    @Override
    public void onPhotoSelected(PhotoItem photo) {
        view.navigateToPaymentFromPhoto(photo);
    }

    @Override
    public void onGalleryVisibilityChanged(boolean galleryVisible) {
        preferences.setScanPaymentGalleryVisible(galleryVisible);
    }

    @Override
    public void onGalleryPermissionGranted() {
        // The flag has to be set before the load starts, because onMediaReceived reads it when the
        // cursor arrives.
        loadingMediaAfterPermissionGrant = true;
        checkForGalleryPhotos(true);
    }

    /**
     * Review flag, if partial only, and scanMode and let the view know
     *
     * @param fullScanScreenOpened - partialScreen opened or fullScan
     * @param scanMode - partialOnlyByReference or partialModelAndReference flag
     */
    @Override
    public void onPartialScanFlagReceived(boolean fullScanScreenOpened, PaymentScanActivity.ScanMode scanMode) {
        // For example, PARTIAL_ONLY_REFERENCE with fullScanScreenOpened false moves the view to
        // the partial scan. The same mode with true, or any other mode, does nothing.
        if ((scanMode == PaymentScanActivity.ScanMode.PARTIAL_ONLY_REFERENCE
            || scanMode == PaymentScanActivity.ScanMode.PARTIAL_MODEL_AND_REFERENCE)
            && !fullScanScreenOpened) {
            view.transitionToPartialScan(scanMode);
        }
    }

    private void dispatchMediaReceived(Cursor cursor) {
        onMediaReceived(cursor);
    }

    private void onMediaReceived(Cursor cursor) {
        showGalleryItems(cursor);

        if (loadingMediaAfterPermissionGrant) {
            loadingMediaAfterPermissionGrant = false;

            if (cursor.getCount() > 0) {
                view.showGalleryState(true);
            }
        }
    }

    private void showGalleryItems(Cursor cursor) {
        if (cursor.getCount() > 0) {
            showGalleryPreview(cursor);
        } else {
            galleryItemsShown = true;
            view.lockGallery();
        }
    }

    private void showGalleryPreview(Cursor cursor) {
        // With 35 rows, range emits positions 0 to 19, buffer(20) gathers them into one list of
        // 20, and the expand option is shown. With 5 rows, one list of 5 arrives and there is no
        // expand option. Because the range never exceeds 20, onNext runs only once.
        Observable
            .range(
                0,
                cursor.getCount() < GALLERY_PREVIEW_COUNT
                    ? cursor.getCount()
                    : GALLERY_PREVIEW_COUNT
            )
            .map(position -> {
                // GalleryUtils reads whichever row the cursor points at, so the cursor is moved to
                // each position first.
                cursor.moveToPosition(position);

                return GalleryUtils.createGalleryItem(cursor);
            })
            .buffer(GALLERY_PREVIEW_COUNT)
            .subscribeOn(computationScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                new ErrorHandlingDisposableObserver<List<PhotoItem>>(errorListener, compositeDisposable) {
                    @Override
                    public void onError(Throwable t) {
                        Timber.e(t);
                    }

                    @Override
                    public void onNext(List<PhotoItem> photoItems) {
                        view.showGalleryItems(photoItems);

                        if (cursor.getCount() > GALLERY_PREVIEW_COUNT) {
                            view.showGalleryExpandOption();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Marking the items as shown blocks further loads from
                        // checkForGalleryPhotos. The interactor's loader is released only after
                        // every row has been read.
                        galleryItemsShown = true;
                        fetchGalleryPhotosInteractor.destroyLoader();
                    }
                }
            );
    }

    private void subscribeForGalleryPhotosCursor() {
        fetchGalleryPhotosInteractor
            .loadGalleryCursor()
            .subscribe(
                new ErrorHandlingSingleObserver<Cursor>(errorListener, compositeDisposable) {
                    @Override
                    public void onError(Throwable t) {
                        Timber.e(t);
                    }

                    @Override
                    public void onSuccess(Cursor cursor) {
                        dispatchMediaReceived(cursor);
                    }
                }
            );
    }

    @Override
    public void cancel() {
        // clear disposes every subscription held in the container but keeps the container usable,
        // so the presenter can subscribe again afterwards.
        compositeDisposable.clear();
    }
}
