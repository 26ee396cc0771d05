/*
 * Builds TokenPinChangePresenter for Dagger from eleven providers, one per constructor argument
 * and in the same order. create wraps the providers in a factory. get resolves every provider on
 * each call and casts the results to the parameter types. newInstance calls the constructor with
 * ready values. Because the providers are raw, a wrongly typed binding surfaces only at get, as a
 * ClassCastException.
 */
package com.taltevio.erste.ui.token.pin.change;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.token.block.BlockTokenInteractor;
import com.taltevio.erste.data.interactors.token.pin.NotifyTokenPinChangeInteractor;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * The class implements the raw Factory, so get may narrow its return type to
 * TokenPinChangePresenter.
 */
public final class TokenPinChangePresenter_Factory implements Factory {
  /**
   * Providers are held unresolved, so whether two presenters share an instance, such as the
   * CompositeDisposable, depends on each provider's own scoping.
   */
  private final Provider viewProvider;

  private final Provider errorListenerProvider;

  private final Provider tokenManagerProvider;

  private final Provider fingerprintManagerProvider;

  private final Provider rootCheckerProvider;

  /**
   * The three scheduler providers all yield Scheduler. Only their position tells them apart, so
   * swapping the IO and callback providers would still compile and run.
   */
  private final Provider ioSchedulerProvider;

  private final Provider computationSchedulerProvider;

  private final Provider callbackSchedulerProvider;

  private final Provider compositeDisposableProvider;

  private final Provider notifyTokenPinChangeInteractorProvider;

  private final Provider blockTokenInteractorProvider;

  /**
   * The providers are stored as given, with no null check, so a null provider fails only when get
   * is called.
   */
  public TokenPinChangePresenter_Factory(
      Provider viewProvider,
      Provider errorListenerProvider,
      Provider tokenManagerProvider,
      Provider fingerprintManagerProvider,
      Provider rootCheckerProvider,
      Provider ioSchedulerProvider,
      Provider computationSchedulerProvider,
      Provider callbackSchedulerProvider,
      Provider compositeDisposableProvider,
      Provider notifyTokenPinChangeInteractorProvider,
      Provider blockTokenInteractorProvider) {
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
    // provider wired to the wrong type fails here with ClassCastException. io.reactivex.disposables.CompositeDisposable is fully
    // qualified because Provider in this file is the imported mb type.
    return newInstance((TokenPinChangeMvp.View) viewProvider.get(), (BaseMvp.ErrorListener) errorListenerProvider.get(), (TokenManager) tokenManagerProvider.get(), (ErsteFingerprintManager) fingerprintManagerProvider.get(), (RootChecker) rootCheckerProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) computationSchedulerProvider.get(), (Scheduler) callbackSchedulerProvider.get(), (io.reactivex.disposables.CompositeDisposable) compositeDisposableProvider.get(), (NotifyTokenPinChangeInteractor) notifyTokenPinChangeInteractorProvider.get(), (BlockTokenInteractor) blockTokenInteractorProvider.get());
  }

  /**
   * This static entry point creates the same factory as the constructor.
   */
  public static TokenPinChangePresenter_Factory create(
      Provider viewProvider,
      Provider errorListenerProvider,
      Provider tokenManagerProvider,
      Provider fingerprintManagerProvider,
      Provider rootCheckerProvider,
      Provider ioSchedulerProvider,
      Provider computationSchedulerProvider,
      Provider callbackSchedulerProvider,
      Provider compositeDisposableProvider,
      Provider notifyTokenPinChangeInteractorProvider,
      Provider blockTokenInteractorProvider) {
    return new TokenPinChangePresenter_Factory(viewProvider, errorListenerProvider, tokenManagerProvider, fingerprintManagerProvider, rootCheckerProvider, ioSchedulerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, notifyTokenPinChangeInteractorProvider, blockTokenInteractorProvider);
  }

  /**
   * The presenter's constructor is package-private, so this method, in the same package, lets
   * other code build a presenter without providers.
   */
  public static TokenPinChangePresenter newInstance(TokenPinChangeMvp.View view,
      BaseMvp.ErrorListener errorListener, TokenManager tokenManager,
      ErsteFingerprintManager fingerprintManager, RootChecker rootChecker, Scheduler ioScheduler,
      Scheduler computationScheduler, Scheduler callbackScheduler,
      io.reactivex.disposables.CompositeDisposable compositeDisposable,
      NotifyTokenPinChangeInteractor notifyTokenPinChangeInteractor,
      BlockTokenInteractor blockTokenInteractor) {
    // The argument order must match the constructor exactly. The three Scheduler arguments are not
    // checked against each other by type.
    return new TokenPinChangePresenter(view, errorListener, tokenManager, fingerprintManager, rootChecker, ioScheduler, computationScheduler, callbackScheduler, compositeDisposable, notifyTokenPinChangeInteractor, blockTokenInteractor);
  }
}
