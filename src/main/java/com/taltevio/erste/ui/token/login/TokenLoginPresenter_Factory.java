/*
 * Builds TokenLoginPresenter instances for Dagger: it keeps one javax.inject Provider per
 * constructor dependency and, on each get call, calls get on every provider and passes the results
 * to the presenter's package-private constructor in its exact parameter order. create wraps the
 * providers into a factory, and newInstance is the static path that does the construction, which
 * get uses too. Sitting in the presenter's package lets it reach the @Inject constructor, so its
 * parameter lists must be kept in step with that constructor whenever a dependency is added,
 * removed or reordered.
 */
package com.taltevio.erste.ui.token.login;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.crm.NotifyLoginInteractor;
import com.taltevio.erste.data.interactors.token.login.TokenLoginInteractor;
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler;
import com.taltevio.erste.data.managers.session.SessionManager;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.recovery.TokenRecoveryHandler;
import com.taltevio.erste.data.notifications.PushNotificationsManager;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.deeplink.DeepLinkManager;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Holds nothing but final providers, so one factory can produce any number of presenters.
 */
public final class TokenLoginPresenter_Factory implements Factory<TokenLoginPresenter> {
  /**
   * Providers are stored, not resolved, here; resolution happens only in get.
   */
  private final Provider<TokenLoginMvp.View> viewProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<TokenRecoveryHandler> tokenRecoveryHandlerProvider;

  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * Written as io.reactivex.disposables.CompositeDisposable because the simple name Provider already refers to the imported javax.inject.Provider.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<TokenLoginInteractor> tokenLoginInteractorProvider;

  private final Provider<NotifyLoginInteractor> notifyLoginInteractorProvider;

  private final Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider;

  private final Provider<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider;

  /**
   * Only assigns fields; no provider is called, so building the factory creates no dependency.
   */
  public TokenLoginPresenter_Factory(Provider<TokenLoginMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Preferences> preferencesProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<TokenRecoveryHandler> tokenRecoveryHandlerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<TokenLoginInteractor> tokenLoginInteractorProvider,
      Provider<NotifyLoginInteractor> notifyLoginInteractorProvider,
      Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider,
      Provider<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.preferencesProvider = preferencesProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.tokenRecoveryHandlerProvider = tokenRecoveryHandlerProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.tokenLoginInteractorProvider = tokenLoginInteractorProvider;
    this.notifyLoginInteractorProvider = notifyLoginInteractorProvider;
    this.fingerprintAuthenticationManagerProvider = fingerprintAuthenticationManagerProvider;
    this.fingerprintSettingsHandlerProvider = fingerprintSettingsHandlerProvider;
  }

  /**
   * Static counterpart to the constructor, taking the same sixteen providers in the same order.
   */
  public static TokenLoginPresenter_Factory create(Provider<TokenLoginMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Preferences> preferencesProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<TokenRecoveryHandler> tokenRecoveryHandlerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<TokenLoginInteractor> tokenLoginInteractorProvider,
      Provider<NotifyLoginInteractor> notifyLoginInteractorProvider,
      Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider,
      Provider<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider) {
    // Argument order must match the constructor, since the three scheduler providers share a type
    // and swapping them would still compile.
    return new TokenLoginPresenter_Factory(viewProvider, errorListenerProvider, preferencesProvider, tokenManagerProvider, tokenRecoveryHandlerProvider, pushNotificationsManagerProvider, sessionManagerProvider, deepLinkManagerProvider, ioSchedulerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, tokenLoginInteractorProvider, notifyLoginInteractorProvider, fingerprintAuthenticationManagerProvider, fingerprintSettingsHandlerProvider);
  }

  /**
   * Constructs directly from already-resolved values, skipping the providers entirely.
   */
  public static TokenLoginPresenter newInstance(TokenLoginMvp.View view,
      BaseMvp.ErrorListener errorListener, Preferences preferences, TokenManager tokenManager,
      TokenRecoveryHandler tokenRecoveryHandler, PushNotificationsManager pushNotificationsManager,
      SessionManager sessionManager, DeepLinkManager deepLinkManager, Scheduler ioScheduler,
      Scheduler computationScheduler, Scheduler callbackScheduler,
      io.reactivex.disposables.CompositeDisposable compositeDisposable, TokenLoginInteractor tokenLoginInteractor,
      NotifyLoginInteractor notifyLoginInteractor,
      FingerprintAuthenticationManager fingerprintAuthenticationManager,
      FingerprintSettingsHandler fingerprintSettingsHandler) {
    // Follows the presenter constructor's parameter order, which differs from the order in which
    // the presenter declares its fields, so the constructor signature is the reference when
    // editing.
    return new TokenLoginPresenter(view, errorListener, preferences, tokenManager, tokenRecoveryHandler, pushNotificationsManager, sessionManager, deepLinkManager, ioScheduler, computationScheduler, callbackScheduler, compositeDisposable, tokenLoginInteractor, notifyLoginInteractor, fingerprintAuthenticationManager, fingerprintSettingsHandler);
  }

  @Override
  public TokenLoginPresenter get() {
    // Calls each provider's get once per presenter, so whether a dependency is shared is decided
    // by its provider; the CompositeDisposable, for example, is shared between presenters only if
    // its provider returns the same instance each time.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), preferencesProvider.get(), tokenManagerProvider.get(), tokenRecoveryHandlerProvider.get(), pushNotificationsManagerProvider.get(), sessionManagerProvider.get(), deepLinkManagerProvider.get(), ioSchedulerProvider.get(), computationSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get(), tokenLoginInteractorProvider.get(), notifyLoginInteractorProvider.get(), fingerprintAuthenticationManagerProvider.get(), fingerprintSettingsHandlerProvider.get());
  }
}
