/*
 * Builds GalleryPresenter instances from six providers, one per constructor argument. Each get()
 * asks every provider for a value and passes the values to newInstance, so each call builds a new
 * presenter. newInstance can also be called directly by code that already holds the dependencies.
 * The two Scheduler providers carry no qualifier at this level and are told apart only by
 * position.
 */
package com.taltevio.erste.ui.scan.gallery;

import com.taltevio.erste.data.interactors.gallery.FetchGalleryPhotosInteractor;
import com.taltevio.erste.ui.BaseMvp;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryPresenter_Factory implements Factory<GalleryPresenter> {
  private final Provider<GalleryMvp.View> viewProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  // First Scheduler argument: it becomes the presenter's computation scheduler, used in
  // subscribeOn.
  private final Provider<Scheduler> computationSchedulerProvider;

  // Second Scheduler argument: it becomes the callback scheduler, used in observeOn. Swapping it
  // with the one above would move cursor reading onto the callback thread and view updates off it.
  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FetchGalleryPhotosInteractor> fetchGalleryPhotosInteractorProvider;

  public GalleryPresenter_Factory(Provider<GalleryMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FetchGalleryPhotosInteractor> fetchGalleryPhotosInteractorProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.fetchGalleryPhotosInteractorProvider = fetchGalleryPhotosInteractorProvider;
  }

  @Override
  public GalleryPresenter get() {
    // Arguments go in constructor order; because both schedulers share a type, Java would accept
    // them in either order.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), computationSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get(), fetchGalleryPhotosInteractorProvider.get());
  }

  public static GalleryPresenter_Factory create(Provider<GalleryMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FetchGalleryPhotosInteractor> fetchGalleryPhotosInteractorProvider) {
    return new GalleryPresenter_Factory(viewProvider, errorListenerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, fetchGalleryPhotosInteractorProvider);
  }

  public static GalleryPresenter newInstance(GalleryMvp.View view,
      BaseMvp.ErrorListener errorListener, Scheduler computationScheduler,
      Scheduler callbackScheduler, CompositeDisposable compositeDisposable,
      FetchGalleryPhotosInteractor fetchGalleryPhotosInteractor) {
    // Calls the constructor directly, which is possible because this factory is in the presenter's
    // package and the constructor is package-private.
    return new GalleryPresenter(view, errorListener, computationScheduler, callbackScheduler, compositeDisposable, fetchGalleryPhotosInteractor);
  }
}
