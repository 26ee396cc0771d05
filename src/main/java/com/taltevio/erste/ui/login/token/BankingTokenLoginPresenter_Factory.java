/*
 * Builds BankingTokenLoginPresenter instances for Dagger from twenty dependency providers. The
 * constructor and create only store the providers, and nothing is resolved until get. get asks
 * every provider once, in parameter order, and hands the results to newInstance, which calls the
 * presenter constructor. newInstance can also build a presenter from ready values without any
 * providers. The factory keeps no instance, so each get builds a new presenter, though the
 * dependencies inside it may be shared, depending on how each provider behaves.
 */
package com.taltevio.erste.ui.login.token;

import com.taltevio.erste.data.interactors.crm.NotifyLoginInteractor;
import com.taltevio.erste.data.interactors.token.block.BlockTokenInteractor;
import com.taltevio.erste.data.interactors.token.fetch.FetchTokenListInteractor;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler;
import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.recovery.TokenRecoveryHandler;
import com.taltevio.erste.data.notifications.PushNotificationsManager;
import com.taltevio.erste.data.settings.UserSettingsManager;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mvp.interactors.LoginInteractor;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Implements Factory, so a Dagger component can hold it as a provider of the presenter. Every
 * field is final and is set once in the constructor.
 */
public final class BankingTokenLoginPresenter_Factory implements Factory<BankingTokenLoginPresenter> {
  /**
   * Source of the BankingTokenLoginMvp.View, whose methods such as chooseTokenForDeletion the
   * activity implements. Its get is called once per presenter built.
   */
  private final Provider<BankingTokenLoginMvp.View> viewProvider;

  private final Provider<TokenRecoveryHandler> tokenRecoveryHandlerProvider;

  /**
   * The two fingerprint collaborators arrive separately: the authentication manager here and the
   * ErsteFingerprintManager below, each through its own provider and constructor slot.
   */
  private final Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider;

  private final Provider<ErsteFingerprintManager> fingerprintManagerProvider;

  private final Provider<FetchTokenListInteractor> fetchTokenListInteractorProvider;

  private final Provider<BlockTokenInteractor> blockTokenInteractorProvider;

  /**
   * The three Scheduler providers share one type, so only their position tells the io, computation and
   * callback slots apart. They must stay in this order in the constructor, in create, in
   * newInstance and in the presenter constructor. Swapping two of them still compiles, but it
   * would silently hand the presenter the wrong one.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * Error-listener slot. In every parameter list of this class it sits directly after
   * callbackSchedulerProvider, and it must keep that position.
   */
  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * SessionHandler arrives here as an instance, while the activity calls
   * SessionHandler.handleErrors statically; both refer to the same class.
   */
  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  private final Provider<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider;

  private final Provider<RootChecker> rootCheckerProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * Each presenter gets whatever CompositeDisposable this provider returns on that call. If the
   * provider hands out one shared instance, presenters built from it share it.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Last parameter in every list here. Adding a dependency after it means extending the
   * constructor, create, get, newInstance and the presenter constructor together.
   */
  private final Provider<NotifyLoginInteractor> notifyLoginInteractorProvider;

  /**
   * Stores the providers without calling any of them, so building the factory creates no
   * dependencies. Each parameter is matched by position in create's call.
   */
  public BankingTokenLoginPresenter_Factory(Provider<BankingTokenLoginMvp.View> viewProvider,
      Provider<TokenRecoveryHandler> tokenRecoveryHandlerProvider,
      Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider,
      Provider<ErsteFingerprintManager> fingerprintManagerProvider,
      Provider<FetchTokenListInteractor> fetchTokenListInteractorProvider,
      Provider<BlockTokenInteractor> blockTokenInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Preferences> preferencesProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider,
      Provider<RootChecker> rootCheckerProvider, Provider<LoginInteractor> loginInteractorProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NotifyLoginInteractor> notifyLoginInteractorProvider) {
    // One assignment per provider. A null provider is not caught here and would only fail when get
    // calls it.
    this.viewProvider = viewProvider;
    this.tokenRecoveryHandlerProvider = tokenRecoveryHandlerProvider;
    this.fingerprintAuthenticationManagerProvider = fingerprintAuthenticationManagerProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.fetchTokenListInteractorProvider = fetchTokenListInteractorProvider;
    this.blockTokenInteractorProvider = blockTokenInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.preferencesProvider = preferencesProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    this.fingerprintSettingsHandlerProvider = fingerprintSettingsHandlerProvider;
    this.rootCheckerProvider = rootCheckerProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.notifyLoginInteractorProvider = notifyLoginInteractorProvider;
  }

