package com.taltevio.erste.ui.token.selection;

import ca.c_2;

import com.taltevio.erste.data.interactors.token.block.BlockTokenInteractor;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp;

import ja.u_2;

import mb.a_2;

/**
 * Builds a new TokenSelectionPresenter on every get() call; this class holds only the ten
 * providers and keeps no instance between calls.
 */
public final class TokenSelectionPresenter_Factory implements c_2<TokenSelectionPresenter> {
  private final a_2<TokenSelectionMvp.View> viewProvider;

  private final a_2<BaseMvp.ErrorListener> errorListenerProvider;

  private final a_2<TokenManager> tokenManagerProvider;

  private final a_2<ErsteFingerprintManager> fingerprintManagerProvider;

  private final a_2<RootChecker> rootCheckerProvider;

  /**
   * The io, computation and callback schedulers share the type u_2, so swapping any two of them
   * here or at a call site still compiles and only shows up as work running on the wrong
   * scheduler.
   */
  private final a_2<u_2> ioSchedulerProvider;

  private final a_2<u_2> computationSchedulerProvider;

  private final a_2<u_2> callbackSchedulerProvider;

  private final a_2<ma.a_2> compositeDisposableProvider;

  private final a_2<BlockTokenInteractor> blockTokenInteractorProvider;

  public TokenSelectionPresenter_Factory(a_2<TokenSelectionMvp.View> viewProvider,
      a_2<BaseMvp.ErrorListener> errorListenerProvider,
      a_2<TokenManager> tokenManagerProvider,
      a_2<ErsteFingerprintManager> fingerprintManagerProvider,
      a_2<RootChecker> rootCheckerProvider,
      a_2<u_2> ioSchedulerProvider,
      a_2<u_2> computationSchedulerProvider,
      a_2<u_2> callbackSchedulerProvider,
      a_2<ma.a_2> compositeDisposableProvider,
      a_2<BlockTokenInteractor> blockTokenInteractorProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.rootCheckerProvider = rootCheckerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.blockTokenInteractorProvider = blockTokenInteractorProvider;
  }

  /**
   * Same as the constructor. Arguments must keep this order because three of them have the same
   * type.
   */
  public static TokenSelectionPresenter_Factory create(
      a_2<TokenSelectionMvp.View> viewProvider,
      a_2<BaseMvp.ErrorListener> errorListenerProvider,
      a_2<TokenManager> tokenManagerProvider,
      a_2<ErsteFingerprintManager> fingerprintManagerProvider,
      a_2<RootChecker> rootCheckerProvider,
      a_2<u_2> ioSchedulerProvider,
      a_2<u_2> computationSchedulerProvider,
      a_2<u_2> callbackSchedulerProvider,
      a_2<ma.a_2> compositeDisposableProvider,
      a_2<BlockTokenInteractor> blockTokenInteractorProvider) {
    return new TokenSelectionPresenter_Factory(viewProvider, errorListenerProvider, tokenManagerProvider, fingerprintManagerProvider, rootCheckerProvider, ioSchedulerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, blockTokenInteractorProvider);
  }

  /**
   * Lets a caller build the presenter from instances it already holds, bypassing the providers.
   * Arguments go to the constructor in exactly this order.
   */
  public static TokenSelectionPresenter newInstance(TokenSelectionMvp.View view,
      BaseMvp.ErrorListener errorListener, TokenManager tokenManager,
      ErsteFingerprintManager fingerprintManager, RootChecker rootChecker, u_2 ioScheduler,
      u_2 computationScheduler, u_2 callbackScheduler,
      ma.a_2 compositeDisposable, BlockTokenInteractor blockTokenInteractor) {
    return new TokenSelectionPresenter(view, errorListener, tokenManager, fingerprintManager, rootChecker, ioScheduler, computationScheduler, callbackScheduler, compositeDisposable, blockTokenInteractor);
  }

  @Override
  public TokenSelectionPresenter get() {
    // Java evaluates these arguments left to right, so providers are asked in field order. If one
    // throws, the providers after it are never called and no presenter is built.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), tokenManagerProvider.get(), fingerprintManagerProvider.get(), rootCheckerProvider.get(), ioSchedulerProvider.get(), computationSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get(), blockTokenInteractorProvider.get());
  }
}
