/*
 * Supplies BaseSignTransactionPresenterImpl instances by storing five providers and resolving them
 * only when get() runs. get() pulls one value from each provider, in field order, and passes them
 * to newInstance(), which calls the presenter constructor directly. The same class is consumed
 * elsewhere as baseProvider by the notification details presenter factory, so this factory runs
 * whenever that presenter is built.
 */
package com.taltevio.erste.ui.token.signing;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.token.signing.CheckSigningNotificationStatusInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BaseSignTransactionPresenterImpl_Factory implements Factory<BaseSignTransactionPresenterImpl> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<CheckSigningNotificationStatusInteractor> checkSigningNotificationStatusInteractorProvider;

  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Like ioSchedulerProvider this has type Provider<Scheduler>. The two are told apart only by
   * their position in the constructor, io fourth and callback fifth.
   */
  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * Stores the providers without calling them. No value is fetched, and nothing is checked for
   * null, until get().
   */
  public BaseSignTransactionPresenterImpl_Factory(Provider<TokenManager> tokenManagerProvider,
      Provider<CheckSigningNotificationStatusInteractor> checkSigningNotificationStatusInteractorProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.checkSigningNotificationStatusInteractorProvider = checkSigningNotificationStatusInteractorProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  public static BaseSignTransactionPresenterImpl_Factory create(
      Provider<TokenManager> tokenManagerProvider,
      Provider<CheckSigningNotificationStatusInteractor> checkSigningNotificationStatusInteractorProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    return new BaseSignTransactionPresenterImpl_Factory(tokenManagerProvider, checkSigningNotificationStatusInteractorProvider, compositeDisposableProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Builds the presenter from values that are already resolved. A caller passing the two
   * schedulers in swapped order still compiles, because both are plain Scheduler.
   */
  public static BaseSignTransactionPresenterImpl newInstance(TokenManager tokenManager,
      CheckSigningNotificationStatusInteractor checkSigningNotificationStatusInteractor,
      io.reactivex.disposables.CompositeDisposable compositeDisposable, Scheduler ioScheduler,
      Scheduler callbackScheduler) {
    return new BaseSignTransactionPresenterImpl(tokenManager, checkSigningNotificationStatusInteractor, compositeDisposable, ioScheduler, callbackScheduler);
  }

  @Override
  public BaseSignTransactionPresenterImpl get() {
    // Each call creates a new presenter, with the providers queried left to right. A provider that
    // throws stops the call before the constructor runs.
    return newInstance(tokenManagerProvider.get(), checkSigningNotificationStatusInteractorProvider.get(), compositeDisposableProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }
}
