/*
 * Lets Dagger build FetchGalleryPhotosInteractorImpl from a BaseActivity Provider. get resolves
 * the activity each time and passes it to newInstance, which calls the constructor. The static
 * create and newInstance let callers build the factory or the interactor without an existing
 * instance.
 */
package com.taltevio.erste.data.interactors.gallery;

import dagger.internal.Factory;

import com.taltevio.erste.ui.shared.BaseActivity;

import javax.inject.Provider;

public final class FetchGalleryPhotosInteractorImpl_Factory implements Factory<FetchGalleryPhotosInteractorImpl> {
  private final Provider<BaseActivity> activityProvider;

  public FetchGalleryPhotosInteractorImpl_Factory(Provider<BaseActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FetchGalleryPhotosInteractorImpl get() {
    return newInstance(activityProvider.get());
  }

  public static FetchGalleryPhotosInteractorImpl_Factory create(
      Provider<BaseActivity> activityProvider) {
    return new FetchGalleryPhotosInteractorImpl_Factory(activityProvider);
  }

  public static FetchGalleryPhotosInteractorImpl newInstance(BaseActivity activity) {
    return new FetchGalleryPhotosInteractorImpl(activity);
  }
}
