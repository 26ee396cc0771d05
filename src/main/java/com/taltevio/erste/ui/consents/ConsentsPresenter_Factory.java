/*
 * Builds ConsentsPresenter from ten raw Providers. get() pulls one value from each provider, casts
 * it to the matching constructor parameter type and passes the values to newInstance, which calls
 * the constructor in the same order. create() wires the providers. Nothing is cached, so each
 * get() yields a new presenter.
 */
package com.taltevio.erste.ui.consents;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.consents.FetchMyConsentsInteractor;
import com.taltevio.erste.data.interactors.consents.StoreConsentsInteractor;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.HttpUrl;

/**
 * A factory for {@link ConsentsPresenter}.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ConsentsPresenter_Factory implements Factory {
  // Every provider has the same type Provider, so only argument position ties a provider to a
  // constructor parameter. A mis-ordered argument compiles and fails with ClassCastException in
  // get().
  private final Provider viewProvider;

  private final Provider errorListenerProvider;

  private final Provider sessionHandlerProvider;

  // The ioScheduler and callbackScheduler providers both yield Scheduler, so swapping them passes
  // the casts and only changes which scheduler does the work and which receives results.
  private final Provider ioSchedulerProvider;

  private final Provider callbackSchedulerProvider;

  private final Provider compositeDisposableProvider;

  private final Provider consentDataAdapterProvider;

  private final Provider fetchMyConsentsInteractorProvider;

  private final Provider storeConsentsInteractorProvider;

  private final Provider publicApiUrlProvider;

  // Only stores the providers; none of them is called until get().
  public ConsentsPresenter_Factory(Provider viewProvider,
      Provider errorListenerProvider,
      Provider sessionHandlerProvider, Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider,
      Provider compositeDisposableProvider,
      Provider consentDataAdapterProvider,
      Provider fetchMyConsentsInteractorProvider,
      Provider storeConsentsInteractorProvider,
      Provider publicApiUrlProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.consentDataAdapterProvider = consentDataAdapterProvider;
    this.fetchMyConsentsInteractorProvider = fetchMyConsentsInteractorProvider;
    this.storeConsentsInteractorProvider = storeConsentsInteractorProvider;
    this.publicApiUrlProvider = publicApiUrlProvider;
  }

  @Override
  public ConsentsPresenter get() {
    // Each call builds a new presenter and pulls a fresh value from every provider.
    // compositeDisposable is cast to io.reactivex.disposables.CompositeDisposable, a different type from the javax.inject.Provider providers, which is
    // why it is fully qualified.
    return newInstance((ConsentsMvp.View) viewProvider.get(), (BaseMvp.ErrorListener) errorListenerProvider.get(), (SessionHandler) sessionHandlerProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) callbackSchedulerProvider.get(), (io.reactivex.disposables.CompositeDisposable) compositeDisposableProvider.get(), (ConsentDataAdapter) consentDataAdapterProvider.get(), (FetchMyConsentsInteractor) fetchMyConsentsInteractorProvider.get(), (StoreConsentsInteractor) storeConsentsInteractorProvider.get(), (HttpUrl) publicApiUrlProvider.get());
  }

  // Static entry point with the same argument order as the constructor.
  public static ConsentsPresenter_Factory create(Provider viewProvider,
      Provider errorListenerProvider,
      Provider sessionHandlerProvider, Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider,
      Provider compositeDisposableProvider,
      Provider consentDataAdapterProvider,
      Provider fetchMyConsentsInteractorProvider,
      Provider storeConsentsInteractorProvider,
      Provider publicApiUrlProvider) {
    return new ConsentsPresenter_Factory(viewProvider, errorListenerProvider, sessionHandlerProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, consentDataAdapterProvider, fetchMyConsentsInteractorProvider, storeConsentsInteractorProvider, publicApiUrlProvider);
  }

  // Builds a presenter from values already in hand. It can reach the package-private constructor
  // because it sits in the same package.
  public static ConsentsPresenter newInstance(ConsentsMvp.View view,
      BaseMvp.ErrorListener errorListener, SessionHandler sessionHandler, Scheduler ioScheduler,
      Scheduler callbackScheduler, io.reactivex.disposables.CompositeDisposable compositeDisposable,
      ConsentDataAdapter consentDataAdapter,
      FetchMyConsentsInteractor fetchMyConsentsInteractor,
      StoreConsentsInteractor storeConsentsInteractor, HttpUrl publicApiUrl) {
    return new ConsentsPresenter(view, errorListener, sessionHandler, ioScheduler, callbackScheduler, compositeDisposable, consentDataAdapter, fetchMyConsentsInteractor, storeConsentsInteractor, publicApiUrl);
  }
}
