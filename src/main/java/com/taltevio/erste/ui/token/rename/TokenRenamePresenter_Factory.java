/*
 * Builds TokenRenamePresenter instances for Dagger. The constructor stores one provider per
 * presenter constructor parameter, and get() asks each provider for a value and passes the values
 * to newInstance, so each get() call creates a new presenter. The static create and newInstance
 * methods let callers build the factory or the presenter directly.
 */
package com.taltevio.erste.ui.token.rename;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.token.rename.RenameTokenInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TokenRenamePresenter_Factory implements Factory<TokenRenamePresenter> {
  private final Provider<TokenRenameMvp.View> viewProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * The three scheduler providers share the type Provider<Scheduler> and are told apart only by
   * their position. get() must keep the order io, computation, callback, because swapping them
   * still compiles but runs the work on the wrong scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * Each presenter gets whatever CompositeDisposable this provider returns, and the presenter's
   * cancel disposes that object.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<RenameTokenInteractor> renameTokenInteractorProvider;

  public TokenRenamePresenter_Factory(Provider<TokenRenameMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RenameTokenInteractor> renameTokenInteractorProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.renameTokenInteractorProvider = renameTokenInteractorProvider;
  }

  @Override
  public TokenRenamePresenter get() {
    // The providers are called in the order of the presenter's constructor parameters, starting
    // with the view and the error listener; each is called once per presenter.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), tokenManagerProvider.get(), ioSchedulerProvider.get(), computationSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get(), renameTokenInteractorProvider.get());
  }

  public static TokenRenamePresenter_Factory create(Provider<TokenRenameMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RenameTokenInteractor> renameTokenInteractorProvider) {
    return new TokenRenamePresenter_Factory(viewProvider, errorListenerProvider, tokenManagerProvider, ioSchedulerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, renameTokenInteractorProvider);
  }

  public static TokenRenamePresenter newInstance(TokenRenameMvp.View view, BaseMvp.ErrorListener errorListener,
      TokenManager tokenManager, Scheduler ioScheduler, Scheduler computationScheduler,
      Scheduler callbackScheduler, CompositeDisposable compositeDisposable,
      RenameTokenInteractor renameTokenInteractor) {
    // The presenter constructor is package-private, so this call works only because the factory is
    // in the same package.
    return new TokenRenamePresenter(view, errorListener, tokenManager, ioScheduler, computationScheduler, callbackScheduler, compositeDisposable, renameTokenInteractor);
  }
}
