/*
 * Builds PaymentScanPresenter instances from seven providers, one for each constructor argument.
 * get asks every provider for a value and passes the results to newInstance, which calls the
 * constructor, so each get returns a new presenter. The static create and newInstance methods let
 * callers build the factory, or a presenter, from providers or from ready dependencies.
 */
package com.taltevio.erste.ui.scan;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.gallery.FetchGalleryPhotosInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PaymentScanPresenter_Factory implements Factory<PaymentScanPresenter> {
  /**
   * Each provider field matches one constructor parameter of PaymentScanPresenter, in the same
   * order.
   */
  private final Provider<PaymentScanMvp.View> viewProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * The two Scheduler providers share a type, so they are told apart only by position. Computation
   * comes before callback in every signature here, matching the presenter's constructor.
   */
  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FetchGalleryPhotosInteractor> fetchGalleryPhotosInteractorProvider;

  public PaymentScanPresenter_Factory(Provider<PaymentScanMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FetchGalleryPhotosInteractor> fetchGalleryPhotosInteractorProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.preferencesProvider = preferencesProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.fetchGalleryPhotosInteractorProvider = fetchGalleryPhotosInteractorProvider;
  }

  @Override
  public PaymentScanPresenter get() {
    // Each call reads all seven providers again, so any provider that returns new objects gives
    // each presenter its own.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), preferencesProvider.get(), computationSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get(), fetchGalleryPhotosInteractorProvider.get());
  }

  public static PaymentScanPresenter_Factory create(Provider<PaymentScanMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FetchGalleryPhotosInteractor> fetchGalleryPhotosInteractorProvider) {
    return new PaymentScanPresenter_Factory(viewProvider, errorListenerProvider, preferencesProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, fetchGalleryPhotosInteractorProvider);
  }

  public static PaymentScanPresenter newInstance(PaymentScanMvp.View view,
      BaseMvp.ErrorListener errorListener, Preferences preferences, Scheduler computationScheduler,
      Scheduler callbackScheduler, CompositeDisposable compositeDisposable,
      FetchGalleryPhotosInteractor fetchGalleryPhotosInteractor) {
    // Calls the @Inject constructor directly with dependencies that are already in hand, without
    // going through any provider.
    return new PaymentScanPresenter(view, errorListener, preferences, computationScheduler, callbackScheduler, compositeDisposable, fetchGalleryPhotosInteractor);
  }
}
