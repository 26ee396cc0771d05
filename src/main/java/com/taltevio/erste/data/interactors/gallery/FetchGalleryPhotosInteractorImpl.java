package com.taltevio.erste.data.interactors.gallery;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.app.LoaderManager;

import com.taltevio.erste.ui.shared.BaseActivity;

import ja.v_2;
import ja.w_2;

import p4.b_2;
import p4.c_2;

public class FetchGalleryPhotosInteractorImpl implements FetchGalleryPhotosInteractor {
    private static final String DESCENDING = " DESC";
    /**
     * destroyLoader() removes the loader by this same id, so both must use this constant.
     */
    private static final int GALLERY_LOAD_ID = 420;
    private static final String CONTENT_URI_KEY = "ContentUri";
    private final BaseActivity activity;

    FetchGalleryPhotosInteractorImpl(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * The emitter is only signalled from onLoadFinished, so a load that never finishes never
     * emits.
     */
    private void loadPhotos(w_2<Cursor> emitter) {
        final Bundle args = new Bundle();
        args.putParcelable(CONTENT_URI_KEY, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        LoaderManager.getInstance(activity).e(
                GALLERY_LOAD_ID, args, new LoaderManager.LoaderCallbacks<Cursor>() {
                    @Override
                    public c_2<Cursor> onCreateLoader(int id, Bundle args) {
                        // Falls back to the external images URI when args are missing or lack the
                        // key.
                        Uri contentUri = (args != null) ? (Uri) args.getParcelable(CONTENT_URI_KEY) : null;
                        if (contentUri == null) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        }
                        final String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.Images.Media.ORIENTATION};
                        // Newest modified image first, e.g. "date_modified DESC".
                        final String order = MediaStore.MediaColumns.DATE_MODIFIED + DESCENDING;
                        return new b_2(activity, contentUri, columns, null, null, order);
                    }

                    @Override
                    public void onLoadFinished(
                            c_2<Cursor> loader,
                            Cursor data
                    ) {
                        // A null or closed cursor becomes an error. Nothing is signalled once the
                        // subscriber has disposed.
                        if (data == null || data.isClosed()) {
                            if (emitter != null && !emitter.isDisposed()) {
                                emitter.onError(new RuntimeException(String.format("Image loading finished for gallery but cursor [%s] is NULL or closed", data)));
                            }
                        } else {
                            if (emitter != null && !emitter.isDisposed()) {
                                emitter.onSuccess(data);
                            }
                        }
                    }

                    @Override
                    public void onLoaderReset(c_2<Cursor> loader) { /*No-op*/ }
                }
        );
    }

    @Override
    public void destroyLoader() {
        LoaderManager.getInstance(activity).a(GALLERY_LOAD_ID);
    }

    @Override
    public v_2<Cursor> loadGalleryCursor() {
        return v_2.e(this::loadPhotos);
    }
}
