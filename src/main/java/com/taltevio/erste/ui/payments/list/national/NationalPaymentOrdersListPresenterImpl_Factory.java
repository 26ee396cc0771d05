/*
 * Creates NationalPaymentOrdersListPresenterImpl instances from eleven dependencies: two
 * schedulers, the list view, the payment order, exchange office, transaction and filter
 * interactors, retail and internal order adapters, the session handler and preferences. get reads
 * every provider in turn and passes the values to newInstance, which calls the presenter's
 * constructor in the same order. create and the constructor only store providers and resolve
 * nothing. The view is resolved through NationalPaymentOrderListModule's binding, which maps it to
 * the fragment.
 */
package com.taltevio.erste.ui.payments.list.national;

import dagger.internal.Factory;

import com.taltevio.erste.data.adapters.CreateInternalPaymentOrderAdapter;
import com.taltevio.erste.data.adapters.CreateRetailPaymentOrderAdapter;
import com.taltevio.erste.data.interactors.payments.PaymentOrderFilterInteractor;
import com.taltevio.erste.data.interactors.payments.PaymentOrderInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mvp.interactors.ExchangeOfficeInteractor;
import com.taltevio.smartbanking.mvp.interactors.TransactionInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NationalPaymentOrdersListPresenterImpl_Factory implements Factory<NationalPaymentOrdersListPresenterImpl> {
  /**
   * The two scheduler providers are told apart only by position, since both are
   * Provider<Scheduler>. The first feeds the presenter's ioScheduler, the second its
   * callbackScheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * Requests for NationalPaymentOrdersListView resolve through the module binding to
   * NationalPaymentOrdersListFragment, so the presenter gets a fragment as its view.
   */
  private final Provider<NationalPaymentOrdersListView> viewProvider;

  private final Provider<PaymentOrderInteractor> paymentOrderInteractorProvider;

  /**
   * orderAdapterProvider supplies the retail adapter and internalOrderAdapterProvider the internal
   * one; they reach the presenter as separate constructor arguments.
   */
  private final Provider<CreateRetailPaymentOrderAdapter> orderAdapterProvider;

  private final Provider<CreateInternalPaymentOrderAdapter> internalOrderAdapterProvider;

  private final Provider<ExchangeOfficeInteractor> exchangeOfficeInteractorProvider;

  private final Provider<TransactionInteractor> transactionInteractorProvider;

  private final Provider<PaymentOrderFilterInteractor> paymentsFilterInteractorProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Only stores the providers. No dependency is created until a presenter is requested through
   * get.
   */
  public NationalPaymentOrdersListPresenterImpl_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<NationalPaymentOrdersListView> viewProvider,
      Provider<PaymentOrderInteractor> paymentOrderInteractorProvider,
      Provider<CreateRetailPaymentOrderAdapter> orderAdapterProvider,
      Provider<CreateInternalPaymentOrderAdapter> internalOrderAdapterProvider,
      Provider<ExchangeOfficeInteractor> exchangeOfficeInteractorProvider,
      Provider<TransactionInteractor> transactionInteractorProvider,
      Provider<PaymentOrderFilterInteractor> paymentsFilterInteractorProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<Preferences> preferencesProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.viewProvider = viewProvider;
    this.paymentOrderInteractorProvider = paymentOrderInteractorProvider;
    this.orderAdapterProvider = orderAdapterProvider;
    this.internalOrderAdapterProvider = internalOrderAdapterProvider;
    this.exchangeOfficeInteractorProvider = exchangeOfficeInteractorProvider;
    this.transactionInteractorProvider = transactionInteractorProvider;
    this.paymentsFilterInteractorProvider = paymentsFilterInteractorProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NationalPaymentOrdersListPresenterImpl get() {
    // Each call resolves all eleven providers in parameter order and builds a new presenter. None
    // is cached here, so any sharing of instances comes from how the individual providers were
    // created.
    return newInstance(ioSchedulerProvider.get(), callbackSchedulerProvider.get(), viewProvider.get(), paymentOrderInteractorProvider.get(), orderAdapterProvider.get(), internalOrderAdapterProvider.get(), exchangeOfficeInteractorProvider.get(), transactionInteractorProvider.get(), paymentsFilterInteractorProvider.get(), sessionHandlerProvider.get(), preferencesProvider.get());
  }

  public static NationalPaymentOrdersListPresenterImpl_Factory create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<NationalPaymentOrdersListView> viewProvider,
      Provider<PaymentOrderInteractor> paymentOrderInteractorProvider,
      Provider<CreateRetailPaymentOrderAdapter> orderAdapterProvider,
      Provider<CreateInternalPaymentOrderAdapter> internalOrderAdapterProvider,
      Provider<ExchangeOfficeInteractor> exchangeOfficeInteractorProvider,
      Provider<TransactionInteractor> transactionInteractorProvider,
      Provider<PaymentOrderFilterInteractor> paymentsFilterInteractorProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<Preferences> preferencesProvider) {
    return new NationalPaymentOrdersListPresenterImpl_Factory(ioSchedulerProvider, callbackSchedulerProvider, viewProvider, paymentOrderInteractorProvider, orderAdapterProvider, internalOrderAdapterProvider, exchangeOfficeInteractorProvider, transactionInteractorProvider, paymentsFilterInteractorProvider, sessionHandlerProvider, preferencesProvider);
  }

  /**
   * Takes already resolved values in the presenter constructor's order and forwards them
   * unchanged, so a presenter can be built without any providers. The two Scheduler arguments can
   * be swapped without a compile error, so their order alone keeps ioScheduler and
   * callbackScheduler apart.
   */
  public static NationalPaymentOrdersListPresenterImpl newInstance(Scheduler ioScheduler,
      Scheduler callbackScheduler, NationalPaymentOrdersListView view,
      PaymentOrderInteractor paymentOrderInteractor,
      CreateRetailPaymentOrderAdapter orderAdapter,
      CreateInternalPaymentOrderAdapter internalOrderAdapter,
      ExchangeOfficeInteractor exchangeOfficeInteractor,
      TransactionInteractor transactionInteractor,
      PaymentOrderFilterInteractor paymentsFilterInteractor, SessionHandler sessionHandler,
      Preferences preferences) {
    return new NationalPaymentOrdersListPresenterImpl(ioScheduler, callbackScheduler, view, paymentOrderInteractor, orderAdapter, internalOrderAdapter, exchangeOfficeInteractor, transactionInteractor, paymentsFilterInteractor, sessionHandler, preferences);
  }
}
