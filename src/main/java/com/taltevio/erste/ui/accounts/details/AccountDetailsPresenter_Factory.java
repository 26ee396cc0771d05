/*
 * Builds AccountDetailsPresenter objects for Dagger. The constructor stores eleven providers, and
 * each get() call draws one value from every provider and passes them positionally to newInstance,
 * which calls the presenter constructor. create mirrors the constructor. newInstance allows
 * building a presenter from plain dependencies with no providers at all. The order here starts
 * with the view, error listener, preferences and session handler, then the schedulers and
 * disposable container, then four account interactors. This differs from the credit card presenter
 * factory, so arguments cannot be copied between the two by position.
 */
package com.taltevio.erste.ui.accounts.details;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.accounts.FetchAccountAuthorizedUsersInteractor;
import com.taltevio.erste.data.interactors.accounts.FetchAccountDetailsInteractor;
import com.taltevio.erste.data.interactors.accounts.FetchAmountInAnnouncementInteractor;
import com.taltevio.erste.data.interactors.accounts.FetchMasterCardUsersInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AccountDetailsPresenter_Factory implements Factory<AccountDetailsPresenter> {
  private final Provider<AccountDetailsMvp.View> viewProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  /**
   * The two scheduler providers share the type Provider<Scheduler>, so only argument position
   * distinguishes the I/O scheduler from the callback scheduler. A swapped pair still compiles.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * The four interactor providers come last, in the same order in the constructor, create, get()
   * and newInstance. Each one is asked for a value once per presenter built.
   */
  private final Provider<FetchAccountDetailsInteractor> fetchAccountDetailsInteractorProvider;

  private final Provider<FetchAccountAuthorizedUsersInteractor> fetchAccountAuthorizedUsersInteractorProvider;

  private final Provider<FetchMasterCardUsersInteractor> fetchMasterCardUsersInteractorProvider;

  private final Provider<FetchAmountInAnnouncementInteractor> fetchAmountInAnnouncementInteractorProvider;

  /**
   * Only assignments happen here. A null provider is not detected until get() calls it.
   */
  public AccountDetailsPresenter_Factory(Provider<AccountDetailsMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Preferences> preferencesProvider, Provider<SessionHandler> sessionHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FetchAccountDetailsInteractor> fetchAccountDetailsInteractorProvider,
      Provider<FetchAccountAuthorizedUsersInteractor> fetchAccountAuthorizedUsersInteractorProvider,
      Provider<FetchMasterCardUsersInteractor> fetchMasterCardUsersInteractorProvider,
      Provider<FetchAmountInAnnouncementInteractor> fetchAmountInAnnouncementInteractorProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.fetchAccountDetailsInteractorProvider = fetchAccountDetailsInteractorProvider;
    this.fetchAccountAuthorizedUsersInteractorProvider = fetchAccountAuthorizedUsersInteractorProvider;
    this.fetchMasterCardUsersInteractorProvider = fetchMasterCardUsersInteractorProvider;
    this.fetchAmountInAnnouncementInteractorProvider = fetchAmountInAnnouncementInteractorProvider;
  }

  @Override
  public AccountDetailsPresenter get() {
    // Providers are called left to right in parameter order. An exception from any one of them
    // stops construction before the presenter exists. Each call yields a new presenter object.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), preferencesProvider.get(), sessionHandlerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get(), fetchAccountDetailsInteractorProvider.get(), fetchAccountAuthorizedUsersInteractorProvider.get(), fetchMasterCardUsersInteractorProvider.get(), fetchAmountInAnnouncementInteractorProvider.get());
  }

  /**
   * This passes its eleven providers straight to the constructor in the same positions. It must
   * stay in step with the constructor's parameter order.
   */
  public static AccountDetailsPresenter_Factory create(
      Provider<AccountDetailsMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Preferences> preferencesProvider, Provider<SessionHandler> sessionHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FetchAccountDetailsInteractor> fetchAccountDetailsInteractorProvider,
      Provider<FetchAccountAuthorizedUsersInteractor> fetchAccountAuthorizedUsersInteractorProvider,
      Provider<FetchMasterCardUsersInteractor> fetchMasterCardUsersInteractorProvider,
      Provider<FetchAmountInAnnouncementInteractor> fetchAmountInAnnouncementInteractorProvider) {
    return new AccountDetailsPresenter_Factory(viewProvider, errorListenerProvider, preferencesProvider, sessionHandlerProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, fetchAccountDetailsInteractorProvider, fetchAccountAuthorizedUsersInteractorProvider, fetchMasterCardUsersInteractorProvider, fetchAmountInAnnouncementInteractorProvider);
  }

  /**
   * The argument list mirrors the AccountDetailsPresenter constructor exactly. No values are
   * checked, so nulls pass through to that constructor.
   */
  public static AccountDetailsPresenter newInstance(AccountDetailsMvp.View view,
      BaseMvp.ErrorListener errorListener, Preferences preferences,
      SessionHandler sessionHandler, Scheduler ioScheduler, Scheduler callbackScheduler,
      CompositeDisposable compositeDisposable,
      FetchAccountDetailsInteractor fetchAccountDetailsInteractor,
      FetchAccountAuthorizedUsersInteractor fetchAccountAuthorizedUsersInteractor,
      FetchMasterCardUsersInteractor fetchMasterCardUsersInteractor,
      FetchAmountInAnnouncementInteractor fetchAmountInAnnouncementInteractor) {
    return new AccountDetailsPresenter(view, errorListener, preferences, sessionHandler, ioScheduler, callbackScheduler, compositeDisposable, fetchAccountDetailsInteractor, fetchAccountAuthorizedUsersInteractor, fetchMasterCardUsersInteractor, fetchAmountInAnnouncementInteractor);
  }
}
