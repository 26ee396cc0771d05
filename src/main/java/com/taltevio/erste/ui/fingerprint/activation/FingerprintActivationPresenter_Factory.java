/*
 * Builds FingerprintActivationPresenter through Dagger's Factory interface, with one Provider for
 * each constructor argument. get asks every provider for a value on each call and passes the
 * values in constructor order to newInstance. create wraps the constructor, and newInstance calls
 * the presenter's package-private constructor directly.
 */
package com.taltevio.erste.ui.fingerprint.activation;

import android.content.Context;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.fingerprint.ActivateFingerprintInteractor;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FingerprintActivationPresenter_Factory implements Factory<FingerprintActivationPresenter> {
  private final Provider<FingerprintActivationMvp.View> viewProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  private final Provider<ErsteFingerprintManager> fingerprintManagerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<ActivateFingerprintInteractor> activateFingerprintInteractorProvider;

  /**
   * The three Scheduler providers share a type and are told apart only by position (io,
   * computation, callback); swapping them still compiles but swaps the schedulers the presenter
   * uses.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Context> contextProvider;

  public FingerprintActivationPresenter_Factory(
      Provider<FingerprintActivationMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<ErsteFingerprintManager> fingerprintManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivateFingerprintInteractor> activateFingerprintInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Context> contextProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.activateFingerprintInteractorProvider = activateFingerprintInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is cached, so each call builds a new presenter.
   */
  @Override
  public FingerprintActivationPresenter get() {
    return newInstance(viewProvider.get(), errorListenerProvider.get(), fingerprintManagerProvider.get(), tokenManagerProvider.get(), activateFingerprintInteractorProvider.get(), ioSchedulerProvider.get(), computationSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get(), contextProvider.get());
  }

  public static FingerprintActivationPresenter_Factory create(
      Provider<FingerprintActivationMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<ErsteFingerprintManager> fingerprintManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivateFingerprintInteractor> activateFingerprintInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Context> contextProvider) {
    return new FingerprintActivationPresenter_Factory(viewProvider, errorListenerProvider, fingerprintManagerProvider, tokenManagerProvider, activateFingerprintInteractorProvider, ioSchedulerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, contextProvider);
  }

  public static FingerprintActivationPresenter newInstance(
      FingerprintActivationMvp.View view, BaseMvp.ErrorListener errorListener, ErsteFingerprintManager fingerprintManager,
      TokenManager tokenManager, ActivateFingerprintInteractor activateFingerprintInteractor,
      Scheduler ioScheduler, Scheduler computationScheduler, Scheduler callbackScheduler,
      CompositeDisposable compositeDisposable, Context context) {
    return new FingerprintActivationPresenter(view, errorListener, fingerprintManager, tokenManager, activateFingerprintInteractor, ioScheduler, computationScheduler, callbackScheduler, compositeDisposable, context);
  }
}
