/*
 * Builds PensionFundListViewModel instances by calling its constructor with a session handler, two
 * schedulers and the fund list fetch interactor. get pulls a value from each of the four providers
 * on every call and passes them to newInstance, so each get yields a new view model object.
 */
package com.taltevio.erste.ui.funds.list.pension;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.funds.pension.FetchPensionFundListInteractor;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PensionFundListViewModel_Factory implements Factory<PensionFundListViewModel> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  /**
   * ioSchedulerProvider and callbackSchedulerProvider share the type Provider<Scheduler>, so only
   * their position in the constructor and create calls keeps them apart. Swapping them would still
   * compile.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<FetchPensionFundListInteractor> fetchPensionFundListInteractorProvider;

  public PensionFundListViewModel_Factory(Provider<SessionHandler> sessionHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<FetchPensionFundListInteractor> fetchPensionFundListInteractorProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.fetchPensionFundListInteractorProvider = fetchPensionFundListInteractorProvider;
  }

  @Override
  public PensionFundListViewModel get() {
    return newInstance(sessionHandlerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), fetchPensionFundListInteractorProvider.get());
  }

  public static PensionFundListViewModel_Factory create(
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<FetchPensionFundListInteractor> fetchPensionFundListInteractorProvider) {
    return new PensionFundListViewModel_Factory(sessionHandlerProvider, ioSchedulerProvider, callbackSchedulerProvider, fetchPensionFundListInteractorProvider);
  }

  /**
   * Unlike the module factory, this method makes no null check. Whatever the providers return is
   * passed straight to the constructor.
   */
  public static PensionFundListViewModel newInstance(SessionHandler sessionHandler,
      Scheduler ioScheduler, Scheduler callbackScheduler,
      FetchPensionFundListInteractor fetchPensionFundListInteractor) {
    return new PensionFundListViewModel(sessionHandler, ioScheduler, callbackScheduler, fetchPensionFundListInteractor);
  }
}
