/*
 * Sets out the gallery screen contract: the presenter loads photos on request, and the view clears
 * its list or appends batches.
 */
package com.taltevio.erste.ui.scan.gallery;

import com.taltevio.erste.ui.BaseMvp;

import java.util.List;

public interface GalleryMvp {
    interface View extends BaseMvp.View {

        void addPhotos(List<PhotoItem> items);

        void clearPhotos();

    }

    interface Presenter extends BaseMvp.Presenter {

        void checkForPhotos();

    }
}
