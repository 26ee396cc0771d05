package com.taltevio.erste.ui.accounts.details.other;

import ca.c_2;

import com.taltevio.erste.data.interactors.accounts.FetchAccountAuthorizedUsersInteractor;
import com.taltevio.erste.data.interactors.accounts.FetchAccountDetailsInteractor;
import com.taltevio.erste.ui.BaseMvp;

import ja.u_2;

import mb.a_2;

/**
 * Creates an OtherAccountDetailsPresenter from seven dependencies. Each one is read from its own
 * provider on every get(), so no instance is kept between calls.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherAccountDetailsPresenter_Factory implements c_2<OtherAccountDetailsPresenter> {
  private final a_2<OtherAccountDetailsMvp.View> viewProvider;

  private final a_2<BaseMvp.ErrorListener> errorListenerProvider;

  private final a_2<ma.a_2> compositeDisposableProvider;

  private final a_2<FetchAccountAuthorizedUsersInteractor> fetchAccountAuthorizedUsersInteractorProvider;

  private final a_2<FetchAccountDetailsInteractor> fetchAccountDetailsInteractorProvider;

  // ioSchedulerProvider and callbackSchedulerProvider share the type u_2, so only their position
  // tells them apart. Swapping them in any call still compiles.
  private final a_2<u_2> ioSchedulerProvider;

  private final a_2<u_2> callbackSchedulerProvider;

  public OtherAccountDetailsPresenter_Factory(a_2<OtherAccountDetailsMvp.View> viewProvider,
      a_2<BaseMvp.ErrorListener> errorListenerProvider,
      a_2<ma.a_2> compositeDisposableProvider,
      a_2<FetchAccountAuthorizedUsersInteractor> fetchAccountAuthorizedUsersInteractorProvider,
      a_2<FetchAccountDetailsInteractor> fetchAccountDetailsInteractorProvider,
      a_2<u_2> ioSchedulerProvider, a_2<u_2> callbackSchedulerProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.fetchAccountAuthorizedUsersInteractorProvider = fetchAccountAuthorizedUsersInteractorProvider;
    this.fetchAccountDetailsInteractorProvider = fetchAccountDetailsInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public OtherAccountDetailsPresenter get() {
    // Argument order must match newInstance and the presenter constructor: view, error listener,
    // composite disposable, the authorized users interactor, the account details interactor, then
    // the io scheduler before the callback scheduler.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), compositeDisposableProvider.get(), fetchAccountAuthorizedUsersInteractorProvider.get(), fetchAccountDetailsInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  public static OtherAccountDetailsPresenter_Factory create(
      a_2<OtherAccountDetailsMvp.View> viewProvider,
      a_2<BaseMvp.ErrorListener> errorListenerProvider,
      a_2<ma.a_2> compositeDisposableProvider,
      a_2<FetchAccountAuthorizedUsersInteractor> fetchAccountAuthorizedUsersInteractorProvider,
      a_2<FetchAccountDetailsInteractor> fetchAccountDetailsInteractorProvider,
      a_2<u_2> ioSchedulerProvider, a_2<u_2> callbackSchedulerProvider) {
    return new OtherAccountDetailsPresenter_Factory(viewProvider, errorListenerProvider, compositeDisposableProvider, fetchAccountAuthorizedUsersInteractorProvider, fetchAccountDetailsInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  public static OtherAccountDetailsPresenter newInstance(OtherAccountDetailsMvp.View view,
      BaseMvp.ErrorListener errorListener, ma.a_2 compositeDisposable,
      FetchAccountAuthorizedUsersInteractor fetchAccountAuthorizedUsersInteractor,
      FetchAccountDetailsInteractor fetchAccountDetailsInteractor, u_2 ioScheduler,
      u_2 callbackScheduler) {
    return new OtherAccountDetailsPresenter(view, errorListener, compositeDisposable, fetchAccountAuthorizedUsersInteractor, fetchAccountDetailsInteractor, ioScheduler, callbackScheduler);
  }
}
