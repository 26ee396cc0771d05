/*
 * Builds a SignNotificationListPresenter from ten providers: view, error listener, token manager,
 * two RxJava schedulers, a CompositeDisposable, interactors for active sign notifications and for
 * transaction notification details, a BaseSignTransactionPresenterImpl and a DeepLinkManager.
 * get() pulls one value from each provider in constructor order and passes them to newInstance,
 * which only calls the constructor, so each get() returns a new presenter. The parameter order
 * differs from NotificationGroupPaymentPresenter_Factory: here the schedulers and
 * CompositeDisposable come right after the token manager and before the interactors, so wiring
 * cannot be copied between the two factories position by position.
 */
package com.taltevio.erste.ui.token.signing.notifications;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.token.signing.FetchActiveSignNotificationsInteractor;
import com.taltevio.erste.data.interactors.token.signing.FetchTransactionNotificationDetailsInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.deeplink.DeepLinkManager;
import com.taltevio.erste.ui.token.signing.BaseSignTransactionPresenterImpl;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SignNotificationListPresenter_Factory implements Factory {
  private final Provider viewProvider;

  private final Provider errorListenerProvider;

  private final Provider tokenManagerProvider;

  /**
   * Stored apart from callbackSchedulerProvider; as both are raw Providers, only the field a
   * provider lands in decides whether its scheduler is used as the io or the callback scheduler.
   */
  private final Provider ioSchedulerProvider;

  private final Provider callbackSchedulerProvider;

  private final Provider compositeDisposableProvider;

  /**
   * The two interactor providers sit next to each other and are told apart only by field; their
   * values are cast to different types in get(), so a swap shows up there as ClassCastException.
   */
  private final Provider fetchActiveSignNotificationsInteractorProvider;

  private final Provider fetchTransactionNotificationDetailsInteractorProvider;

  private final Provider baseProvider;

  private final Provider deepLinkManagerProvider;

  /**
   * Only stores the ten providers; nothing is resolved until get(), so errors in building
   * collaborators appear at get() time.
   */
  public SignNotificationListPresenter_Factory(
      Provider viewProvider,
      Provider errorListenerProvider,
      Provider tokenManagerProvider,
      Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider,
      Provider compositeDisposableProvider,
      Provider fetchActiveSignNotificationsInteractorProvider,
      Provider fetchTransactionNotificationDetailsInteractorProvider,
      Provider baseProvider,
      Provider deepLinkManagerProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.fetchActiveSignNotificationsInteractorProvider = fetchActiveSignNotificationsInteractorProvider;
    this.fetchTransactionNotificationDetailsInteractorProvider = fetchTransactionNotificationDetailsInteractorProvider;
    this.baseProvider = baseProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  /**
   * Every parameter is a raw Provider, so the compiler checks neither type nor order here: a
   * misordered call compiles and fails later with ClassCastException in get(), except a swap of
   * the two scheduler providers, which is never detected.
   */
  public static SignNotificationListPresenter_Factory create(
      Provider viewProvider,
      Provider errorListenerProvider,
      Provider tokenManagerProvider,
      Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider,
      Provider compositeDisposableProvider,
      Provider fetchActiveSignNotificationsInteractorProvider,
      Provider fetchTransactionNotificationDetailsInteractorProvider,
      Provider baseProvider,
      Provider deepLinkManagerProvider) {
    return new SignNotificationListPresenter_Factory(viewProvider, errorListenerProvider, tokenManagerProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, fetchActiveSignNotificationsInteractorProvider, fetchTransactionNotificationDetailsInteractorProvider, baseProvider, deepLinkManagerProvider);
  }

  /**
   * Argument order must match the presenter constructor. ioScheduler and callbackScheduler share
   * type Scheduler, so swapping them compiles silently. The other arguments all have distinct types, so
   * misordering them fails to compile.
   */
  public static SignNotificationListPresenter newInstance(SignNotificationListMvp.View view,
      BaseMvp.ErrorListener errorListener, TokenManager tokenManager, Scheduler ioScheduler,
      Scheduler callbackScheduler, io.reactivex.disposables.CompositeDisposable compositeDisposable,
      FetchActiveSignNotificationsInteractor fetchActiveSignNotificationsInteractor,
      FetchTransactionNotificationDetailsInteractor fetchTransactionNotificationDetailsInteractor,
      BaseSignTransactionPresenterImpl base, DeepLinkManager deepLinkManager) {
    return new SignNotificationListPresenter(view, errorListener, tokenManager, ioScheduler, callbackScheduler, compositeDisposable, fetchActiveSignNotificationsInteractor, fetchTransactionNotificationDetailsInteractor, base, deepLinkManager);
  }

  @Override
  public SignNotificationListPresenter get() {
    // Providers are queried in parameter order, view first and deep link manager last; an
    // exception from one stops the rest from being queried and no presenter is built.
    return newInstance((SignNotificationListMvp.View) viewProvider.get(),
        (BaseMvp.ErrorListener) errorListenerProvider.get(), (TokenManager) tokenManagerProvider.get(),
        (Scheduler) ioSchedulerProvider.get(), (Scheduler) callbackSchedulerProvider.get(),
        (io.reactivex.disposables.CompositeDisposable) compositeDisposableProvider.get(),
        (FetchActiveSignNotificationsInteractor) fetchActiveSignNotificationsInteractorProvider.get(),
        (FetchTransactionNotificationDetailsInteractor) fetchTransactionNotificationDetailsInteractorProvider.get(),
        (BaseSignTransactionPresenterImpl) baseProvider.get(), (DeepLinkManager) deepLinkManagerProvider.get());
  }
}
