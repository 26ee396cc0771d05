package com.taltevio.erste.ui.deeplink.sign;

import ca.c_2;

import com.taltevio.erste.data.managers.session.SessionManager;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.deeplink.DeepLinkManager;

import ja.u_2;

import mb.a_2;

/**
 * Builds a new SignDeepLinkPresenter on every get(), looking up all seven dependencies again each
 * time.
 */
public final class SignDeepLinkPresenter_Factory implements c_2 {
  private final a_2 viewProvider;

  private final a_2 deepLinkManagerProvider;

  private final a_2 tokenManagerProvider;

  private final a_2 sessionManagerProvider;

  private final a_2 computationSchedulerProvider;

  private final a_2 callbackSchedulerProvider;

  private final a_2 compositeDisposableProvider;

  /**
   * All seven parameters have the same type, so a misordered call still compiles. Most swaps
   * surface only as a ClassCastException in get().
   */
  public SignDeepLinkPresenter_Factory(a_2 viewProvider,
      a_2 deepLinkManagerProvider,
      a_2 tokenManagerProvider,
      a_2 sessionManagerProvider,
      a_2 computationSchedulerProvider,
      a_2 callbackSchedulerProvider,
      a_2 compositeDisposableProvider) {
    this.viewProvider = viewProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SignDeepLinkPresenter get() {
    // computationSchedulerProvider and callbackSchedulerProvider are both cast to u_2. Swapping
    // them passes every cast and silently exchanges the two schedulers.
    return newInstance((SignDeepLinkMvp.View) viewProvider.get(), (DeepLinkManager) deepLinkManagerProvider.get(), (TokenManager) tokenManagerProvider.get(), (SessionManager) sessionManagerProvider.get(), (u_2) computationSchedulerProvider.get(), (u_2) callbackSchedulerProvider.get(), (ma.a_2) compositeDisposableProvider.get());
  }

  public static SignDeepLinkPresenter_Factory create(
      a_2 viewProvider,
      a_2 deepLinkManagerProvider,
      a_2 tokenManagerProvider,
      a_2 sessionManagerProvider,
      a_2 computationSchedulerProvider,
      a_2 callbackSchedulerProvider,
      a_2 compositeDisposableProvider) {
    return new SignDeepLinkPresenter_Factory(viewProvider, deepLinkManagerProvider, tokenManagerProvider, sessionManagerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
  }

  /**
   * Order must match the SignDeepLinkPresenter constructor, including the two u_2 parameters,
   * which the compiler cannot tell apart.
   */
  public static SignDeepLinkPresenter newInstance(SignDeepLinkMvp.View view,
      DeepLinkManager deepLinkManager, TokenManager tokenManager, SessionManager sessionManager,
      u_2 computationScheduler, u_2 callbackScheduler,
      ma.a_2 compositeDisposable) {
    return new SignDeepLinkPresenter(view, deepLinkManager, tokenManager, sessionManager, computationScheduler, callbackScheduler, compositeDisposable);
  }
}
