package com.taltevio.erste.ui.consents;

import ca.c_2;

import com.taltevio.erste.data.interactors.consents.FetchMyConsentsInteractor;
import com.taltevio.erste.data.interactors.consents.StoreConsentsInteractor;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.handlers.SessionHandler;

import ja.u_2;

import mb.a_2;

import okhttp3.HttpUrl;

/**
 * A factory for {@link ConsentsPresenter}.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ConsentsPresenter_Factory implements c_2 {
  // Every provider has the same type a_2, so only argument position ties a provider to a
  // constructor parameter. A mis-ordered argument compiles and fails with ClassCastException in
  // get().
  private final a_2 viewProvider;

  private final a_2 errorListenerProvider;

  private final a_2 sessionHandlerProvider;

  private final a_2 ioSchedulerProvider;

  private final a_2 callbackSchedulerProvider;

  private final a_2 compositeDisposableProvider;

  private final a_2 consentDataAdapterProvider;

  private final a_2 fetchMyConsentsInteractorProvider;

  private final a_2 storeConsentsInteractorProvider;

  private final a_2 publicApiUrlProvider;

  public ConsentsPresenter_Factory(a_2 viewProvider,
      a_2 errorListenerProvider,
      a_2 sessionHandlerProvider, a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider,
      a_2 compositeDisposableProvider,
      a_2 consentDataAdapterProvider,
      a_2 fetchMyConsentsInteractorProvider,
      a_2 storeConsentsInteractorProvider,
      a_2 publicApiUrlProvider) {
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
    // compositeDisposable is cast to ma.a_2, a different type from the mb.a_2 providers, which is
    // why it is fully qualified.
    return newInstance((ConsentsMvp.View) viewProvider.get(), (BaseMvp.ErrorListener) errorListenerProvider.get(), (SessionHandler) sessionHandlerProvider.get(), (u_2) ioSchedulerProvider.get(), (u_2) callbackSchedulerProvider.get(), (ma.a_2) compositeDisposableProvider.get(), (ConsentDataAdapter) consentDataAdapterProvider.get(), (FetchMyConsentsInteractor) fetchMyConsentsInteractorProvider.get(), (StoreConsentsInteractor) storeConsentsInteractorProvider.get(), (HttpUrl) publicApiUrlProvider.get());
  }

  // Only stores the providers. Nothing is resolved until get().
  public static ConsentsPresenter_Factory create(a_2 viewProvider,
      a_2 errorListenerProvider,
      a_2 sessionHandlerProvider, a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider,
      a_2 compositeDisposableProvider,
      a_2 consentDataAdapterProvider,
      a_2 fetchMyConsentsInteractorProvider,
      a_2 storeConsentsInteractorProvider,
      a_2 publicApiUrlProvider) {
    return new ConsentsPresenter_Factory(viewProvider, errorListenerProvider, sessionHandlerProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, consentDataAdapterProvider, fetchMyConsentsInteractorProvider, storeConsentsInteractorProvider, publicApiUrlProvider);
  }

  // Builds the presenter without providers. The presenter's constructor is package-private, so
  // this class must stay in the same package.
  public static ConsentsPresenter newInstance(ConsentsMvp.View view,
      BaseMvp.ErrorListener errorListener, SessionHandler sessionHandler, u_2 ioScheduler,
      u_2 callbackScheduler, ma.a_2 compositeDisposable,
      ConsentDataAdapter consentDataAdapter,
      FetchMyConsentsInteractor fetchMyConsentsInteractor,
      StoreConsentsInteractor storeConsentsInteractor, HttpUrl publicApiUrl) {
    return new ConsentsPresenter(view, errorListener, sessionHandler, ioScheduler, callbackScheduler, compositeDisposable, consentDataAdapter, fetchMyConsentsInteractor, storeConsentsInteractor, publicApiUrl);
  }
}
