/*
 * Creates TokenDeletionPresenter instances for Dagger from seven providers, one per constructor
 * argument. get() asks every provider for a value and passes them to newInstance, which calls the
 * package-visible constructor. create() builds the factory from the same providers, in the same
 * order.
 */
package com.taltevio.erste.ui.token.delete;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.token.block.BlockTokenInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TokenDeletionPresenter_Factory implements Factory<TokenDeletionPresenter> {
  private final Provider<TokenDeletionMvp.View> viewProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * The IO and callback schedulers share one type, so only their position keeps them apart; the
   * constructor expects IO first, then callback.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BlockTokenInteractor> blockTokenInteractorProvider;

  public TokenDeletionPresenter_Factory(Provider<TokenDeletionMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BlockTokenInteractor> blockTokenInteractorProvider) {
    // The providers are only stored here and are not resolved until get() runs.
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.blockTokenInteractorProvider = blockTokenInteractorProvider;
  }

  @Override
  public TokenDeletionPresenter get() {
    // Resolves each dependency on every call, so each presenter receives whatever the bindings
    // supply at that moment.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), tokenManagerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get(), blockTokenInteractorProvider.get());
  }

  /**
   * Static builder that forwards the providers to the constructor unchanged and in the same order.
   */
  public static TokenDeletionPresenter_Factory create(Provider<TokenDeletionMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BlockTokenInteractor> blockTokenInteractorProvider) {
    return new TokenDeletionPresenter_Factory(viewProvider, errorListenerProvider, tokenManagerProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, blockTokenInteractorProvider);
  }

  /**
   * Builds a presenter from resolved values; because it lives in the presenter's package it can
   * reach the package-visible constructor.
   */
  public static TokenDeletionPresenter newInstance(TokenDeletionMvp.View view,
      BaseMvp.ErrorListener errorListener, TokenManager tokenManager, Scheduler ioScheduler,
      Scheduler callbackScheduler, CompositeDisposable compositeDisposable,
      BlockTokenInteractor blockTokenInteractor) {
    return new TokenDeletionPresenter(view, errorListener, tokenManager, ioScheduler, callbackScheduler, compositeDisposable, blockTokenInteractor);
  }
}
