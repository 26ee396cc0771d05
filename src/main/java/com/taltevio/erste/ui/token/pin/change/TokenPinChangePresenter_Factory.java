package com.taltevio.erste.ui.token.pin.change;

import ca.c_2;

import com.taltevio.erste.data.interactors.token.block.BlockTokenInteractor;
import com.taltevio.erste.data.interactors.token.pin.NotifyTokenPinChangeInteractor;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp;

import ja.u_2;

import mb.a_2;

/**
 * Builds TokenPinChangePresenter from one provider per constructor argument, stored in the
 * constructor's order.
 */
public final class TokenPinChangePresenter_Factory implements c_2 {
  private final a_2 viewProvider;

  private final a_2 errorListenerProvider;

  private final a_2 tokenManagerProvider;

  private final a_2 fingerprintManagerProvider;

  private final a_2 rootCheckerProvider;

  private final a_2 ioSchedulerProvider;

  private final a_2 computationSchedulerProvider;

  private final a_2 callbackSchedulerProvider;

  private final a_2 compositeDisposableProvider;

  private final a_2 notifyTokenPinChangeInteractorProvider;

  private final a_2 blockTokenInteractorProvider;

  public TokenPinChangePresenter_Factory(
      a_2 viewProvider,
      a_2 errorListenerProvider,
      a_2 tokenManagerProvider,
      a_2 fingerprintManagerProvider,
      a_2 rootCheckerProvider,
      a_2 ioSchedulerProvider,
      a_2 computationSchedulerProvider,
      a_2 callbackSchedulerProvider,
      a_2 compositeDisposableProvider,
      a_2 notifyTokenPinChangeInteractorProvider,
      a_2 blockTokenInteractorProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.rootCheckerProvider = rootCheckerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.notifyTokenPinChangeInteractorProvider = notifyTokenPinChangeInteractorProvider;
    this.blockTokenInteractorProvider = blockTokenInteractorProvider;
  }

  @Override
  public TokenPinChangePresenter get() {
    // Each call builds a new presenter. Every provider value is cast to its parameter type, so a
    // provider wired to the wrong type fails here with ClassCastException. ma.a_2 is fully
    // qualified because a_2 in this file is the imported mb type.
    return newInstance((TokenPinChangeMvp.View) viewProvider.get(), (BaseMvp.ErrorListener) errorListenerProvider.get(), (TokenManager) tokenManagerProvider.get(), (ErsteFingerprintManager) fingerprintManagerProvider.get(), (RootChecker) rootCheckerProvider.get(), (u_2) ioSchedulerProvider.get(), (u_2) computationSchedulerProvider.get(), (u_2) callbackSchedulerProvider.get(), (ma.a_2) compositeDisposableProvider.get(), (NotifyTokenPinChangeInteractor) notifyTokenPinChangeInteractorProvider.get(), (BlockTokenInteractor) blockTokenInteractorProvider.get());
  }

  /**
   * Only stores the providers; no presenter is created until get is called.
   */
  public static TokenPinChangePresenter_Factory create(
      a_2 viewProvider,
      a_2 errorListenerProvider,
      a_2 tokenManagerProvider,
      a_2 fingerprintManagerProvider,
      a_2 rootCheckerProvider,
      a_2 ioSchedulerProvider,
      a_2 computationSchedulerProvider,
      a_2 callbackSchedulerProvider,
      a_2 compositeDisposableProvider,
      a_2 notifyTokenPinChangeInteractorProvider,
      a_2 blockTokenInteractorProvider) {
    return new TokenPinChangePresenter_Factory(viewProvider, errorListenerProvider, tokenManagerProvider, fingerprintManagerProvider, rootCheckerProvider, ioSchedulerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, notifyTokenPinChangeInteractorProvider, blockTokenInteractorProvider);
  }

  /**
   * Takes ready values instead of providers. The argument order must stay identical to the
   * presenter constructor's.
   */
  public static TokenPinChangePresenter newInstance(TokenPinChangeMvp.View view,
      BaseMvp.ErrorListener errorListener, TokenManager tokenManager,
      ErsteFingerprintManager fingerprintManager, RootChecker rootChecker, u_2 ioScheduler,
      u_2 computationScheduler, u_2 callbackScheduler,
      ma.a_2 compositeDisposable,
      NotifyTokenPinChangeInteractor notifyTokenPinChangeInteractor,
      BlockTokenInteractor blockTokenInteractor) {
    return new TokenPinChangePresenter(view, errorListener, tokenManager, fingerprintManager, rootChecker, ioScheduler, computationScheduler, callbackScheduler, compositeDisposable, notifyTokenPinChangeInteractor, blockTokenInteractor);
  }
}
