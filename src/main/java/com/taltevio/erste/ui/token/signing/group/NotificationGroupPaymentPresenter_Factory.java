package com.taltevio.erste.ui.token.signing.group;

import ca.c_2;

import com.taltevio.erste.data.interactors.token.signing.FetchSignGroupPaymentDetailsInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.token.signing.BaseSignTransactionPresenterImpl;

import ja.u_2;

import mb.a_2;

/**
 * Builds a NotificationGroupPaymentPresenter from eight providers. Each get call queries every
 * provider once, in constructor argument order, and returns a new presenter.
 */
public final class NotificationGroupPaymentPresenter_Factory implements c_2 {
  private final a_2 viewProvider;

  private final a_2 errorListenerProvider;

  private final a_2 tokenManagerProvider;

  private final a_2 fetchSignGroupPaymentDetailsInteractorProvider;

  private final a_2 ioSchedulerProvider;

  private final a_2 callbackSchedulerProvider;

  private final a_2 compositeDisposableProvider;

  private final a_2 baseProvider;

  public NotificationGroupPaymentPresenter_Factory(
      a_2 viewProvider,
      a_2 errorListenerProvider,
      a_2 tokenManagerProvider,
      a_2 fetchSignGroupPaymentDetailsInteractorProvider,
      a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider,
      a_2 compositeDisposableProvider,
      a_2 baseProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.fetchSignGroupPaymentDetailsInteractorProvider = fetchSignGroupPaymentDetailsInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.baseProvider = baseProvider;
  }

  public static NotificationGroupPaymentPresenter_Factory create(
      a_2 viewProvider,
      a_2 errorListenerProvider,
      a_2 tokenManagerProvider,
      a_2 fetchSignGroupPaymentDetailsInteractorProvider,
      a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider,
      a_2 compositeDisposableProvider,
      a_2 baseProvider) {
    return new NotificationGroupPaymentPresenter_Factory(viewProvider, errorListenerProvider, tokenManagerProvider, fetchSignGroupPaymentDetailsInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, baseProvider);
  }

  /**
   * Argument order must match the presenter constructor. ioScheduler and callbackScheduler share
   * type u_2, so swapping them still compiles but gives the presenter the wrong scheduler for each
   * role.
   */
  public static NotificationGroupPaymentPresenter newInstance(NotificationGroupPaymentMvp.View view,
      BaseMvp.ErrorListener errorListener, TokenManager tokenManager,
      FetchSignGroupPaymentDetailsInteractor fetchSignGroupPaymentDetailsInteractor,
      u_2 ioScheduler, u_2 callbackScheduler, ma.a_2 compositeDisposable,
      BaseSignTransactionPresenterImpl base) {
    return new NotificationGroupPaymentPresenter(view, errorListener, tokenManager, fetchSignGroupPaymentDetailsInteractor, ioScheduler, callbackScheduler, compositeDisposable, base);
  }

  @Override
  public NotificationGroupPaymentPresenter get() {
    // Java evaluates the arguments left to right, so providers are queried in that order. An
    // exception from one provider leaves the later ones uncalled and no presenter is built.
    return newInstance((NotificationGroupPaymentMvp.View) viewProvider.get(),
        (BaseMvp.ErrorListener) errorListenerProvider.get(), (TokenManager) tokenManagerProvider.get(),
        (FetchSignGroupPaymentDetailsInteractor) fetchSignGroupPaymentDetailsInteractorProvider.get(),
        (u_2) ioSchedulerProvider.get(), (u_2) callbackSchedulerProvider.get(),
        (ma.a_2) compositeDisposableProvider.get(), (BaseSignTransactionPresenterImpl) baseProvider.get());
  }
}
