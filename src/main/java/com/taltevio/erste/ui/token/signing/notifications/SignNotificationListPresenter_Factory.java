package com.taltevio.erste.ui.token.signing.notifications;

import ca.c_2;

import com.taltevio.erste.data.interactors.token.signing.FetchActiveSignNotificationsInteractor;
import com.taltevio.erste.data.interactors.token.signing.FetchTransactionNotificationDetailsInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.deeplink.DeepLinkManager;
import com.taltevio.erste.ui.token.signing.BaseSignTransactionPresenterImpl;

import ja.u_2;

import mb.a_2;

/**
 * Builds a SignNotificationListPresenter from ten providers. Here the schedulers come before the
 * interactors, unlike the group payment factory, so argument lists cannot be copied between the
 * two.
 */
public final class SignNotificationListPresenter_Factory implements c_2 {
  private final a_2 viewProvider;

  private final a_2 errorListenerProvider;

  private final a_2 tokenManagerProvider;

  private final a_2 ioSchedulerProvider;

  private final a_2 callbackSchedulerProvider;

  private final a_2 compositeDisposableProvider;

  private final a_2 fetchActiveSignNotificationsInteractorProvider;

  private final a_2 fetchTransactionNotificationDetailsInteractorProvider;

  private final a_2 baseProvider;

  private final a_2 deepLinkManagerProvider;

  public SignNotificationListPresenter_Factory(
      a_2 viewProvider,
      a_2 errorListenerProvider,
      a_2 tokenManagerProvider,
      a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider,
      a_2 compositeDisposableProvider,
      a_2 fetchActiveSignNotificationsInteractorProvider,
      a_2 fetchTransactionNotificationDetailsInteractorProvider,
      a_2 baseProvider,
      a_2 deepLinkManagerProvider) {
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

  public static SignNotificationListPresenter_Factory create(
      a_2 viewProvider,
      a_2 errorListenerProvider,
      a_2 tokenManagerProvider,
      a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider,
      a_2 compositeDisposableProvider,
      a_2 fetchActiveSignNotificationsInteractorProvider,
      a_2 fetchTransactionNotificationDetailsInteractorProvider,
      a_2 baseProvider,
      a_2 deepLinkManagerProvider) {
    return new SignNotificationListPresenter_Factory(viewProvider, errorListenerProvider, tokenManagerProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, fetchActiveSignNotificationsInteractorProvider, fetchTransactionNotificationDetailsInteractorProvider, baseProvider, deepLinkManagerProvider);
  }

  /**
   * Argument order must match the presenter constructor. ioScheduler and callbackScheduler share
   * type u_2, so swapping them compiles silently. The other arguments all have distinct types, so
   * misordering them fails to compile.
   */
  public static SignNotificationListPresenter newInstance(SignNotificationListMvp.View view,
      BaseMvp.ErrorListener errorListener, TokenManager tokenManager, u_2 ioScheduler,
      u_2 callbackScheduler, ma.a_2 compositeDisposable,
      FetchActiveSignNotificationsInteractor fetchActiveSignNotificationsInteractor,
      FetchTransactionNotificationDetailsInteractor fetchTransactionNotificationDetailsInteractor,
      BaseSignTransactionPresenterImpl base, DeepLinkManager deepLinkManager) {
    return new SignNotificationListPresenter(view, errorListener, tokenManager, ioScheduler, callbackScheduler, compositeDisposable, fetchActiveSignNotificationsInteractor, fetchTransactionNotificationDetailsInteractor, base, deepLinkManager);
  }

  @Override
  public SignNotificationListPresenter get() {
    // Each get call queries all ten providers left to right and returns a new presenter. An
    // exception from one provider leaves the later providers uncalled.
    return newInstance((SignNotificationListMvp.View) viewProvider.get(),
        (BaseMvp.ErrorListener) errorListenerProvider.get(), (TokenManager) tokenManagerProvider.get(),
        (u_2) ioSchedulerProvider.get(), (u_2) callbackSchedulerProvider.get(),
        (ma.a_2) compositeDisposableProvider.get(),
        (FetchActiveSignNotificationsInteractor) fetchActiveSignNotificationsInteractorProvider.get(),
        (FetchTransactionNotificationDetailsInteractor) fetchTransactionNotificationDetailsInteractorProvider.get(),
        (BaseSignTransactionPresenterImpl) baseProvider.get(), (DeepLinkManager) deepLinkManagerProvider.get());
  }
}
