/*
 * Builds a BaseLoginPresenter for Dagger from fifteen providers: view, error listener,
 * preferences, token, session, push, fingerprint, root-check, login and settings collaborators,
 * three schedulers, a CompositeDisposable and a login-notify interactor. The constructor and
 * create only store the providers, and nothing is resolved until get() runs. Each get() call asks
 * every provider for a value, in the order of the presenter's constructor parameters, and hands
 * them to newInstance. Every call therefore yields a new presenter, while whether its dependencies
 * are shared depends on the providers themselves.
 */
package com.taltevio.erste.ui.login;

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

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BaseLoginPresenter_Factory implements Factory<BaseLoginPresenter> {
  private final Provider<BaseLoginMvp.View> viewProvider;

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
   * The three Scheduler providers share one type and are told apart only by position. Swapping two
   * of them in create or the constructor still compiles, but hands the presenter the wrong
   * scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NotifyLoginInteractor> notifyLoginInteractorProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the
   * dependencies; they are created only when get() runs.
   */
  public BaseLoginPresenter_Factory(
      Provider<BaseLoginMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider,
      Provider<RootChecker> rootCheckerProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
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

  /**
   * Static equivalent of the constructor. Its argument order must match the constructor exactly,
   * because several parameters share a type and a mismatch is not caught by the compiler.
   */
  public static BaseLoginPresenter_Factory create(Provider<BaseLoginMvp.View> viewProvider,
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
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NotifyLoginInteractor> notifyLoginInteractorProvider) {
    return new BaseLoginPresenter_Factory(viewProvider, errorListenerProvider, preferencesProvider, tokenManagerProvider, sessionHandlerProvider, pushNotificationsManagerProvider, fingerprintSettingsHandlerProvider, rootCheckerProvider, loginInteractorProvider, userSettingsManagerProvider, ioSchedulerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, notifyLoginInteractorProvider);
  }

  /**
   * Builds the presenter from values that already exist, bypassing the providers. Arguments pass
   * unchanged, in order, to the BaseLoginPresenter constructor.
   */
  public static BaseLoginPresenter newInstance(BaseLoginMvp.View view,
      BaseMvp.ErrorListener errorListener, Preferences preferences, TokenManager tokenManager,
      SessionHandler sessionHandler, PushNotificationsManager pushNotificationsManager,
      FingerprintSettingsHandler fingerprintSettingsHandler, RootChecker rootChecker,
      LoginInteractor loginInteractor, UserSettingsManager userSettingsManager,
      Scheduler ioScheduler, Scheduler computationScheduler, Scheduler callbackScheduler,
      CompositeDisposable compositeDisposable, NotifyLoginInteractor notifyLoginInteractor) {
    return new BaseLoginPresenter(view, errorListener, preferences, tokenManager, sessionHandler, pushNotificationsManager, fingerprintSettingsHandler, rootChecker, loginInteractor, userSettingsManager, ioScheduler, computationScheduler, callbackScheduler, compositeDisposable, notifyLoginInteractor);
  }

  @Override
  public BaseLoginPresenter get() {
    // Java evaluates the arguments left to right, so the view provider is called first and the
    // notify-login provider last. If any provider throws, no presenter is built and later
    // providers are not called.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), preferencesProvider.get(), tokenManagerProvider.get(), sessionHandlerProvider.get(), pushNotificationsManagerProvider.get(), fingerprintSettingsHandlerProvider.get(), rootCheckerProvider.get(), loginInteractorProvider.get(), userSettingsManagerProvider.get(), ioSchedulerProvider.get(), computationSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get(), notifyLoginInteractorProvider.get());
  }
}
