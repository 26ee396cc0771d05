package com.taltevio.erste.ui.token.otp;

import ca.c_2;

import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp;

import ja.u_2;

import mb.a_2;

/**
 * Builds a new presenter on every get(), pulling each dependency from its provider at that time.
 */
public final class TokenOneTimePasswordPresenter_Factory implements c_2<TokenOneTimePasswordPresenter> {
  private final a_2<TokenOneTimePasswordMvp.View> viewProvider;

  private final a_2<BaseMvp.ErrorListener> errorListenerProvider;

  private final a_2<TokenManager> tokenManagerProvider;

  private final a_2<u_2> computationSchedulerProvider;

  private final a_2<u_2> callbackSchedulerProvider;

  /**
   * Fully qualified because the imported a_2 names the provider type from another package.
   */
  private final a_2<ma.a_2> compositeDisposableProvider;

  public TokenOneTimePasswordPresenter_Factory(a_2<TokenOneTimePasswordMvp.View> viewProvider,
      a_2<BaseMvp.ErrorListener> errorListenerProvider,
      a_2<TokenManager> tokenManagerProvider,
      a_2<u_2> computationSchedulerProvider,
      a_2<u_2> callbackSchedulerProvider,
      a_2<ma.a_2> compositeDisposableProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TokenOneTimePasswordPresenter get() {
    // Argument order must match the presenter constructor: view, error listener, token manager,
    // two schedulers, then the composite.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), tokenManagerProvider.get(), computationSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static TokenOneTimePasswordPresenter_Factory create(
      a_2<TokenOneTimePasswordMvp.View> viewProvider,
      a_2<BaseMvp.ErrorListener> errorListenerProvider,
      a_2<TokenManager> tokenManagerProvider,
      a_2<u_2> computationSchedulerProvider,
      a_2<u_2> callbackSchedulerProvider,
      a_2<ma.a_2> compositeDisposableProvider) {
    return new TokenOneTimePasswordPresenter_Factory(viewProvider, errorListenerProvider, tokenManagerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
  }

  /**
   * The presenter constructor is package-private, so construction goes through this static method
   * in the same package.
   */
  public static TokenOneTimePasswordPresenter newInstance(TokenOneTimePasswordMvp.View view,
      BaseMvp.ErrorListener errorListener, TokenManager tokenManager,
      u_2 computationScheduler, u_2 callbackScheduler,
      ma.a_2 compositeDisposable) {
    return new TokenOneTimePasswordPresenter(view, errorListener, tokenManager, computationScheduler, callbackScheduler, compositeDisposable);
  }
}
