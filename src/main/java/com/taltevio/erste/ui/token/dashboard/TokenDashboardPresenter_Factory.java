/*
 * Creates TokenDashboardPresenter instances for Dagger from thirteen providers, one per
 * constructor argument. Each call to get() asks every provider for a value and passes the values,
 * in constructor order, to newInstance, which calls the constructor directly. The create() method
 * builds the factory from the same providers, so one factory can serve many presenter requests.
 * The presenter takes three Scheduler arguments that share one type, so they are told apart only
 * by their position in the argument lists.
 */
package com.taltevio.erste.ui.token.dashboard;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.georgego.AuthGeorgeGoInteractor;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.session.SessionManager;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.security.beltetra.Beltetra;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.deeplink.DeepLinkManager;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TokenDashboardPresenter_Factory implements Factory<TokenDashboardPresenter> {
  /**
   * Supplies the dashboard view that the presenter will drive; it is read once per get() call.
   */
  private final Provider<TokenDashboardMvp.View> viewProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ErsteFingerprintManager> fingerprintManagerProvider;

  /**
   * This and the next two Scheduler providers have the same type, so swapping their order in the
   * constructor, create or newInstance would compile but hand the presenter the wrong threads.
   */
  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<AuthGeorgeGoInteractor> authGeorgeGoInteractorProvider;

  private final Provider<Beltetra> belteTraSdkProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public TokenDashboardPresenter_Factory(Provider<TokenDashboardMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Preferences> preferencesProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ErsteFingerprintManager> fingerprintManagerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<AuthGeorgeGoInteractor> authGeorgeGoInteractorProvider,
      Provider<Beltetra> belteTraSdkProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.preferencesProvider = preferencesProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.authGeorgeGoInteractorProvider = authGeorgeGoInteractorProvider;
    this.belteTraSdkProvider = belteTraSdkProvider;
  }

  @Override
  public TokenDashboardPresenter get() {
    // Calls every provider on each invocation, so whether two presenters share a dependency
    // depends on how that provider is bound, not on this factory; arguments follow the constructor
    // order exactly.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), preferencesProvider.get(), tokenManagerProvider.get(), sessionManagerProvider.get(), fingerprintManagerProvider.get(), computationSchedulerProvider.get(), callbackSchedulerProvider.get(), ioSchedulerProvider.get(), compositeDisposableProvider.get(), deepLinkManagerProvider.get(), authGeorgeGoInteractorProvider.get(), belteTraSdkProvider.get());
  }

  /**
   * Static entry point for building the factory; it only forwards the thirteen providers to the
   * constructor, in the same order.
   */
  public static TokenDashboardPresenter_Factory create(
      Provider<TokenDashboardMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Preferences> preferencesProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ErsteFingerprintManager> fingerprintManagerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<AuthGeorgeGoInteractor> authGeorgeGoInteractorProvider,
      Provider<Beltetra> belteTraSdkProvider) {
    return new TokenDashboardPresenter_Factory(viewProvider, errorListenerProvider, preferencesProvider, tokenManagerProvider, sessionManagerProvider, fingerprintManagerProvider, computationSchedulerProvider, callbackSchedulerProvider, ioSchedulerProvider, compositeDisposableProvider, deepLinkManagerProvider, authGeorgeGoInteractorProvider, belteTraSdkProvider);
  }

  /**
   * Builds a presenter from already resolved values, bypassing the providers; get() routes through
   * here so both paths call the constructor the same way.
   */
  public static TokenDashboardPresenter newInstance(TokenDashboardMvp.View view,
      BaseMvp.ErrorListener errorListener, Preferences preferences, TokenManager tokenManager,
      SessionManager sessionManager, ErsteFingerprintManager fingerprintManager,
      Scheduler computationScheduler, Scheduler callbackScheduler, Scheduler ioScheduler,
      CompositeDisposable compositeDisposable, DeepLinkManager deepLinkManager,
      AuthGeorgeGoInteractor authGeorgeGoInteractor, Beltetra belteTraSdk) {
    return new TokenDashboardPresenter(view, errorListener, preferences, tokenManager, sessionManager, fingerprintManager, computationScheduler, callbackScheduler, ioScheduler, compositeDisposable, deepLinkManager, authGeorgeGoInteractor, belteTraSdk);
  }
}
