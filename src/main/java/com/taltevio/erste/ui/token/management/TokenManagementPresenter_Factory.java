/*
 * Builds TokenManagementPresenter from thirteen providers, one for each constructor parameter and
 * in the same order. The instance method get and the static newInstance both end in the
 * presenter's constructor; create only stores the providers. Every call to get asks each provider
 * once and builds a new presenter, so the providers decide which dependencies are shared between
 * presenters.
 */
package com.taltevio.erste.ui.token.management;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.token.block.BlockTokenInteractor;
import com.taltevio.erste.data.interactors.token.enable.EnableTokenInteractor;
import com.taltevio.erste.data.interactors.token.fetch.FetchTokenListInteractor;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler;
import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TokenManagementPresenter_Factory implements Factory {
  /**
   * Every provider field is raw-typed, so the types are checked only by the casts in get, at call
   * time.
   */
  private final Provider viewProvider;

  private final Provider errorListenerProvider;

  private final Provider tokenManagerProvider;

  private final Provider fingerprintManagerProvider;

  private final Provider rootCheckerProvider;

  private final Provider fingerprintSettingsHandlerProvider;

  private final Provider ioSchedulerProvider;

  private final Provider computationSchedulerProvider;

  private final Provider callbackSchedulerProvider;

  private final Provider compositeDisposableProvider;

  private final Provider fetchTokenListInteractorProvider;

  private final Provider blockTokenInteractorProvider;

  private final Provider enableTokenInteractorProvider;

  /**
   * The order of the providers must match the presenter's constructor order. Two or three
   * providers supply Scheduler values, so swapping any of them would still compile but would run
   * the work on the wrong scheduler.
   */
  public TokenManagementPresenter_Factory(
      Provider viewProvider,
      Provider errorListenerProvider,
      Provider tokenManagerProvider,
      Provider fingerprintManagerProvider,
      Provider rootCheckerProvider,
      Provider fingerprintSettingsHandlerProvider,
      Provider ioSchedulerProvider,
      Provider computationSchedulerProvider,
      Provider callbackSchedulerProvider,
      Provider compositeDisposableProvider,
      Provider fetchTokenListInteractorProvider,
      Provider blockTokenInteractorProvider,
      Provider enableTokenInteractorProvider) {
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

  @Override
  public TokenManagementPresenter get() {
    // Each provider's result is cast to its parameter type. A provider that returns the wrong type
    // fails here with a ClassCastException, not at build time. Each call builds a new presenter,
    // and no instance is cached by this class.
    return newInstance((TokenManagementMvp.View) viewProvider.get(), (BaseMvp.ErrorListener) errorListenerProvider.get(), (TokenManager) tokenManagerProvider.get(), (ErsteFingerprintManager) fingerprintManagerProvider.get(), (RootChecker) rootCheckerProvider.get(), (FingerprintSettingsHandler) fingerprintSettingsHandlerProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) computationSchedulerProvider.get(), (Scheduler) callbackSchedulerProvider.get(), (io.reactivex.disposables.CompositeDisposable) compositeDisposableProvider.get(), (FetchTokenListInteractor) fetchTokenListInteractorProvider.get(), (BlockTokenInteractor) blockTokenInteractorProvider.get(), (EnableTokenInteractor) enableTokenInteractorProvider.get());
  }

  /**
   * Does the same as the constructor and only stores the thirteen providers; no provider is asked
   * for a value until get runs.
   */
  public static TokenManagementPresenter_Factory create(Provider viewProvider,
      Provider errorListenerProvider, Provider tokenManagerProvider,
      Provider fingerprintManagerProvider, Provider rootCheckerProvider,
      Provider fingerprintSettingsHandlerProvider, Provider ioSchedulerProvider,
      Provider computationSchedulerProvider, Provider callbackSchedulerProvider,
      Provider compositeDisposableProvider, Provider fetchTokenListInteractorProvider,
      Provider blockTokenInteractorProvider, Provider enableTokenInteractorProvider) {
    return new TokenManagementPresenter_Factory(viewProvider, errorListenerProvider, tokenManagerProvider, fingerprintManagerProvider, rootCheckerProvider, fingerprintSettingsHandlerProvider, ioSchedulerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, fetchTokenListInteractorProvider, blockTokenInteractorProvider, enableTokenInteractorProvider);
  }

  /**
   * Lets code outside the dependency graph build a presenter from ready instances. Because it sits
   * in the same package, it can reach the package-private constructor.
   */
  public static TokenManagementPresenter newInstance(TokenManagementMvp.View view,
      BaseMvp.ErrorListener errorListener, TokenManager tokenManager,
      ErsteFingerprintManager fingerprintManager, RootChecker rootChecker,
      FingerprintSettingsHandler fingerprintSettingsHandler, Scheduler ioScheduler,
      Scheduler computationScheduler, Scheduler callbackScheduler,
      io.reactivex.disposables.CompositeDisposable compositeDisposable,
      FetchTokenListInteractor fetchTokenListInteractor,
      BlockTokenInteractor blockTokenInteractor, EnableTokenInteractor enableTokenInteractor) {
    return new TokenManagementPresenter(view, errorListener, tokenManager, fingerprintManager, rootChecker, fingerprintSettingsHandler, ioScheduler, computationScheduler, callbackScheduler, compositeDisposable, fetchTokenListInteractor, blockTokenInteractor, enableTokenInteractor);
  }
}
