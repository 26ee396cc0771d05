package com.taltevio.erste.ui.token.signing;

import ca.c_2;

import com.taltevio.erste.data.interactors.token.signing.CheckSigningNotificationStatusInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;

import ja.u_2;

import mb.a_2;

/**
 * Creates a new BaseSignTransactionPresenterImpl on each get(). Other factories take this class as
 * an input, so whether they share one instance depends on how their provider for it is set up.
 */
public final class BaseSignTransactionPresenterImpl_Factory implements c_2<BaseSignTransactionPresenterImpl> {
  private final a_2<TokenManager> tokenManagerProvider;

  private final a_2<CheckSigningNotificationStatusInteractor> checkSigningNotificationStatusInteractorProvider;

  private final a_2<ma.a_2> compositeDisposableProvider;

  /**
   * The io and callback schedulers have the same type; the constructor tells them apart only by
   * position.
   */
  private final a_2<u_2> ioSchedulerProvider;

  private final a_2<u_2> callbackSchedulerProvider;

  public BaseSignTransactionPresenterImpl_Factory(a_2<TokenManager> tokenManagerProvider,
      a_2<CheckSigningNotificationStatusInteractor> checkSigningNotificationStatusInteractorProvider,
      a_2<ma.a_2> compositeDisposableProvider,
      a_2<u_2> ioSchedulerProvider, a_2<u_2> callbackSchedulerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.checkSigningNotificationStatusInteractorProvider = checkSigningNotificationStatusInteractorProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  public static BaseSignTransactionPresenterImpl_Factory create(
      a_2<TokenManager> tokenManagerProvider,
      a_2<CheckSigningNotificationStatusInteractor> checkSigningNotificationStatusInteractorProvider,
      a_2<ma.a_2> compositeDisposableProvider,
      a_2<u_2> ioSchedulerProvider, a_2<u_2> callbackSchedulerProvider) {
    return new BaseSignTransactionPresenterImpl_Factory(tokenManagerProvider, checkSigningNotificationStatusInteractorProvider, compositeDisposableProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Argument order has to match the BaseSignTransactionPresenterImpl constructor: token manager,
   * notification-status interactor, composite disposable, io scheduler, callback scheduler.
   */
  public static BaseSignTransactionPresenterImpl newInstance(TokenManager tokenManager,
      CheckSigningNotificationStatusInteractor checkSigningNotificationStatusInteractor,
      ma.a_2 compositeDisposable, u_2 ioScheduler,
      u_2 callbackScheduler) {
    return new BaseSignTransactionPresenterImpl(tokenManager, checkSigningNotificationStatusInteractor, compositeDisposable, ioScheduler, callbackScheduler);
  }

  @Override
  public BaseSignTransactionPresenterImpl get() {
    // Each call asks every provider again, so any caching depends on the providers and not on this
    // factory.
    return newInstance(tokenManagerProvider.get(), checkSigningNotificationStatusInteractorProvider.get(), compositeDisposableProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }
}
