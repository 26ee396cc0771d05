/*
 * Builds ClientAccountPresenterImpl instances for Dagger. It holds one Provider for each of the
 * presenter's seventeen constructor arguments, and on every get() it reads each provider once and
 * passes the results to the constructor through newInstance. The factory keeps no presenter, so
 * each get() returns a new object. Any sharing of dependencies between presenters depends only on
 * how the providers themselves are bound.
 */
package com.taltevio.smartbanking.mvp.presenters.impl;

import android.content.Context;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.crm.NotifyLoginInteractor;
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler;
import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.notifications.PushNotificationsManager;
import com.taltevio.erste.data.settings.UserSettingsManager;
import com.taltevio.erste.data.storage.Cache;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mvp.interactors.LoginInteractor;
import com.taltevio.smartbanking.mvp.views.ClientAccountSelectionView;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class ClientAccountPresenterImpl_Factory implements Factory<ClientAccountPresenterImpl> {
  /**
   * Each provider field is final and set once in the constructor; get() is the only place that
   * reads them.
   */
  private final Provider<ClientAccountSelectionView> viewProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Supplies the SessionHandler whose isSessionInProgress result decides whether the presenter's
   * selectUser clears the cache and removes a notification.
   */
  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  private final Provider<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider;

  private final Provider<RootChecker> rootCheckerProvider;

  /**
   * The LoginInteractor supplied here is the one the presenter uses for getUserList, selectUser
   * and getClientInfo.
   */
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Supplies the Context the presenter keeps for removing notifications; header labels use the
   * Context passed to prepareClientList instead.
   */
  private final Provider<Context> contextProvider;

  /**
   * The Cache supplied here is cleared by the presenter when a client is selected while a session
   * is in progress.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<NotifyLoginInteractor> notifyLoginInteractorProvider;

  /**
   * Only stores the seventeen providers; no provider is called until get(), so dependencies are
   * resolved each time a presenter is created rather than when the factory is built.
   */
  public ClientAccountPresenterImpl_Factory(Provider<ClientAccountSelectionView> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Preferences> preferencesProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider,
      Provider<RootChecker> rootCheckerProvider, Provider<LoginInteractor> loginInteractorProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Context> contextProvider,
      Provider<Cache> cacheProvider,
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
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.notifyLoginInteractorProvider = notifyLoginInteractorProvider;
  }

  /**
   * Static alternative to the constructor with the same argument order; it adds no checks or
   * caching.
   */
  public static ClientAccountPresenterImpl_Factory create(
      Provider<ClientAccountSelectionView> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Preferences> preferencesProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider,
      Provider<RootChecker> rootCheckerProvider, Provider<LoginInteractor> loginInteractorProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Context> contextProvider,
      Provider<Cache> cacheProvider,
      Provider<NotifyLoginInteractor> notifyLoginInteractorProvider) {
    return new ClientAccountPresenterImpl_Factory(viewProvider, errorListenerProvider, preferencesProvider, tokenManagerProvider, sessionHandlerProvider, pushNotificationsManagerProvider, fingerprintSettingsHandlerProvider, rootCheckerProvider, loginInteractorProvider, userSettingsManagerProvider, ioSchedulerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, contextProvider, cacheProvider, notifyLoginInteractorProvider);
  }

  /**
   * Creates the presenter from ready values and bypasses the providers. The argument order mirrors
   * the presenter constructor exactly, and the three Scheduler arguments must stay in io,
   * computation, callback order, since a swap would still compile.
   */
  public static ClientAccountPresenterImpl newInstance(ClientAccountSelectionView view,
      BaseMvp.ErrorListener errorListener, Preferences preferences, TokenManager tokenManager,
      SessionHandler sessionHandler, PushNotificationsManager pushNotificationsManager,
      FingerprintSettingsHandler fingerprintSettingsHandler, RootChecker rootChecker,
      LoginInteractor loginInteractor, UserSettingsManager userSettingsManager,
      Scheduler ioScheduler, Scheduler computationScheduler, Scheduler callbackScheduler,
      CompositeDisposable compositeDisposable, Context context, Cache cache,
      NotifyLoginInteractor notifyLoginInteractor) {
    return new ClientAccountPresenterImpl(view, errorListener, preferences, tokenManager, sessionHandler, pushNotificationsManager, fingerprintSettingsHandler, rootChecker, loginInteractor, userSettingsManager, ioScheduler, computationScheduler, callbackScheduler, compositeDisposable, context, cache, notifyLoginInteractor);
  }

  @Override
  public ClientAccountPresenterImpl get() {
    // Every provider is queried in declaration order on each call, so a provider that builds
    // objects produces new ones for each presenter; the values are forwarded unchanged to
    // newInstance.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), preferencesProvider.get(), tokenManagerProvider.get(), sessionHandlerProvider.get(), pushNotificationsManagerProvider.get(), fingerprintSettingsHandlerProvider.get(), rootCheckerProvider.get(), loginInteractorProvider.get(), userSettingsManagerProvider.get(), ioSchedulerProvider.get(), computationSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get(), contextProvider.get(), cacheProvider.get(), notifyLoginInteractorProvider.get());
  }
}
