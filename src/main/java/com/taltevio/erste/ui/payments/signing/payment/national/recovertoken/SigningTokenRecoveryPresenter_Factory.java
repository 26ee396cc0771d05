/*
 * Builds a SigningTokenRecoveryPresenter from fifteen collaborators, each held as a Provider. The
 * constructor and create only store the providers, so nothing is fetched until get(). get() pulls
 * one value from every provider in parameter order and passes them to newInstance, which calls the
 * presenter's constructor directly. A new constructor parameter must be added in the same position
 * to the fields, both factory methods and every argument list here.
 */
package com.taltevio.erste.ui.payments.signing.payment.national.recovertoken;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.crm.NotifyLoginInteractor;
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.recovery.TokenRecoveryHandler;
import com.taltevio.erste.data.notifications.PushNotificationsManager;
import com.taltevio.erste.data.settings.UserSettingsManager;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mvp.interactors.LoginInteractor;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SigningTokenRecoveryPresenter_Factory implements Factory<SigningTokenRecoveryPresenter> {
  /**
   * Fetched once per get(), so each presenter built by this factory holds whatever view the
   * provider supplies at that moment.
   */
  private final Provider<SigningTokenRecoveryMvp.View> viewProvider;

  private final Provider<TokenRecoveryHandler> tokenRecoveryHandlerProvider;

  /**
   * Asked for a value on every get(); whether presenters share one CompositeDisposable depends on
   * how this provider is bound, not on this class.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  private final Provider<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<NotifyLoginInteractor> notifyLoginInteractorProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * The three Scheduler providers share one type and are told apart only by position. Swapping any
   * two in a constructor or create call still compiles but hands the presenter the wrong scheduler
   * for that role.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  /**
   * Stores the providers without calling any of them, so a provider is not touched until get()
   * runs.
   */
  public SigningTokenRecoveryPresenter_Factory(
      Provider<SigningTokenRecoveryMvp.View> viewProvider,
      Provider<TokenRecoveryHandler> tokenRecoveryHandlerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<NotifyLoginInteractor> notifyLoginInteractorProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    this.viewProvider = viewProvider;
    this.tokenRecoveryHandlerProvider = tokenRecoveryHandlerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    this.fingerprintSettingsHandlerProvider = fingerprintSettingsHandlerProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.notifyLoginInteractorProvider = notifyLoginInteractorProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  @Override
  public SigningTokenRecoveryPresenter get() {
    // Calls each provider exactly once, left to right, then builds a new presenter. Calling get()
    // twice therefore yields two presenter instances, which share dependencies wherever the
    // providers return the same objects.
    return newInstance(viewProvider.get(), tokenRecoveryHandlerProvider.get(), compositeDisposableProvider.get(), errorListenerProvider.get(), tokenManagerProvider.get(), sessionHandlerProvider.get(), preferencesProvider.get(), pushNotificationsManagerProvider.get(), fingerprintSettingsHandlerProvider.get(), loginInteractorProvider.get(), notifyLoginInteractorProvider.get(), userSettingsManagerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), computationSchedulerProvider.get());
  }

  /**
   * Passes its arguments straight to the constructor in the same order, so the positional rule for
   * the three schedulers applies here too.
   */
  public static SigningTokenRecoveryPresenter_Factory create(
      Provider<SigningTokenRecoveryMvp.View> viewProvider,
      Provider<TokenRecoveryHandler> tokenRecoveryHandlerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<SessionHandler> sessionHandlerProvider, Provider<Preferences> preferencesProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<NotifyLoginInteractor> notifyLoginInteractorProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    return new SigningTokenRecoveryPresenter_Factory(viewProvider, tokenRecoveryHandlerProvider, compositeDisposableProvider, errorListenerProvider, tokenManagerProvider, sessionHandlerProvider, preferencesProvider, pushNotificationsManagerProvider, fingerprintSettingsHandlerProvider, loginInteractorProvider, notifyLoginInteractorProvider, userSettingsManagerProvider, ioSchedulerProvider, callbackSchedulerProvider, computationSchedulerProvider);
  }

  /**
   * Builds the presenter from ready values rather than providers, for callers that already hold
   * every dependency. No null checks are done here, so any null argument reaches the presenter's
   * constructor unchanged.
   */
  public static SigningTokenRecoveryPresenter newInstance(
      SigningTokenRecoveryMvp.View view, TokenRecoveryHandler tokenRecoveryHandler,
      CompositeDisposable compositeDisposable, BaseMvp.ErrorListener errorListener,
      TokenManager tokenManager, SessionHandler sessionHandler, Preferences preferences,
      PushNotificationsManager pushNotificationsManager,
      FingerprintSettingsHandler fingerprintSettingsHandler, LoginInteractor loginInteractor,
      NotifyLoginInteractor notifyLoginInteractor, UserSettingsManager userSettingsManager,
      Scheduler ioScheduler, Scheduler callbackScheduler, Scheduler computationScheduler) {
    // Arguments are forwarded in declaration order. The constructor's own parameter order decides
    // which scheduler becomes io, callback or computation.
    return new SigningTokenRecoveryPresenter(view, tokenRecoveryHandler, compositeDisposable, errorListener, tokenManager, sessionHandler, preferences, pushNotificationsManager, fingerprintSettingsHandler, loginInteractor, notifyLoginInteractor, userSettingsManager, ioScheduler, callbackScheduler, computationScheduler);
  }
}
