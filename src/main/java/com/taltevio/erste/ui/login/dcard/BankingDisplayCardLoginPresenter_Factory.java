/*
 * Builds BankingDisplayCardLoginPresenter instances from fifteen providers, one for each
 * constructor parameter, kept in the same order as the presenter's constructor. get() asks every
 * provider for a value each time it is called and passes the values to newInstance. newInstance
 * calls the package-private constructor, which it can reach because it is in the same package.
 * create wraps the constructor as a static entry point. Adding, removing or reordering a presenter
 * constructor parameter requires the same change in the fields, the constructor, create, get and
 * newInstance.
 */
package com.taltevio.erste.ui.login.dcard;

import dagger.internal.Factory;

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

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BankingDisplayCardLoginPresenter_Factory implements Factory<BankingDisplayCardLoginPresenter> {
  /**
   * In the graph described by BankingDisplayCardLoginModule, this View is the activity itself.
   */
  private final Provider<BankingDisplayCardLoginMvp.View> viewProvider;

  /**
   * Under that module, each provision wraps the activity in a new ErrorHandlerDelegate.
   */
  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  private final Provider<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider;

  private final Provider<RootChecker> rootCheckerProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * The three scheduler providers share the type Provider<Scheduler>, so only their position tells them
   * apart. Swapping two of them here, in the constructor, in get() or in create still compiles,
   * but the presenter gets the wrong scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * Written as io.reactivex.disposables.CompositeDisposable because the bare Provider in this file is the imported javax.inject.Provider. They are different
   * types.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<NotifyLoginInteractor> notifyLoginInteractorProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is created
   * until get() runs.
   */
  public BankingDisplayCardLoginPresenter_Factory(
      Provider<BankingDisplayCardLoginMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Preferences> preferencesProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider,
      Provider<RootChecker> rootCheckerProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<NotifyLoginInteractor> notifyLoginInteractorProvider) {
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
    // The providers are called left to right in parameter order, as Java evaluates arguments. Any
    // side effects of creating one dependency therefore happen before the next one is requested.
    // If a provider throws, no presenter is built and the providers after it are not called.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), preferencesProvider.get(),
        tokenManagerProvider.get(), sessionHandlerProvider.get(), pushNotificationsManagerProvider.get(), fingerprintSettingsHandlerProvider.get(), rootCheckerProvider.get(),
        loginInteractorProvider.get(), userSettingsManagerProvider.get(), ioSchedulerProvider.get(), computationSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get(), notifyLoginInteractorProvider.get());
  }

  public static BankingDisplayCardLoginPresenter_Factory create(
      Provider<BankingDisplayCardLoginMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Preferences> preferencesProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider,
      Provider<RootChecker> rootCheckerProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<NotifyLoginInteractor> notifyLoginInteractorProvider) {
    // Every call returns a new factory that shares the given providers and keeps no cache of its
    // own.
    return new BankingDisplayCardLoginPresenter_Factory(viewProvider, errorListenerProvider, preferencesProvider, tokenManagerProvider, sessionHandlerProvider, pushNotificationsManagerProvider, fingerprintSettingsHandlerProvider, rootCheckerProvider, loginInteractorProvider, userSettingsManagerProvider, ioSchedulerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, notifyLoginInteractorProvider);
  }

  public static BankingDisplayCardLoginPresenter newInstance(BankingDisplayCardLoginMvp.View view,
      BaseMvp.ErrorListener errorListener, Preferences preferences,
      TokenManager tokenManager, SessionHandler sessionHandler,
      PushNotificationsManager pushNotificationsManager, FingerprintSettingsHandler fingerprintSettingsHandler, RootChecker rootChecker,
      LoginInteractor loginInteractor, UserSettingsManager userSettingsManager, Scheduler ioScheduler,
      Scheduler computationScheduler, Scheduler callbackScheduler,
      io.reactivex.disposables.CompositeDisposable compositeDisposable,
      NotifyLoginInteractor notifyLoginInteractor) {
    // The values are passed as given, with no null checks here, and the presenter forwards all of
    // them to BaseLoginPresenter.
    return new BankingDisplayCardLoginPresenter(view, errorListener, preferences, tokenManager, sessionHandler, pushNotificationsManager, fingerprintSettingsHandler, rootChecker, loginInteractor, userSettingsManager, ioScheduler, computationScheduler, callbackScheduler, compositeDisposable, notifyLoginInteractor);
  }
}
