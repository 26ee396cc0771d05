package com.taltevio.erste.data.interactors.gallery;

import android.database.Cursor;

import ja.v_2;

public interface FetchGalleryPhotosInteractor {

    /**
     * Emits one gallery image cursor, newest first. Call destroyLoader() when done.
     */
    v_2<Cursor> loadGalleryCursor();

    void destroyLoader();
}
