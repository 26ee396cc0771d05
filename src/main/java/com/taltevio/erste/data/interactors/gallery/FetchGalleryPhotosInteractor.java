/*
 * Gallery image query exposed as an RxJava Single, plus loader teardown.
 */
package com.taltevio.erste.data.interactors.gallery;

import android.database.Cursor;

import io.reactivex.Single;

public interface FetchGalleryPhotosInteractor {

    Single<Cursor> loadGalleryCursor();

    void destroyLoader();
}
