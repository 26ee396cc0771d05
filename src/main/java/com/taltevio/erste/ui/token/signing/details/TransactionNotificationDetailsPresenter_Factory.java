package com.taltevio.erste.ui.token.signing.details;

import ca.c_2;

import com.taltevio.erste.data.interactors.token.signing.FetchTransactionNotificationDetailsInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.token.signing.BaseSignTransactionPresenterImpl;

import ja.u_2;

import mb.a_2;

/**
 * Builds a new TransactionNotificationDetailsPresenter on every get() call from eight providers.
 */
public final class TransactionNotificationDetailsPresenter_Factory implements c_2<TransactionNotificationDetailsPresenter> {
  private final a_2<TransactionNotificationDetailsMvp.View> viewProvider;

  private final a_2<BaseMvp.ErrorListener> errorListenerProvider;

  private final a_2<TokenManager> tokenManagerProvider;

  private final a_2<ma.a_2> compositeDisposableProvider;

  /**
   * ioScheduler and callbackScheduler share the type u_2, so mixing them up compiles without
   * error.
   */
  private final a_2<u_2> ioSchedulerProvider;

  private final a_2<u_2> callbackSchedulerProvider;

  private final a_2<FetchTransactionNotificationDetailsInteractor> fetchTransactionNotificationDetailsInteractorProvider;

  /**
   * The base sign-transaction presenter comes from its own provider and is passed in whole.
   * Whether two details presenters share it depends on that provider.
   */
  private final a_2<BaseSignTransactionPresenterImpl> baseProvider;

  public TransactionNotificationDetailsPresenter_Factory(
      a_2<TransactionNotificationDetailsMvp.View> viewProvider,
      a_2<BaseMvp.ErrorListener> errorListenerProvider,
      a_2<TokenManager> tokenManagerProvider,
      a_2<ma.a_2> compositeDisposableProvider,
      a_2<u_2> ioSchedulerProvider, a_2<u_2> callbackSchedulerProvider,
      a_2<FetchTransactionNotificationDetailsInteractor> fetchTransactionNotificationDetailsInteractorProvider,
      a_2<BaseSignTransactionPresenterImpl> baseProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.fetchTransactionNotificationDetailsInteractorProvider = fetchTransactionNotificationDetailsInteractorProvider;
    this.baseProvider = baseProvider;
  }

  public static TransactionNotificationDetailsPresenter_Factory create(
      a_2<TransactionNotificationDetailsMvp.View> viewProvider,
      a_2<BaseMvp.ErrorListener> errorListenerProvider,
      a_2<TokenManager> tokenManagerProvider,
      a_2<ma.a_2> compositeDisposableProvider,
      a_2<u_2> ioSchedulerProvider, a_2<u_2> callbackSchedulerProvider,
      a_2<FetchTransactionNotificationDetailsInteractor> fetchTransactionNotificationDetailsInteractorProvider,
      a_2<BaseSignTransactionPresenterImpl> baseProvider) {
    return new TransactionNotificationDetailsPresenter_Factory(viewProvider, errorListenerProvider, tokenManagerProvider, compositeDisposableProvider, ioSchedulerProvider, callbackSchedulerProvider, fetchTransactionNotificationDetailsInteractorProvider, baseProvider);
  }

  /**
   * Arguments are passed to the constructor in this exact order. view and errorListener come
   * first, and base comes last.
   */
  public static TransactionNotificationDetailsPresenter newInstance(
      TransactionNotificationDetailsMvp.View view, BaseMvp.ErrorListener errorListener,
      TokenManager tokenManager, ma.a_2 compositeDisposable, u_2 ioScheduler,
      u_2 callbackScheduler,
      FetchTransactionNotificationDetailsInteractor fetchTransactionNotificationDetailsInteractor,
      BaseSignTransactionPresenterImpl base) {
    return new TransactionNotificationDetailsPresenter(view, errorListener, tokenManager, compositeDisposable, ioScheduler, callbackScheduler, fetchTransactionNotificationDetailsInteractor, base);
  }

  @Override
  public TransactionNotificationDetailsPresenter get() {
    // Providers are resolved left to right. If fetching the view or error listener fails, the
    // token manager and the later providers are never asked.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), tokenManagerProvider.get(), compositeDisposableProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), fetchTransactionNotificationDetailsInteractorProvider.get(), baseProvider.get());
  }
}
