/*
 * Loads device photos for the gallery view. A cursor comes from the fetch interactor, its rows are
 * turned into PhotoItems on the computation scheduler, and the items reach the view in batches on
 * the callback scheduler. Every subscription is added to one shared CompositeDisposable, which
 * cancel clears. allItemsShown records a fully completed load so that later checkForPhotos calls
 * do nothing.
 */
package com.taltevio.erste.ui.scan.gallery;

import android.database.Cursor;

import com.taltevio.erste.data.interactors.gallery.FetchGalleryPhotosInteractor;
import com.taltevio.erste.data.rx.ErrorHandlingDisposableObserver;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.data.utils.GalleryUtils;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.Computation;
import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

public class GalleryPresenter implements GalleryMvp.Presenter {

    /**
     * Items per addPhotos call: 120 rows arrive as batches of 50, 50 and 20.
     */
    private static final int BATCH_SIZE = 50;

    private final BaseMvp.ErrorListener errorListener;
    private final Scheduler computationScheduler;
    private final Scheduler callbackScheduler;
    private final CompositeDisposable compositeDisposable;
    private final GalleryMvp.View view;
    private final FetchGalleryPhotosInteractor fetchGalleryPhotosInteractor;

    /**
     * Set only in onComplete, so an interrupted or failed load leaves it false and the next
     * checkForPhotos tries again.
     */
    private boolean allItemsShown;

    @Inject
    GalleryPresenter(GalleryMvp.View view,
                     BaseMvp.ErrorListener errorListener,
                     @Computation Scheduler computationScheduler,
                     @Callback Scheduler callbackScheduler,
                     CompositeDisposable compositeDisposable,
                     FetchGalleryPhotosInteractor fetchGalleryPhotosInteractor) {
        this.view = view;
        this.errorListener = errorListener;
        this.computationScheduler = computationScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;
        this.fetchGalleryPhotosInteractor = fetchGalleryPhotosInteractor;
    }

    @Override
    public void cancel() {
        // clear, unlike dispose, leaves the composite usable, so a later checkForPhotos can add
        // new subscriptions to it.
        compositeDisposable.clear();
    }

    @Override
    public void checkForPhotos() {
        if (!allItemsShown) {
            fetchGalleryPhotosInteractor.loadGalleryCursor()
                    .subscribe(new ErrorHandlingSingleObserver<Cursor>(errorListener, compositeDisposable) {
                        @Override
                        public void onError(Throwable e) {
                            // Overriding onError without calling super means a failed cursor load
                            // is only logged.
                            Timber.e(e);
                        }

                        @Override
                        public void onSuccess(Cursor cursor) {
                            onMediaReceived(cursor);
                        }
                    });
        }
    }

    private void onMediaReceived(Cursor cursor) {
        // Clearing first means a reload after an interrupted run starts from an empty list instead
        // of appending duplicates.
        view.clearPhotos();
        // Emits each row index once. An empty cursor emits nothing, yet onComplete still runs and
        // marks the gallery as fully shown.
        Observable.range(0, cursor.getCount())
                .map(i -> {
                    // The cursor is positioned before each read, so createGalleryItem reads row i.
                    cursor.moveToPosition(i);
                    return GalleryUtils.createGalleryItem(cursor);
                })
                .buffer(BATCH_SIZE)
                .subscribeOn(computationScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingDisposableObserver<List<PhotoItem>>(errorListener, compositeDisposable) {
                    @Override
                    public void onComplete() {
                        allItemsShown = true;
                        // The loader is released only after every batch has been delivered.
                        fetchGalleryPhotosInteractor.destroyLoader();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void onNext(List<PhotoItem> items) {
                        view.addPhotos(items);
                    }
                });
    }
}
