/*
 * Constructs OtherAccountDetailsPresenter from seven providers: the view, an error listener, a
 * CompositeDisposable, an interactor for the account's authorized users, an interactor for account
 * details, and two RxJava schedulers. get calls each provider once and passes the results to
 * newInstance, which calls the presenter's constructor, so each get returns a new presenter. The
 * constructor and create take the same seven providers in the same order, and that order matches
 * newInstance's parameters.
 */
package com.taltevio.erste.ui.accounts.details.other;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.accounts.FetchAccountAuthorizedUsersInteractor;
import com.taltevio.erste.data.interactors.accounts.FetchAccountDetailsInteractor;
import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherAccountDetailsPresenter_Factory implements Factory<OtherAccountDetailsPresenter> {
  // Supplies the view that is handed to the presenter as its first argument.
  private final Provider<OtherAccountDetailsMvp.View> viewProvider;

  // Supplies the error listener. OtherAccountModule_ErrorListenerFactory is a Factory of this same
  // type.
  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  // A new presenter gets whatever this provider returns on that call, so whether presenters share
  // one CompositeDisposable depends on how the provider is bound.
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FetchAccountAuthorizedUsersInteractor> fetchAccountAuthorizedUsersInteractorProvider;

  // Supplies the account details interactor, passed to the presenter fifth, after the authorized
  // users interactor.
  private final Provider<FetchAccountDetailsInteractor> fetchAccountDetailsInteractorProvider;

  // ioSchedulerProvider and callbackSchedulerProvider share the type Scheduler, so only their position
  // tells them apart. Swapping them in any call still compiles.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public OtherAccountDetailsPresenter_Factory(Provider<OtherAccountDetailsMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FetchAccountAuthorizedUsersInteractor> fetchAccountAuthorizedUsersInteractorProvider,
      Provider<FetchAccountDetailsInteractor> fetchAccountDetailsInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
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
    // Each provider is called once per get, left to right. Any side effects of those calls happen
    // in this order, and the io scheduler is passed sixth and the callback scheduler seventh.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), compositeDisposableProvider.get(), fetchAccountAuthorizedUsersInteractorProvider.get(), fetchAccountDetailsInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the providers in the same order.
  public static OtherAccountDetailsPresenter_Factory create(
      Provider<OtherAccountDetailsMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FetchAccountAuthorizedUsersInteractor> fetchAccountAuthorizedUsersInteractorProvider,
      Provider<FetchAccountDetailsInteractor> fetchAccountDetailsInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    return new OtherAccountDetailsPresenter_Factory(viewProvider, errorListenerProvider, compositeDisposableProvider, fetchAccountAuthorizedUsersInteractorProvider, fetchAccountDetailsInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  // Passes all seven values straight to the presenter's constructor in the same order, with no
  // provider involved.
  public static OtherAccountDetailsPresenter newInstance(OtherAccountDetailsMvp.View view,
      BaseMvp.ErrorListener errorListener, CompositeDisposable compositeDisposable,
      FetchAccountAuthorizedUsersInteractor fetchAccountAuthorizedUsersInteractor,
      FetchAccountDetailsInteractor fetchAccountDetailsInteractor, Scheduler ioScheduler,
      Scheduler callbackScheduler) {
    return new OtherAccountDetailsPresenter(view, errorListener, compositeDisposable, fetchAccountAuthorizedUsersInteractor, fetchAccountDetailsInteractor, ioScheduler, callbackScheduler);
  }
}
