package com.taltevio.erste.data.interactors.gallery;

/**
 * Declares FetchGalleryPhotosInteractorImpl as the implementation of FetchGalleryPhotosInteractor.
 */
public abstract class FetchGalleryPhotosInteractorModule {

    abstract FetchGalleryPhotosInteractor galleryInteractor(FetchGalleryPhotosInteractorImpl interactor);
}
