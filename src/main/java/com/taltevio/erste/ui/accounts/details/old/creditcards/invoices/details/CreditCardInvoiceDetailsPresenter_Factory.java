/*
 * Dagger factory that builds `CreditCardInvoiceDetailsPresenter` from eight providers, one for
 * each constructor argument. `get` asks every provider for a value on each call and passes the
 * values to `newInstance` in constructor order. Each `get` therefore builds a new presenter, and
 * its dependencies are only as shared as their providers make them. `create` simply wraps the
 * providers. `newInstance` calls the package-private constructor, which lets code in other
 * packages build the presenter through this class.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.details;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.credit_cards.FetchCreditCardTransactionsInteractor;
import com.taltevio.erste.data.interactors.credit_cards.SendCreditCardInvoiceInteractor;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds only providers, not built values, so nothing is resolved until `get` is called.
 */
public final class CreditCardInvoiceDetailsPresenter_Factory implements Factory<CreditCardInvoiceDetailsPresenter> {
  private final Provider<CreditCardInvoiceDetailsMvp.View> viewProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<FetchCreditCardTransactionsInteractor> fetchCreditCardTransactionsInteractorProvider;

  private final Provider<SendCreditCardInvoiceInteractor> sendCreditCardInvoiceInteractorProvider;

  /**
   * Both scheduler providers have the same type and differ only by position, so swapping them
   * would silently swap the IO and callback schedulers.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * A new composite is requested for every `get`, so presenters built by one factory share a
   * composite only if this provider returns the same instance.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CreditCardInvoiceDetailsPresenter_Factory(Provider<CreditCardInvoiceDetailsMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<FetchCreditCardTransactionsInteractor> fetchCreditCardTransactionsInteractorProvider,
      Provider<SendCreditCardInvoiceInteractor> sendCreditCardInvoiceInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.fetchCreditCardTransactionsInteractorProvider = fetchCreditCardTransactionsInteractorProvider;
    this.sendCreditCardInvoiceInteractorProvider = sendCreditCardInvoiceInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Resolves all eight providers in constructor order and builds one presenter from them.
   */
  @Override
  public CreditCardInvoiceDetailsPresenter get() {
    return newInstance(viewProvider.get(), errorListenerProvider.get(), sessionHandlerProvider.get(), fetchCreditCardTransactionsInteractorProvider.get(), sendCreditCardInvoiceInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that stores the providers without calling any of them.
   */
  public static CreditCardInvoiceDetailsPresenter_Factory create(
      Provider<CreditCardInvoiceDetailsMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<FetchCreditCardTransactionsInteractor> fetchCreditCardTransactionsInteractorProvider,
      Provider<SendCreditCardInvoiceInteractor> sendCreditCardInvoiceInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CreditCardInvoiceDetailsPresenter_Factory(viewProvider, errorListenerProvider, sessionHandlerProvider, fetchCreditCardTransactionsInteractorProvider, sendCreditCardInvoiceInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, in the same argument order as the
   * constructor.
   */
  public static CreditCardInvoiceDetailsPresenter newInstance(
      CreditCardInvoiceDetailsMvp.View view, BaseMvp.ErrorListener errorListener,
      SessionHandler sessionHandler,
      FetchCreditCardTransactionsInteractor fetchCreditCardTransactionsInteractor,
      SendCreditCardInvoiceInteractor sendCreditCardInvoiceInteractor, Scheduler ioScheduler,
      Scheduler callbackScheduler, CompositeDisposable compositeDisposable) {
    return new CreditCardInvoiceDetailsPresenter(view, errorListener, sessionHandler, fetchCreditCardTransactionsInteractor, sendCreditCardInvoiceInteractor, ioScheduler, callbackScheduler, compositeDisposable);
  }
}
