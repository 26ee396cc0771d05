/*
 * Builds TransactionNotificationDetailsPresenter instances from eight providers, resolving them
 * only when get() is called. The view and error listener come from the module factories for this
 * screen, which take them from the activity. The base provider supplies a
 * BaseSignTransactionPresenterImpl, so every get() also runs that presenter's own factory.
 * newInstance() is the direct constructor call and keeps the exact argument order that get()
 * follows.
 */
package com.taltevio.erste.ui.token.signing.details;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.token.signing.FetchTransactionNotificationDetailsInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.token.signing.BaseSignTransactionPresenterImpl;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TransactionNotificationDetailsPresenter_Factory implements Factory<TransactionNotificationDetailsPresenter> {
  private final Provider<TransactionNotificationDetailsMvp.View> viewProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  /**
   * ioScheduler and callbackScheduler share the type Scheduler, so mixing them up compiles without
   * error.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * Resolved only inside get(), together with the other providers, and passed to the presenter as
   * its seventh constructor argument.
   */
  private final Provider<FetchTransactionNotificationDetailsInteractor> fetchTransactionNotificationDetailsInteractorProvider;

  /**
   * Supplies a separately built base presenter. That presenter receives its own TokenManager,
   * CompositeDisposable and schedulers from its factory. Whether those are the same objects this
   * presenter receives depends on the bindings, not on this class.
   */
  private final Provider<BaseSignTransactionPresenterImpl> baseProvider;

  /**
   * Stores the eight providers as given. Nothing is resolved here, and a null provider only fails
   * once get() calls it.
   */
  public TransactionNotificationDetailsPresenter_Factory(
      Provider<TransactionNotificationDetailsMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<FetchTransactionNotificationDetailsInteractor> fetchTransactionNotificationDetailsInteractorProvider,
      Provider<BaseSignTransactionPresenterImpl> baseProvider) {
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
      Provider<TransactionNotificationDetailsMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<FetchTransactionNotificationDetailsInteractor> fetchTransactionNotificationDetailsInteractorProvider,
      Provider<BaseSignTransactionPresenterImpl> baseProvider) {
    return new TransactionNotificationDetailsPresenter_Factory(viewProvider, errorListenerProvider, tokenManagerProvider, compositeDisposableProvider, ioSchedulerProvider, callbackSchedulerProvider, fetchTransactionNotificationDetailsInteractorProvider, baseProvider);
  }

  /**
   * The parameter order must match the presenter constructor. Swapping ioScheduler and
   * callbackScheduler, both plain Scheduler values, still compiles.
   */
  public static TransactionNotificationDetailsPresenter newInstance(
      TransactionNotificationDetailsMvp.View view, BaseMvp.ErrorListener errorListener,
      TokenManager tokenManager, io.reactivex.disposables.CompositeDisposable compositeDisposable, Scheduler ioScheduler,
      Scheduler callbackScheduler,
      FetchTransactionNotificationDetailsInteractor fetchTransactionNotificationDetailsInteractor,
      BaseSignTransactionPresenterImpl base) {
    return new TransactionNotificationDetailsPresenter(view, errorListener, tokenManager, compositeDisposable, ioScheduler, callbackScheduler, fetchTransactionNotificationDetailsInteractor, base);
  }

  @Override
  public TransactionNotificationDetailsPresenter get() {
    // The providers are queried left to right, and baseProvider is asked last. Building the base
    // presenter therefore happens after the view, the listener and the other dependencies have
    // been resolved. If any provider throws, no presenter is created.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), tokenManagerProvider.get(), compositeDisposableProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), fetchTransactionNotificationDetailsInteractorProvider.get(), baseProvider.get());
  }
}
