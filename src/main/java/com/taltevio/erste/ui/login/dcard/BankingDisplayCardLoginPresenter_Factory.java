package com.taltevio.erste.ui.login.dcard;

import ca.c_2;

import com.taltevio.erste.data.interactors.crm.NotifyLoginInteractor;
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler;
import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.notifications.PushNotificationsManager;
import com.taltevio.erste.data.settings.UserSettingsManager;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mvp.interactors.LoginInteractor;

import ja.u_2;

import mb.a_2;

/**
 * Builds BankingDisplayCardLoginPresenter from fifteen providers, one for each constructor
 * parameter, kept in the same order.
 */
public final class BankingDisplayCardLoginPresenter_Factory implements c_2<BankingDisplayCardLoginPresenter> {
  private final a_2<BankingDisplayCardLoginMvp.View> viewProvider;

  private final a_2<BaseMvp.ErrorListener> errorListenerProvider;

  private final a_2<Preferences> preferencesProvider;

  private final a_2<TokenManager> tokenManagerProvider;

  private final a_2<SessionHandler> sessionHandlerProvider;

  private final a_2<PushNotificationsManager> pushNotificationsManagerProvider;

  private final a_2<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider;

  private final a_2<RootChecker> rootCheckerProvider;

  private final a_2<LoginInteractor> loginInteractorProvider;

  private final a_2<UserSettingsManager> userSettingsManagerProvider;

  /**
   * The three scheduler providers share the type a_2<u_2>, so only their position tells them
   * apart. Swapping two of them here, in the constructor, in get() or in create still compiles,
   * but the presenter gets the wrong scheduler.
   */
  private final a_2<u_2> ioSchedulerProvider;

  private final a_2<u_2> computationSchedulerProvider;

  private final a_2<u_2> callbackSchedulerProvider;

  /**
   * Written as ma.a_2 because the bare a_2 in this file is the imported mb.a_2. They are different
   * types.
   */
  private final a_2<ma.a_2> compositeDisposableProvider;

  private final a_2<NotifyLoginInteractor> notifyLoginInteractorProvider;

  public BankingDisplayCardLoginPresenter_Factory(
      a_2<BankingDisplayCardLoginMvp.View> viewProvider,
      a_2<BaseMvp.ErrorListener> errorListenerProvider,
      a_2<Preferences> preferencesProvider, a_2<TokenManager> tokenManagerProvider,
      a_2<SessionHandler> sessionHandlerProvider,
      a_2<PushNotificationsManager> pushNotificationsManagerProvider,
      a_2<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider,
      a_2<RootChecker> rootCheckerProvider,
      a_2<LoginInteractor> loginInteractorProvider,
      a_2<UserSettingsManager> userSettingsManagerProvider,
      a_2<u_2> ioSchedulerProvider, a_2<u_2> computationSchedulerProvider,
      a_2<u_2> callbackSchedulerProvider,
      a_2<ma.a_2> compositeDisposableProvider,
      a_2<NotifyLoginInteractor> notifyLoginInteractorProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.preferencesProvider = preferencesProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    this.fingerprintSettingsHandlerProvider = fingerprintSettingsHandlerProvider;
    this.rootCheckerProvider = rootCheckerProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.notifyLoginInteractorProvider = notifyLoginInteractorProvider;
  }

  @Override
  public BankingDisplayCardLoginPresenter get() {
    // Calls every provider exactly once per get(), in constructor parameter order. Each provider
    // decides whether presenters share an instance.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), preferencesProvider.get(),
        tokenManagerProvider.get(), sessionHandlerProvider.get(), pushNotificationsManagerProvider.get(), fingerprintSettingsHandlerProvider.get(), rootCheckerProvider.get(),
        loginInteractorProvider.get(), userSettingsManagerProvider.get(), ioSchedulerProvider.get(), computationSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get(), notifyLoginInteractorProvider.get());
  }

  /**
   * Takes exactly the constructor's arguments and adds nothing beyond the new call.
   */
  public static BankingDisplayCardLoginPresenter_Factory create(
      a_2<BankingDisplayCardLoginMvp.View> viewProvider,
      a_2<BaseMvp.ErrorListener> errorListenerProvider,
      a_2<Preferences> preferencesProvider, a_2<TokenManager> tokenManagerProvider,
      a_2<SessionHandler> sessionHandlerProvider,
      a_2<PushNotificationsManager> pushNotificationsManagerProvider,
      a_2<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider,
      a_2<RootChecker> rootCheckerProvider,
      a_2<LoginInteractor> loginInteractorProvider,
      a_2<UserSettingsManager> userSettingsManagerProvider,
      a_2<u_2> ioSchedulerProvider, a_2<u_2> computationSchedulerProvider,
      a_2<u_2> callbackSchedulerProvider,
      a_2<ma.a_2> compositeDisposableProvider,
      a_2<NotifyLoginInteractor> notifyLoginInteractorProvider) {
    return new BankingDisplayCardLoginPresenter_Factory(viewProvider, errorListenerProvider, preferencesProvider, tokenManagerProvider, sessionHandlerProvider, pushNotificationsManagerProvider, fingerprintSettingsHandlerProvider, rootCheckerProvider, loginInteractorProvider, userSettingsManagerProvider, ioSchedulerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, notifyLoginInteractorProvider);
  }

  /**
   * Public static route to the presenter's package-private constructor. Arguments pass through
   * unchanged and in the same order, with no providers involved.
   */
  public static BankingDisplayCardLoginPresenter newInstance(BankingDisplayCardLoginMvp.View view,
      BaseMvp.ErrorListener errorListener, Preferences preferences,
      TokenManager tokenManager, SessionHandler sessionHandler,
      PushNotificationsManager pushNotificationsManager, FingerprintSettingsHandler fingerprintSettingsHandler, RootChecker rootChecker,
      LoginInteractor loginInteractor, UserSettingsManager userSettingsManager, u_2 ioScheduler,
      u_2 computationScheduler, u_2 callbackScheduler,
      ma.a_2 compositeDisposable,
      NotifyLoginInteractor notifyLoginInteractor) {
    return new BankingDisplayCardLoginPresenter(view, errorListener, preferences, tokenManager, sessionHandler, pushNotificationsManager, fingerprintSettingsHandler, rootChecker, loginInteractor, userSettingsManager, ioScheduler, computationScheduler, callbackScheduler, compositeDisposable, notifyLoginInteractor);
  }
}
