/*
 * Builds TokenChallengeResponsePresenter instances from six providers, one for each constructor
 * argument. get asks every provider for a value on each call and passes them to newInstance.
 * newInstance calls the package-visible constructor, so this factory has to stay in the
 * presenter's package. create only stores the providers.
 */
package com.taltevio.erste.ui.token.cr;

import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TokenChallengeResponsePresenter_Factory implements Factory<TokenChallengeResponsePresenter> {
  private final Provider<TokenChallengeResponseMvp.View> viewProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * The two Scheduler providers have the same type and are told apart only by position.
   * Computation is fourth and callback is fifth in every argument list here, and swapping them
   * would swap the schedulers the presenter subscribes and observes on.
   */
  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TokenChallengeResponsePresenter_Factory(
      Provider<TokenChallengeResponseMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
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
  public TokenChallengeResponsePresenter get() {
    // Every call builds a new presenter, and each one sets up its own response subscription.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), tokenManagerProvider.get(), computationSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static TokenChallengeResponsePresenter_Factory create(
      Provider<TokenChallengeResponseMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TokenChallengeResponsePresenter_Factory(viewProvider, errorListenerProvider, tokenManagerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without providers. The
   * argument order matches the constructor.
   */
  public static TokenChallengeResponsePresenter newInstance(TokenChallengeResponseMvp.View view,
      BaseMvp.ErrorListener errorListener, TokenManager tokenManager, Scheduler computationScheduler,
      Scheduler callbackScheduler, CompositeDisposable compositeDisposable) {
    return new TokenChallengeResponsePresenter(view, errorListener, tokenManager, computationScheduler, callbackScheduler, compositeDisposable);
  }
}
