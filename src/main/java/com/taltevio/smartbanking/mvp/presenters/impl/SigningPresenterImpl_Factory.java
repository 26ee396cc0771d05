/*
 * Builds SigningPresenterImpl instances for dependency injection by taking each constructor
 * argument from its own Provider. create wraps six providers in a factory. get() resolves them at
 * call time and passes them to newInstance, which calls the presenter's constructor. Nothing is
 * cached, so every get() returns a new presenter and asks each provider again.
 */
package com.taltevio.smartbanking.mvp.presenters.impl;

import dagger.internal.Factory;

import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp.ErrorListener;
import com.taltevio.smartbanking.mvp.views.SigningView;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SigningPresenterImpl_Factory implements Factory<SigningPresenterImpl> {
  private final Provider<SigningView> viewProvider;

  private final Provider<ErrorListener> errorListenerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SigningPresenterImpl_Factory(Provider<SigningView> viewProvider,
      Provider<ErrorListener> errorListenerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SigningPresenterImpl get() {
    // Arguments are fetched in constructor order on each call. Whether dependencies are shared
    // between presenters depends only on what each provider returns.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), tokenManagerProvider.get(), computationSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static SigningPresenterImpl_Factory create(Provider<SigningView> viewProvider,
      Provider<ErrorListener> errorListenerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SigningPresenterImpl_Factory(viewProvider, errorListenerProvider, tokenManagerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
  }

  /**
   * get() uses this, and it can also be called directly when the dependencies are already at hand.
   * It only calls the constructor.
   */
  public static SigningPresenterImpl newInstance(SigningView view, ErrorListener errorListener,
      TokenManager tokenManager, Scheduler computationScheduler, Scheduler callbackScheduler,
      CompositeDisposable compositeDisposable) {
    return new SigningPresenterImpl(view, errorListener, tokenManager, computationScheduler, callbackScheduler, compositeDisposable);
  }
}
