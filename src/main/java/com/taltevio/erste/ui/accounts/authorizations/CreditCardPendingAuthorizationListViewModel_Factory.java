package com.taltevio.erste.ui.accounts.authorizations;

import ca.c_2;

import com.taltevio.erste.data.interactors.credit_cards.authorizations.FetchCreditCardPendingAuthorizationInteractor;
import com.taltevio.erste.data.interactors.credit_cards.authorizations.FetchCreditCardPendingAuthorizationsInteractor;

import ja.u_2;

import mb.a_2;

/**
 * Keeps one provider per view model constructor argument, in constructor order. Nothing is fetched
 * until get().
 */
public final class CreditCardPendingAuthorizationListViewModel_Factory implements c_2 {
  private final a_2 singleAuthorizationInteractorProvider;

  private final a_2 authorizationInteractorProvider;

  private final a_2 ioSchedulerProvider;

  private final a_2 callbackSchedulerProvider;

  public CreditCardPendingAuthorizationListViewModel_Factory(
      a_2 singleAuthorizationInteractorProvider,
      a_2 authorizationInteractorProvider,
      a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider) {
    this.singleAuthorizationInteractorProvider = singleAuthorizationInteractorProvider;
    this.authorizationInteractorProvider = authorizationInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public CreditCardPendingAuthorizationListViewModel get() {
    // Both schedulers share type u_2, so swapping the io and callback providers here would still
    // compile and pass each scheduler into the other's parameter. Keep this order matching
    // newInstance.
    return newInstance((FetchCreditCardPendingAuthorizationInteractor) singleAuthorizationInteractorProvider.get(), (FetchCreditCardPendingAuthorizationsInteractor) authorizationInteractorProvider.get(), (u_2) ioSchedulerProvider.get(), (u_2) callbackSchedulerProvider.get());
  }

  public static CreditCardPendingAuthorizationListViewModel_Factory create(
      a_2 singleAuthorizationInteractorProvider,
      a_2 authorizationInteractorProvider,
      a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider) {
    return new CreditCardPendingAuthorizationListViewModel_Factory(singleAuthorizationInteractorProvider, authorizationInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Argument order mirrors the view model constructor. A mix-up of the two interactors fails to
   * compile, but a mix-up of the scheduler pair does not.
   */
  public static CreditCardPendingAuthorizationListViewModel newInstance(
      FetchCreditCardPendingAuthorizationInteractor singleAuthorizationInteractor,
      FetchCreditCardPendingAuthorizationsInteractor authorizationInteractor,
      u_2 ioScheduler, u_2 callbackScheduler) {
    return new CreditCardPendingAuthorizationListViewModel(singleAuthorizationInteractor, authorizationInteractor, ioScheduler, callbackScheduler);
  }
}
