/*
 * Builds SepaPaymentOrdersListPresenterImpl from ten providers: two schedulers, a session handler,
 * the list view, four SEPA interactors, an exchange office interactor and preferences. The
 * providers are stored once at construction. Each get() resolves all ten in a fixed order and
 * passes the values to newInstance, which calls the presenter constructor with the same order. The
 * view provider yields the list view interface, which SepaPaymentOrderListModule binds to
 * SepaPaymentOrdersListFragment. The built presenter is in turn what
 * SepaPaymentOrdersListFragment_MembersInjector stores in the fragment's presenter field.
 */
package com.taltevio.erste.ui.payments.list.sepa;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.sepa.SepaFilterTransactionsInteractor;
import com.taltevio.erste.data.interactors.sepa.SepaPaymentTemplateTransactionInteractor;
import com.taltevio.erste.data.interactors.sepa.SepaTransactionsGroupSigningInteractor;
import com.taltevio.erste.data.interactors.sepa.SepaTransactionsOverviewInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mvp.interactors.ExchangeOfficeInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Holds no built presenter, so each get() call creates a new SepaPaymentOrdersListPresenterImpl.
 */
public final class SepaPaymentOrdersListPresenterImpl_Factory implements Factory<SepaPaymentOrdersListPresenterImpl> {
  /**
   * This provider and callbackSchedulerProvider share the type Scheduler. They are told apart only by
   * their position. Swapping them in any argument list still compiles but passes each value in the
   * other's place.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  /**
   * Resolves to the SepaPaymentOrdersListView binding. SepaPaymentOrderListModule binds that to
   * SepaPaymentOrdersListFragment, so the presenter gets a fragment as its view.
   */
  private final Provider<SepaPaymentOrdersListView> viewProvider;

  private final Provider<SepaTransactionsOverviewInteractor> transactionsOverviewInteractorProvider;

  /**
   * The field name says signing group and the type says group signing. Both name the same
   * argument, which is passed sixth.
   */
  private final Provider<SepaTransactionsGroupSigningInteractor> transactionsSigningGroupInteractorProvider;

  private final Provider<SepaPaymentTemplateTransactionInteractor> sepaPaymentTemplateTransactionInteractorProvider;

  private final Provider<SepaFilterTransactionsInteractor> sepaFilterTransactionsInteractorProvider;

  private final Provider<ExchangeOfficeInteractor> exchangeOfficeInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Parameter order must match every other list in this class. The two Scheduler parameters come
   * first and are told apart only by position.
   */
  public SepaPaymentOrdersListPresenterImpl_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<SepaPaymentOrdersListView> viewProvider,
      Provider<SepaTransactionsOverviewInteractor> transactionsOverviewInteractorProvider,
      Provider<SepaTransactionsGroupSigningInteractor> transactionsSigningGroupInteractorProvider,
      Provider<SepaPaymentTemplateTransactionInteractor> sepaPaymentTemplateTransactionInteractorProvider,
      Provider<SepaFilterTransactionsInteractor> sepaFilterTransactionsInteractorProvider,
      Provider<ExchangeOfficeInteractor> exchangeOfficeInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.viewProvider = viewProvider;
    this.transactionsOverviewInteractorProvider = transactionsOverviewInteractorProvider;
    this.transactionsSigningGroupInteractorProvider = transactionsSigningGroupInteractorProvider;
    this.sepaPaymentTemplateTransactionInteractorProvider = sepaPaymentTemplateTransactionInteractorProvider;
    this.sepaFilterTransactionsInteractorProvider = sepaFilterTransactionsInteractorProvider;
    this.exchangeOfficeInteractorProvider = exchangeOfficeInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SepaPaymentOrdersListPresenterImpl get() {
    // Calls each provider's get exactly once, left to right, so one presenter costs ten lookups.
    // If any provider throws, no presenter is built and the exception propagates to the caller of
    // get.
    return newInstance(ioSchedulerProvider.get(), callbackSchedulerProvider.get(), sessionHandlerProvider.get(), viewProvider.get(), transactionsOverviewInteractorProvider.get(), transactionsSigningGroupInteractorProvider.get(), sepaPaymentTemplateTransactionInteractorProvider.get(), sepaFilterTransactionsInteractorProvider.get(), exchangeOfficeInteractorProvider.get(), preferencesProvider.get());
  }

  /**
   * Same as calling the constructor, with the same ten providers in the same order. It returns the
   * concrete factory type.
   */
  public static SepaPaymentOrdersListPresenterImpl_Factory create(
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<SepaPaymentOrdersListView> viewProvider,
      Provider<SepaTransactionsOverviewInteractor> transactionsOverviewInteractorProvider,
      Provider<SepaTransactionsGroupSigningInteractor> transactionsSigningGroupInteractorProvider,
      Provider<SepaPaymentTemplateTransactionInteractor> sepaPaymentTemplateTransactionInteractorProvider,
      Provider<SepaFilterTransactionsInteractor> sepaFilterTransactionsInteractorProvider,
      Provider<ExchangeOfficeInteractor> exchangeOfficeInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    // Passes the arguments straight through. Reordering any two same-typed arguments here would go
    // unnoticed by the compiler; that risk applies to the schedulers.
    return new SepaPaymentOrdersListPresenterImpl_Factory(ioSchedulerProvider, callbackSchedulerProvider, sessionHandlerProvider, viewProvider, transactionsOverviewInteractorProvider, transactionsSigningGroupInteractorProvider, sepaPaymentTemplateTransactionInteractorProvider, sepaFilterTransactionsInteractorProvider, exchangeOfficeInteractorProvider, preferencesProvider);
  }

  /**
   * Takes resolved values instead of providers, so a presenter can be built without any Provider
   * wiring. Position alone decides which Scheduler is the io scheduler and which is the callback
   * scheduler.
   */
  public static SepaPaymentOrdersListPresenterImpl newInstance(Scheduler ioScheduler,
      Scheduler callbackScheduler, SessionHandler sessionHandler,
      SepaPaymentOrdersListView view,
      SepaTransactionsOverviewInteractor transactionsOverviewInteractor,
      SepaTransactionsGroupSigningInteractor transactionsSigningGroupInteractor,
      SepaPaymentTemplateTransactionInteractor sepaPaymentTemplateTransactionInteractor,
      SepaFilterTransactionsInteractor sepaFilterTransactionsInteractor,
      ExchangeOfficeInteractor exchangeOfficeInteractor, Preferences preferences) {
    // The tenth argument, preferences, is last here just as in get() and the constructor. All
    // three lists must change together whenever the presenter constructor changes.
    return new SepaPaymentOrdersListPresenterImpl(ioScheduler, callbackScheduler, sessionHandler, view, transactionsOverviewInteractor, transactionsSigningGroupInteractor, sepaPaymentTemplateTransactionInteractor, sepaFilterTransactionsInteractor, exchangeOfficeInteractor, preferences);
  }
}
