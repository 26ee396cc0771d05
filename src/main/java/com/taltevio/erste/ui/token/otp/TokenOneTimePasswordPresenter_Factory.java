/*
 * Dagger factory for TokenOneTimePasswordPresenter. It keeps one provider per constructor
 * argument, and on each get() it pulls a value from every provider and calls the package-private
 * constructor. The static create and newInstance methods let a component build the factory or the
 * presenter directly.
 */
package com.taltevio.erste.ui.token.otp;

import dagger.internal.Factory;

import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TokenOneTimePasswordPresenter_Factory implements Factory<TokenOneTimePasswordPresenter> {
  private final Provider<TokenOneTimePasswordMvp.View> viewProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * Fully qualified because the imported Provider names the provider type from another package.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public TokenOneTimePasswordPresenter_Factory(Provider<TokenOneTimePasswordMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TokenOneTimePasswordPresenter get() {
    // The argument order must match the constructor: view, error listener, token manager,
    // computation scheduler, callback scheduler, composite disposable. Each get() builds a new
    // presenter with a CompositeDisposable taken from its provider.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), tokenManagerProvider.get(), computationSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static TokenOneTimePasswordPresenter_Factory create(
      Provider<TokenOneTimePasswordMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new TokenOneTimePasswordPresenter_Factory(viewProvider, errorListenerProvider, tokenManagerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
  }

  public static TokenOneTimePasswordPresenter newInstance(TokenOneTimePasswordMvp.View view,
      BaseMvp.ErrorListener errorListener, TokenManager tokenManager,
      Scheduler computationScheduler, Scheduler callbackScheduler,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    // Can call the package-private constructor because this factory is in the presenter's package.
    return new TokenOneTimePasswordPresenter(view, errorListener, tokenManager, computationScheduler, callbackScheduler, compositeDisposable);
  }
}
