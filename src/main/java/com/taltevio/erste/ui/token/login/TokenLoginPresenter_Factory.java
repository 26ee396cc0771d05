package com.taltevio.erste.ui.token.login;

import ca.c_2;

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

import ja.u_2;

import mb.a_2;

/**
 * Builds a new TokenLoginPresenter on every get(). It asks each provider again for every build and
 * caches nothing.
 */
public final class TokenLoginPresenter_Factory implements c_2<TokenLoginPresenter> {
  /**
   * One provider per presenter constructor parameter, kept in the same order as that constructor.
   */
  private final a_2<TokenLoginMvp.View> viewProvider;

  private final a_2<BaseMvp.ErrorListener> errorListenerProvider;

  private final a_2<Preferences> preferencesProvider;

  private final a_2<TokenManager> tokenManagerProvider;

  private final a_2<TokenRecoveryHandler> tokenRecoveryHandlerProvider;

  private final a_2<PushNotificationsManager> pushNotificationsManagerProvider;

  private final a_2<SessionManager> sessionManagerProvider;

  private final a_2<DeepLinkManager> deepLinkManagerProvider;

  /**
   * The three scheduler providers share one type, so only their position tells them apart.
   * Swapping two of them still compiles but runs work on the wrong scheduler, and the same holds
   * for every call below that passes them on.
   */
  private final a_2<u_2> ioSchedulerProvider;

  private final a_2<u_2> computationSchedulerProvider;

  private final a_2<u_2> callbackSchedulerProvider;

  /**
   * Written as ma.a_2 because the simple name a_2 already refers to the imported mb.a_2.
   */
  private final a_2<ma.a_2> compositeDisposableProvider;

  private final a_2<TokenLoginInteractor> tokenLoginInteractorProvider;

  private final a_2<NotifyLoginInteractor> notifyLoginInteractorProvider;

  private final a_2<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider;

  private final a_2<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider;

  public TokenLoginPresenter_Factory(a_2<TokenLoginMvp.View> viewProvider,
      a_2<BaseMvp.ErrorListener> errorListenerProvider,
      a_2<Preferences> preferencesProvider, a_2<TokenManager> tokenManagerProvider,
      a_2<TokenRecoveryHandler> tokenRecoveryHandlerProvider,
      a_2<PushNotificationsManager> pushNotificationsManagerProvider,
      a_2<SessionManager> sessionManagerProvider,
      a_2<DeepLinkManager> deepLinkManagerProvider,
      a_2<u_2> ioSchedulerProvider,
      a_2<u_2> computationSchedulerProvider,
      a_2<u_2> callbackSchedulerProvider,
      a_2<ma.a_2> compositeDisposableProvider,
      a_2<TokenLoginInteractor> tokenLoginInteractorProvider,
      a_2<NotifyLoginInteractor> notifyLoginInteractorProvider,
      a_2<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider,
      a_2<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider) {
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
   * Takes providers only; no provider is asked for a value until get() is called.
   */
  public static TokenLoginPresenter_Factory create(a_2<TokenLoginMvp.View> viewProvider,
      a_2<BaseMvp.ErrorListener> errorListenerProvider,
      a_2<Preferences> preferencesProvider, a_2<TokenManager> tokenManagerProvider,
      a_2<TokenRecoveryHandler> tokenRecoveryHandlerProvider,
      a_2<PushNotificationsManager> pushNotificationsManagerProvider,
      a_2<SessionManager> sessionManagerProvider,
      a_2<DeepLinkManager> deepLinkManagerProvider,
      a_2<u_2> ioSchedulerProvider,
      a_2<u_2> computationSchedulerProvider,
      a_2<u_2> callbackSchedulerProvider,
      a_2<ma.a_2> compositeDisposableProvider,
      a_2<TokenLoginInteractor> tokenLoginInteractorProvider,
      a_2<NotifyLoginInteractor> notifyLoginInteractorProvider,
      a_2<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider,
      a_2<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider) {
    return new TokenLoginPresenter_Factory(viewProvider, errorListenerProvider, preferencesProvider, tokenManagerProvider, tokenRecoveryHandlerProvider, pushNotificationsManagerProvider, sessionManagerProvider, deepLinkManagerProvider, ioSchedulerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, tokenLoginInteractorProvider, notifyLoginInteractorProvider, fingerprintAuthenticationManagerProvider, fingerprintSettingsHandlerProvider);
  }

  /**
   * Takes ready values instead of providers and passes them through unchanged.
   */
  public static TokenLoginPresenter newInstance(TokenLoginMvp.View view,
      BaseMvp.ErrorListener errorListener, Preferences preferences, TokenManager tokenManager,
      TokenRecoveryHandler tokenRecoveryHandler, PushNotificationsManager pushNotificationsManager,
      SessionManager sessionManager, DeepLinkManager deepLinkManager, u_2 ioScheduler,
      u_2 computationScheduler, u_2 callbackScheduler,
      ma.a_2 compositeDisposable, TokenLoginInteractor tokenLoginInteractor,
      NotifyLoginInteractor notifyLoginInteractor,
      FingerprintAuthenticationManager fingerprintAuthenticationManager,
      FingerprintSettingsHandler fingerprintSettingsHandler) {
    // Arguments are positional and must follow the constructor's parameter order exactly.
    return new TokenLoginPresenter(view, errorListener, preferences, tokenManager, tokenRecoveryHandler, pushNotificationsManager, sessionManager, deepLinkManager, ioScheduler, computationScheduler, callbackScheduler, compositeDisposable, tokenLoginInteractor, notifyLoginInteractor, fingerprintAuthenticationManager, fingerprintSettingsHandler);
  }

  @Override
  public TokenLoginPresenter get() {
    // Each call asks all sixteen providers once and builds one presenter from those values.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), preferencesProvider.get(), tokenManagerProvider.get(), tokenRecoveryHandlerProvider.get(), pushNotificationsManagerProvider.get(), sessionManagerProvider.get(), deepLinkManagerProvider.get(), ioSchedulerProvider.get(), computationSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get(), tokenLoginInteractorProvider.get(), notifyLoginInteractorProvider.get(), fingerprintAuthenticationManagerProvider.get(), fingerprintSettingsHandlerProvider.get());
  }
}
