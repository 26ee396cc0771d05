/*
 * Builds an AccountStatementViewModel from a session handler, a statement interactor and two
 * schedulers. get reads all four providers and passes their values through newInstance, which is
 * also the entry point when the values are already at hand.
 */
package com.taltevio.erste.ui.payments.corporate.invoices.statement;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.corporate.statement.AccountStatementInteractor;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AccountStatementViewModel_Factory implements Factory<AccountStatementViewModel> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<AccountStatementInteractor> interactorProvider;

  /**
   * ioSchedulerProvider and callbackSchedulerProvider share the type Provider<Scheduler>, so only
   * their position tells them apart. Swapping them in create or in the constructor still compiles
   * but hands each scheduler to the wrong role.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public AccountStatementViewModel_Factory(Provider<SessionHandler> sessionHandlerProvider,
      Provider<AccountStatementInteractor> interactorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.interactorProvider = interactorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public AccountStatementViewModel get() {
    // Every call constructs a separate view model; this factory keeps no instance between calls.
    return newInstance(sessionHandlerProvider.get(), interactorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  public static AccountStatementViewModel_Factory create(
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<AccountStatementInteractor> interactorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    return new AccountStatementViewModel_Factory(sessionHandlerProvider, interactorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  public static AccountStatementViewModel newInstance(SessionHandler sessionHandler,
      AccountStatementInteractor interactor, Scheduler ioScheduler,
      Scheduler callbackScheduler) {
    // The argument order follows the AccountStatementViewModel constructor.
    return new AccountStatementViewModel(sessionHandler, interactor, ioScheduler, callbackScheduler);
  }
}
