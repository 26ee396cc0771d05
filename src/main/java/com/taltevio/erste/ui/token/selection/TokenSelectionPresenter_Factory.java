/*
 * Builds TokenSelectionPresenter objects for Dagger by holding one Provider per constructor
 * argument and turning them into concrete values only when get() is called. create() and the
 * constructor just store the ten providers, so nothing is resolved while the object graph is being
 * wired. get() asks every provider for a value and hands the results to newInstance(), which calls
 * the presenter constructor in the same fixed order. The factory keeps no presenter of its own, so
 * each get() builds a fresh one. Whether the dependencies are shared between calls depends on how
 * each provider is bound, not on this class.
 */
package com.taltevio.erste.ui.token.selection;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.token.block.BlockTokenInteractor;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TokenSelectionPresenter_Factory implements Factory<TokenSelectionPresenter> {
  private final Provider<TokenSelectionMvp.View> viewProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<ErsteFingerprintManager> fingerprintManagerProvider;

  private final Provider<RootChecker> rootCheckerProvider;

  /**
   * The io, computation and callback schedulers share the type Scheduler, so swapping any two of them
   * here or at a call site still compiles and only shows up as work running on the wrong
   * scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * Declared with the fully qualified RxJava type rather than an import; it is the same
   * CompositeDisposable class the presenter constructor expects.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<BlockTokenInteractor> blockTokenInteractorProvider;

  /**
   * Only stores the providers, without calling them or checking them for null. A null provider
   * therefore surfaces only later, as a NullPointerException inside get().
   */
  public TokenSelectionPresenter_Factory(Provider<TokenSelectionMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ErsteFingerprintManager> fingerprintManagerProvider,
      Provider<RootChecker> rootCheckerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<BlockTokenInteractor> blockTokenInteractorProvider) {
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
   * Equivalent to the constructor. Callers must keep the parameter order, because the three
   * Scheduler providers can be told apart only by position, for example io before computation
   * before callback.
   */
  public static TokenSelectionPresenter_Factory create(
      Provider<TokenSelectionMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ErsteFingerprintManager> fingerprintManagerProvider,
      Provider<RootChecker> rootCheckerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<BlockTokenInteractor> blockTokenInteractorProvider) {
    return new TokenSelectionPresenter_Factory(viewProvider, errorListenerProvider, tokenManagerProvider, fingerprintManagerProvider, rootCheckerProvider, ioSchedulerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, blockTokenInteractorProvider);
  }

  /**
   * Lets a caller that already holds resolved values build the presenter without providers.
   * Arguments go to the constructor in exactly the order received, with no null checks.
   */
  public static TokenSelectionPresenter newInstance(TokenSelectionMvp.View view,
      BaseMvp.ErrorListener errorListener, TokenManager tokenManager,
      ErsteFingerprintManager fingerprintManager, RootChecker rootChecker, Scheduler ioScheduler,
      Scheduler computationScheduler, Scheduler callbackScheduler,
      io.reactivex.disposables.CompositeDisposable compositeDisposable, BlockTokenInteractor blockTokenInteractor) {
    return new TokenSelectionPresenter(view, errorListener, tokenManager, fingerprintManager, rootChecker, ioScheduler, computationScheduler, callbackScheduler, compositeDisposable, blockTokenInteractor);
  }

  @Override
  public TokenSelectionPresenter get() {
    // Java evaluates these arguments left to right, so the providers are queried from view through
    // blockTokenInteractor in that order. If one throws, the later providers are not asked and no
    // presenter is created.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), tokenManagerProvider.get(), fingerprintManagerProvider.get(), rootCheckerProvider.get(), ioSchedulerProvider.get(), computationSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get(), blockTokenInteractorProvider.get());
  }
}
