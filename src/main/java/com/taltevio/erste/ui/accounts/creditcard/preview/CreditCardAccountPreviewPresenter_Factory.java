/*
 * Builds CreditCardAccountPreviewPresenter objects for Dagger. The constructor stores twelve
 * providers, and each get() call pulls one value from every provider and passes them in a fixed
 * order to newInstance, which calls the presenter constructor. create is a static equivalent of
 * the constructor. newInstance lets a caller that already holds every dependency build a presenter
 * without any providers. The class keeps only the provider references, so whether two presenters
 * share an interactor, scheduler or disposable container depends on how each provider was bound,
 * not on this code.
 */
package com.taltevio.erste.ui.accounts.creditcard.preview;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.credit_cards.FetchCreditCardInvoicesInteractor;
import com.taltevio.erste.data.interactors.credit_cards.FetchCreditCardTransactionsInteractor;
import com.taltevio.erste.data.interactors.credit_cards.FetchCreditCardsInteractor;
import com.taltevio.erste.data.interactors.credit_cards.authorizations.FetchCreditCardPendingAuthorizationInteractor;
import com.taltevio.erste.data.interactors.credit_cards.authorizations.FetchCreditCardPendingAuthorizationsInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreditCardAccountPreviewPresenter_Factory implements Factory<CreditCardAccountPreviewPresenter> {
  private final Provider<CreditCardAccountPreviewMvp.View> viewProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  private final Provider<FetchCreditCardTransactionsInteractor> fetchCreditCardTransactionsInteractorProvider;

  private final Provider<FetchCreditCardsInteractor> fetchCreditCardsInteractorProvider;

  private final Provider<FetchCreditCardInvoicesInteractor> fetchCreditCardInvoicesInteractorProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  /**
   * This field and the next hold two interactor types whose names differ only by a trailing s.
   * Only their position in the argument lists keeps the single-authorization interactor and the
   * list interactor apart.
   */
  private final Provider<FetchCreditCardPendingAuthorizationInteractor> fetchPendingAuthorizationInteractorProvider;

  private final Provider<FetchCreditCardPendingAuthorizationsInteractor> fetchPendingAuthorizationsInteractorProvider;

  /**
   * Both scheduler providers have the same type, Provider<Scheduler>, so the compiler cannot tell
   * them apart. If a caller swaps the ioScheduler and callbackScheduler arguments, the code still
   * compiles, but the presenter receives each scheduler in the other's slot.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * The CompositeDisposable is fetched anew on every get(), so each presenter holds whatever
   * instance this provider returns at that moment.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * The constructor only stores its arguments and checks nothing. A null provider goes unnoticed
   * until get() calls it and throws a NullPointerException.
   */
  public CreditCardAccountPreviewPresenter_Factory(
      Provider<CreditCardAccountPreviewMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<FetchCreditCardTransactionsInteractor> fetchCreditCardTransactionsInteractorProvider,
      Provider<FetchCreditCardsInteractor> fetchCreditCardsInteractorProvider,
      Provider<FetchCreditCardInvoicesInteractor> fetchCreditCardInvoicesInteractorProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<FetchCreditCardPendingAuthorizationInteractor> fetchPendingAuthorizationInteractorProvider,
      Provider<FetchCreditCardPendingAuthorizationsInteractor> fetchPendingAuthorizationsInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Preferences> preferencesProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.fetchCreditCardTransactionsInteractorProvider = fetchCreditCardTransactionsInteractorProvider;
    this.fetchCreditCardsInteractorProvider = fetchCreditCardsInteractorProvider;
    this.fetchCreditCardInvoicesInteractorProvider = fetchCreditCardInvoicesInteractorProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.fetchPendingAuthorizationInteractorProvider = fetchPendingAuthorizationInteractorProvider;
    this.fetchPendingAuthorizationsInteractorProvider = fetchPendingAuthorizationsInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CreditCardAccountPreviewPresenter get() {
    // Java evaluates these provider calls left to right, in the same order as the presenter
    // constructor's parameters. If any provider throws, no presenter is built. Every call ends in
    // a new presenter object, even when the providers hand back shared dependencies.
    return newInstance(viewProvider.get(), errorListenerProvider.get(),
        fetchCreditCardTransactionsInteractorProvider.get(), fetchCreditCardsInteractorProvider.get(),
        fetchCreditCardInvoicesInteractorProvider.get(), sessionHandlerProvider.get(), fetchPendingAuthorizationInteractorProvider.get(), fetchPendingAuthorizationsInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get(), preferencesProvider.get());
  }

  /**
   * This behaves exactly like the constructor. It passes the twelve providers through unchanged
   * and in the same order, so changing the parameter order here also means changing it in the
   * constructor and in get().
   */
  public static CreditCardAccountPreviewPresenter_Factory create(
      Provider<CreditCardAccountPreviewMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<FetchCreditCardTransactionsInteractor> fetchCreditCardTransactionsInteractorProvider,
      Provider<FetchCreditCardsInteractor> fetchCreditCardsInteractorProvider,
      Provider<FetchCreditCardInvoicesInteractor> fetchCreditCardInvoicesInteractorProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<FetchCreditCardPendingAuthorizationInteractor> fetchPendingAuthorizationInteractorProvider,
      Provider<FetchCreditCardPendingAuthorizationsInteractor> fetchPendingAuthorizationsInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Preferences> preferencesProvider) {
    return new CreditCardAccountPreviewPresenter_Factory(viewProvider, errorListenerProvider, fetchCreditCardTransactionsInteractorProvider, fetchCreditCardsInteractorProvider, fetchCreditCardInvoicesInteractorProvider, sessionHandlerProvider, fetchPendingAuthorizationInteractorProvider, fetchPendingAuthorizationsInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, preferencesProvider);
  }

  /**
   * The parameter order mirrors the CreditCardAccountPreviewPresenter constructor. Nothing is
   * checked here, so a null argument reaches the presenter unchanged.
   */
  public static CreditCardAccountPreviewPresenter newInstance(
      CreditCardAccountPreviewMvp.View view, BaseMvp.ErrorListener errorListener,
      FetchCreditCardTransactionsInteractor fetchCreditCardTransactionsInteractor,
      FetchCreditCardsInteractor fetchCreditCardsInteractor,
      FetchCreditCardInvoicesInteractor fetchCreditCardInvoicesInteractor,
      SessionHandler sessionHandler,
      FetchCreditCardPendingAuthorizationInteractor fetchPendingAuthorizationInteractor, FetchCreditCardPendingAuthorizationsInteractor fetchPendingAuthorizationsInteractor, Scheduler ioScheduler, Scheduler callbackScheduler,
      CompositeDisposable compositeDisposable, Preferences preferences) {
    return new CreditCardAccountPreviewPresenter(view, errorListener, fetchCreditCardTransactionsInteractor, fetchCreditCardsInteractor, fetchCreditCardInvoicesInteractor, sessionHandler, fetchPendingAuthorizationInteractor, fetchPendingAuthorizationsInteractor, ioScheduler, callbackScheduler, compositeDisposable, preferences);
  }
}
