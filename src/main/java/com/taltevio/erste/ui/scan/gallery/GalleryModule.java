/*
 * Binds the gallery screen's dependencies to the one GalleryActivity instance, which is handed out
 * as BaseActivity, as the activity-qualified Context and as the MVP view. GalleryPresenter is
 * exposed as the presenter interface, and the photo-fetching interactor module is included.
 */
package com.taltevio.erste.ui.scan.gallery;

import android.content.Context;

import com.taltevio.erste.data.interactors.gallery.FetchGalleryPhotosInteractorModule;
import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;

import dagger.Module;
import dagger.Provides;

@Module(includes = {FetchGalleryPhotosInteractorModule.class})
public class GalleryModule {

    @Provides
    public BaseActivity baseActivity(GalleryActivity activity) {
        return activity;
    }

    @ActivityContext
    @Provides
    public Context context(GalleryActivity activity) {
        return activity;
    }

    // Creates a new ErrorHandlerDelegate around the activity on each request.
    @Provides
    public BaseMvp.ErrorListener errorListener(GalleryActivity activity) {
        return new ErrorHandlerDelegate(activity);
    }

    @Provides
    public GalleryMvp.Presenter presenter(GalleryPresenter presenter) {
        return presenter;
    }

    @Provides
    public GalleryMvp.View view(GalleryActivity view) {
        return view;
    }
}
