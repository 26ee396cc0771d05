package com.taltevio.erste.data.interactors.gallery;

import ca.c_2;

import com.taltevio.erste.ui.shared.BaseActivity;

import mb.a_2;

/**
 * Builds the gallery interactor from an activity provider. The activity scopes the LoaderManager
 * used for loading.
 */
public final class FetchGalleryPhotosInteractorImpl_Factory implements c_2<FetchGalleryPhotosInteractorImpl> {
  private final a_2<BaseActivity> activityProvider;

  public FetchGalleryPhotosInteractorImpl_Factory(a_2<BaseActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FetchGalleryPhotosInteractorImpl get() {
    return newInstance(activityProvider.get());
  }

  public static FetchGalleryPhotosInteractorImpl_Factory create(
      a_2<BaseActivity> activityProvider) {
    return new FetchGalleryPhotosInteractorImpl_Factory(activityProvider);
  }

  /**
   * Gives other code a way to reach the package-private constructor.
   */
  public static FetchGalleryPhotosInteractorImpl newInstance(BaseActivity activity) {
    return new FetchGalleryPhotosInteractorImpl(activity);
  }
}