  /**
   * Each call resolves all twenty providers afresh and builds a new presenter; this factory reuses
   * nothing from an earlier call.
   */
  @Override
  public BankingTokenLoginPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order from
    // view to notifyLoginInteractor. If one throws, the later ones are not asked and no presenter
    // is built.
    return newInstance(viewProvider.get(), tokenRecoveryHandlerProvider.get(), fingerprintAuthenticationManagerProvider.get(), fingerprintManagerProvider.get(), fetchTokenListInteractorProvider.get(), blockTokenInteractorProvider.get(), ioSchedulerProvider.get(), computationSchedulerProvider.get(), callbackSchedulerProvider.get(), errorListenerProvider.get(), preferencesProvider.get(), tokenManagerProvider.get(), sessionHandlerProvider.get(), pushNotificationsManagerProvider.get(), fingerprintSettingsHandlerProvider.get(), rootCheckerProvider.get(), loginInteractorProvider.get(), userSettingsManagerProvider.get(), compositeDisposableProvider.get(), notifyLoginInteractorProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It adds no checks or caching and forwards
   * the twenty providers in the same order.
   */
  public static BankingTokenLoginPresenter_Factory create(
      Provider<BankingTokenLoginMvp.View> viewProvider,
      Provider<TokenRecoveryHandler> tokenRecoveryHandlerProvider,
      Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider,
      Provider<ErsteFingerprintManager> fingerprintManagerProvider,
      Provider<FetchTokenListInteractor> fetchTokenListInteractorProvider,
      Provider<BlockTokenInteractor> blockTokenInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Preferences> preferencesProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider,
      Provider<RootChecker> rootCheckerProvider, Provider<LoginInteractor> loginInteractorProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NotifyLoginInteractor> notifyLoginInteractorProvider) {
    // Every argument passes through unchanged, so the factory returned here behaves exactly like
    // one built with the constructor.
    return new BankingTokenLoginPresenter_Factory(viewProvider, tokenRecoveryHandlerProvider, fingerprintAuthenticationManagerProvider, fingerprintManagerProvider, fetchTokenListInteractorProvider, blockTokenInteractorProvider, ioSchedulerProvider, computationSchedulerProvider, callbackSchedulerProvider, errorListenerProvider, preferencesProvider, tokenManagerProvider, sessionHandlerProvider, pushNotificationsManagerProvider, fingerprintSettingsHandlerProvider, rootCheckerProvider, loginInteractorProvider, userSettingsManagerProvider, compositeDisposableProvider, notifyLoginInteractorProvider);
  }

  /**
   * Builds the presenter from instances already in hand, bypassing the providers. The parameter
   * list has to match the presenter constructor position for position, with listener in the
   * error-listener slot and the three Scheduler values in io, computation, callback order.
   */
  public static BankingTokenLoginPresenter newInstance(BankingTokenLoginMvp.View view,
      TokenRecoveryHandler tokenRecoveryHandler,
      FingerprintAuthenticationManager fingerprintAuthenticationManager,
      ErsteFingerprintManager fingerprintManager,
      FetchTokenListInteractor fetchTokenListInteractor,
      BlockTokenInteractor blockTokenInteractor, Scheduler ioScheduler,
      Scheduler computationScheduler, Scheduler callbackScheduler, BaseMvp.ErrorListener listener,
      Preferences preferences, TokenManager tokenManager, SessionHandler sessionHandler,
      PushNotificationsManager pushNotificationsManager,
      FingerprintSettingsHandler fingerprintSettingsHandler, RootChecker rootChecker,
      LoginInteractor loginInteractor, UserSettingsManager userSettingsManager,
      CompositeDisposable compositeDisposable, NotifyLoginInteractor notifyLoginInteractor) {
    // newInstance does no null checks of its own, so whatever the caller passes, including null,
    // goes straight to the presenter constructor. Callers outside Dagger must supply all twenty
    // values themselves.
    return new BankingTokenLoginPresenter(view, tokenRecoveryHandler, fingerprintAuthenticationManager, fingerprintManager, fetchTokenListInteractor, blockTokenInteractor, ioScheduler, computationScheduler, callbackScheduler, listener, preferences, tokenManager, sessionHandler, pushNotificationsManager, fingerprintSettingsHandler, rootChecker, loginInteractor, userSettingsManager, compositeDisposable, notifyLoginInteractor);
  }
}
