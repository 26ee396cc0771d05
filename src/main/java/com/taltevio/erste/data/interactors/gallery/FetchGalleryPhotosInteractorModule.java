/*
 * Binds FetchGalleryPhotosInteractorImpl as the Dagger implementation whenever
 * FetchGalleryPhotosInteractor is requested.
 */
package com.taltevio.erste.data.interactors.gallery;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class FetchGalleryPhotosInteractorModule {

    @Binds
    abstract FetchGalleryPhotosInteractor galleryInteractor(FetchGalleryPhotosInteractorImpl interactor);
}
