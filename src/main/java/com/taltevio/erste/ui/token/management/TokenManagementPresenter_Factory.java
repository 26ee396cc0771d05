package com.taltevio.erste.ui.token.management;

import ca.c_2;

import com.taltevio.erste.data.interactors.token.block.BlockTokenInteractor;
import com.taltevio.erste.data.interactors.token.enable.EnableTokenInteractor;
import com.taltevio.erste.data.interactors.token.fetch.FetchTokenListInteractor;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler;
import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp;

import ja.u_2;

import mb.a_2;

/**
 * Builds a presenter from thirteen providers, one per constructor argument, in the constructor's
 * order.
 */
public final class TokenManagementPresenter_Factory implements c_2 {
  private final a_2 viewProvider;

  private final a_2 errorListenerProvider;

  private final a_2 tokenManagerProvider;

  private final a_2 fingerprintManagerProvider;

  private final a_2 rootCheckerProvider;

  private final a_2 fingerprintSettingsHandlerProvider;

  /**
   * The three scheduler providers are interchangeable by type; only their position maps them to
   * io, computation and callback.
   */
  private final a_2 ioSchedulerProvider;

  private final a_2 computationSchedulerProvider;

  private final a_2 callbackSchedulerProvider;

  private final a_2 compositeDisposableProvider;

  private final a_2 fetchTokenListInteractorProvider;

  private final a_2 blockTokenInteractorProvider;

  private final a_2 enableTokenInteractorProvider;

  public TokenManagementPresenter_Factory(
      a_2 viewProvider,
      a_2 errorListenerProvider,
      a_2 tokenManagerProvider,
      a_2 fingerprintManagerProvider,
      a_2 rootCheckerProvider,
      a_2 fingerprintSettingsHandlerProvider,
      a_2 ioSchedulerProvider,
      a_2 computationSchedulerProvider,
      a_2 callbackSchedulerProvider,
      a_2 compositeDisposableProvider,
      a_2 fetchTokenListInteractorProvider,
      a_2 blockTokenInteractorProvider,
      a_2 enableTokenInteractorProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.rootCheckerProvider = rootCheckerProvider;
    this.fingerprintSettingsHandlerProvider = fingerprintSettingsHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.fetchTokenListInteractorProvider = fetchTokenListInteractorProvider;
    this.blockTokenInteractorProvider = blockTokenInteractorProvider;
    this.enableTokenInteractorProvider = enableTokenInteractorProvider;
  }

  /**
   * Each call asks every provider again and returns a new presenter; nothing is cached here.
   */
  @Override
  public TokenManagementPresenter get() {
    // Each provider's value is cast to the parameter type, so a provider returning the wrong type
    // fails here with a ClassCastException.
    return newInstance((TokenManagementMvp.View) viewProvider.get(), (BaseMvp.ErrorListener) errorListenerProvider.get(), (TokenManager) tokenManagerProvider.get(), (ErsteFingerprintManager) fingerprintManagerProvider.get(), (RootChecker) rootCheckerProvider.get(), (FingerprintSettingsHandler) fingerprintSettingsHandlerProvider.get(), (u_2) ioSchedulerProvider.get(), (u_2) computationSchedulerProvider.get(), (u_2) callbackSchedulerProvider.get(), (ma.a_2) compositeDisposableProvider.get(), (FetchTokenListInteractor) fetchTokenListInteractorProvider.get(), (BlockTokenInteractor) blockTokenInteractorProvider.get(), (EnableTokenInteractor) enableTokenInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor; argument order must match the field order above.
   */
  public static TokenManagementPresenter_Factory create(a_2 viewProvider,
      a_2 errorListenerProvider, a_2 tokenManagerProvider,
      a_2 fingerprintManagerProvider, a_2 rootCheckerProvider,
      a_2 fingerprintSettingsHandlerProvider, a_2 ioSchedulerProvider,
      a_2 computationSchedulerProvider, a_2 callbackSchedulerProvider,
      a_2 compositeDisposableProvider, a_2 fetchTokenListInteractorProvider,
      a_2 blockTokenInteractorProvider, a_2 enableTokenInteractorProvider) {
    return new TokenManagementPresenter_Factory(viewProvider, errorListenerProvider, tokenManagerProvider, fingerprintManagerProvider, rootCheckerProvider, fingerprintSettingsHandlerProvider, ioSchedulerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, fetchTokenListInteractorProvider, blockTokenInteractorProvider, enableTokenInteractorProvider);
  }

  /**
   * Builds a presenter from already-resolved values without going through providers.
   */
  public static TokenManagementPresenter newInstance(TokenManagementMvp.View view,
      BaseMvp.ErrorListener errorListener, TokenManager tokenManager,
      ErsteFingerprintManager fingerprintManager, RootChecker rootChecker,
      FingerprintSettingsHandler fingerprintSettingsHandler, u_2 ioScheduler,
      u_2 computationScheduler, u_2 callbackScheduler,
      ma.a_2 compositeDisposable,
      FetchTokenListInteractor fetchTokenListInteractor,
      BlockTokenInteractor blockTokenInteractor, EnableTokenInteractor enableTokenInteractor) {
    return new TokenManagementPresenter(view, errorListener, tokenManager, fingerprintManager, rootChecker, fingerprintSettingsHandler, ioScheduler, computationScheduler, callbackScheduler, compositeDisposable, fetchTokenListInteractor, blockTokenInteractor, enableTokenInteractor);
  }
}
