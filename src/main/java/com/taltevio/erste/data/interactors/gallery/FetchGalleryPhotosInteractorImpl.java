/*
 * Queries the device's external image store through an AndroidX LoaderManager tied to the injected
 * activity, and exposes the resulting Cursor as an RxJava Single. loadGalleryCursor defers the
 * work until subscription, and loadPhotos then starts the loader. onLoadFinished turns the
 * loader's result into success or error on the emitter. destroyLoader removes the loader under the
 * same id, so a later subscription creates a new one.
 */
package com.taltevio.erste.data.interactors.gallery;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.app.LoaderManager;

import com.taltevio.erste.ui.shared.BaseActivity;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import javax.inject.Inject;

public class FetchGalleryPhotosInteractorImpl implements FetchGalleryPhotosInteractor {
    private static final String DESCENDING = " DESC";
    /**
     * Fixed loader id shared by initLoader and destroyLoader; initLoader reuses an existing loader
     * with this id instead of creating another.
     */
    private static final int GALLERY_LOAD_ID = 420;
    private static final String CONTENT_URI_KEY = "ContentUri";
    private final BaseActivity activity;

    @Inject
    FetchGalleryPhotosInteractorImpl(BaseActivity activity) {
        this.activity = activity;
    }

    private void loadPhotos(SingleEmitter<Cursor> emitter) {
        final Bundle args = new Bundle();
        args.putParcelable(CONTENT_URI_KEY, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        LoaderManager.getInstance(activity).initLoader(
                GALLERY_LOAD_ID, args, new LoaderManager.LoaderCallbacks<Cursor>() {
                    @Override
                    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                        // Falls back to the external images URI when the args or the stored URI
                        // are missing, so the query target is the same either way.
                        Uri contentUri = (args != null) ? (Uri) args.getParcelable(CONTENT_URI_KEY) : null;
                        if (contentUri == null) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        }
                        final String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.Images.Media.ORIENTATION};
                        // Newest-modified images come first.
                        final String order = MediaStore.MediaColumns.DATE_MODIFIED + DESCENDING;
                        return new CursorLoader(activity, contentUri, columns, null, null, order);
                    }

                    @Override
                    public void onLoadFinished(
                            Loader<Cursor> loader,
                            Cursor data
                    ) {
                        if (data == null || data.isClosed()) {
                            // Emits only while a subscriber is still attached; a disposed Single
                            // gets neither an error nor a cursor.
                            if (emitter != null && !emitter.isDisposed()) {
                                emitter.onError(new RuntimeException(String.format("Image loading finished for gallery but cursor [%s] is NULL or closed", data)));
                            }
                        } else {
                            if (emitter != null && !emitter.isDisposed()) {
                                // The cursor passes to the subscriber unchanged and is not closed
                                // here.
                                emitter.onSuccess(data);
                            }
                        }
                    }

                    @Override
                    public void onLoaderReset(Loader<Cursor> loader) { /*No-op*/ }
                }
        );
    }

    @Override
    public void destroyLoader() {
        LoaderManager.getInstance(activity).destroyLoader(GALLERY_LOAD_ID);
    }

    @Override
    public Single<Cursor> loadGalleryCursor() {
        // Single.create runs loadPhotos once per subscription, and each run calls initLoader with
        // the same id.
        return Single.create(this::loadPhotos);
    }
}
