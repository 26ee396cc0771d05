/*
 * Creates SignDeepLinkPresenter instances from seven providers: the view, the deep link manager,
 * the token manager, the session manager, two RxJava schedulers and a CompositeDisposable. On
 * every call, get() pulls one value from each provider and forwards them to newInstance, which
 * maps them one to one onto the presenter constructor. Only their position in the argument list
 * tells the two Scheduler values apart.
 */
package com.taltevio.erste.ui.deeplink.sign;

import dagger.internal.Factory;

import com.taltevio.erste.data.managers.session.SessionManager;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.deeplink.DeepLinkManager;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SignDeepLinkPresenter_Factory implements Factory {
  private final Provider viewProvider;

  private final Provider deepLinkManagerProvider;

  private final Provider tokenManagerProvider;

  private final Provider sessionManagerProvider;

  /**
   * Supplies the value passed as the fifth constructor argument, the computation scheduler. Only
   * this field's place in get() gives it that role.
   */
  private final Provider computationSchedulerProvider;

  /**
   * Supplies the sixth constructor argument, the callback scheduler. Its position relative to the
   * field above is the only thing that keeps the two schedulers distinct.
   */
  private final Provider callbackSchedulerProvider;

  /**
   * Pulled on each get(), so whether presenters share one CompositeDisposable depends on how this
   * provider is bound, not on this class.
   */
  private final Provider compositeDisposableProvider;

  public SignDeepLinkPresenter_Factory(Provider viewProvider,
      Provider deepLinkManagerProvider,
      Provider tokenManagerProvider,
      Provider sessionManagerProvider,
      Provider computationSchedulerProvider,
      Provider callbackSchedulerProvider,
      Provider compositeDisposableProvider) {
    // Fields are stored in constructor parameter order, and create(), get() and newInstance follow
    // that same order. A new dependency must go in at the same position in all of them.
    this.viewProvider = viewProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SignDeepLinkPresenter get() {
    // computationSchedulerProvider and callbackSchedulerProvider are both cast to Scheduler. Swapping
    // them passes every cast and silently exchanges the two schedulers.
    return newInstance((SignDeepLinkMvp.View) viewProvider.get(), (DeepLinkManager) deepLinkManagerProvider.get(), (TokenManager) tokenManagerProvider.get(), (SessionManager) sessionManagerProvider.get(), (Scheduler) computationSchedulerProvider.get(), (Scheduler) callbackSchedulerProvider.get(), (io.reactivex.disposables.CompositeDisposable) compositeDisposableProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the seven providers in the same order and
   * stores them without calling any of them.
   */
  public static SignDeepLinkPresenter_Factory create(
      Provider viewProvider,
      Provider deepLinkManagerProvider,
      Provider tokenManagerProvider,
      Provider sessionManagerProvider,
      Provider computationSchedulerProvider,
      Provider callbackSchedulerProvider,
      Provider compositeDisposableProvider) {
    return new SignDeepLinkPresenter_Factory(viewProvider, deepLinkManagerProvider, tokenManagerProvider, sessionManagerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
  }

  /**
   * Order must match the SignDeepLinkPresenter constructor, including the two Scheduler parameters,
   * which the compiler cannot tell apart.
   */
  public static SignDeepLinkPresenter newInstance(SignDeepLinkMvp.View view,
      DeepLinkManager deepLinkManager, TokenManager tokenManager, SessionManager sessionManager,
      Scheduler computationScheduler, Scheduler callbackScheduler,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new SignDeepLinkPresenter(view, deepLinkManager, tokenManager, sessionManager, computationScheduler, callbackScheduler, compositeDisposable);
  }
}
