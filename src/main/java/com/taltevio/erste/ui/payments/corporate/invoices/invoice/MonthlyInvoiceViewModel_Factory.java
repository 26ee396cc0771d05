/*
 * Builds MonthlyInvoiceViewModel from a session handler, an invoice interactor and two schedulers.
 * get takes one value from each stored provider and passes them to newInstance, which calls the
 * view model constructor with the same argument order. create only wraps the providers in a new
 * factory.
 */
package com.taltevio.erste.ui.payments.corporate.invoices.invoice;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.corporate.invoice.MonthlyInvoiceInteractor;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MonthlyInvoiceViewModel_Factory implements Factory<MonthlyInvoiceViewModel> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<MonthlyInvoiceInteractor> interactorProvider;

  /**
   * Both scheduler providers are typed Scheduler and differ only by position. Swapping them anywhere in
   * this class still compiles but exchanges their roles.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public MonthlyInvoiceViewModel_Factory(Provider<SessionHandler> sessionHandlerProvider,
      Provider<MonthlyInvoiceInteractor> interactorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    // Providers are only stored here; none is read until get is called.
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.interactorProvider = interactorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public MonthlyInvoiceViewModel get() {
    // Every get reads all four providers once, session handler first, and returns a new view
    // model. Any sharing of the inner objects comes from the providers themselves.
    return newInstance(sessionHandlerProvider.get(), interactorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  public static MonthlyInvoiceViewModel_Factory create(
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<MonthlyInvoiceInteractor> interactorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    return new MonthlyInvoiceViewModel_Factory(sessionHandlerProvider, interactorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * newInstance skips providers entirely, so it builds the view model from objects a caller
   * already holds and passes them on without checks.
   */
  public static MonthlyInvoiceViewModel newInstance(SessionHandler sessionHandler,
      MonthlyInvoiceInteractor interactor, Scheduler ioScheduler, Scheduler callbackScheduler) {
    return new MonthlyInvoiceViewModel(sessionHandler, interactor, ioScheduler, callbackScheduler);
  }
}
