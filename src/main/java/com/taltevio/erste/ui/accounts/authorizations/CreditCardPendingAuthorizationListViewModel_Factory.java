/*
 * Builds a CreditCardPendingAuthorizationListViewModel from four dependencies: an interactor for
 * one pending authorization, an interactor for the list, and two RxJava schedulers. get() reads
 * each provider once, casts the results and hands them to newInstance, which calls the constructor
 * directly. Provider order in the constructor and create mirrors newInstance's parameter order.
 * Adding a dependency therefore means updating the fields, constructor, create, get and
 * newInstance together.
 */
package com.taltevio.erste.ui.accounts.authorizations;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.credit_cards.authorizations.FetchCreditCardPendingAuthorizationInteractor;
import com.taltevio.erste.data.interactors.credit_cards.authorizations.FetchCreditCardPendingAuthorizationsInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CreditCardPendingAuthorizationListViewModel_Factory implements Factory {
  /**
   * Yields the single-item FetchCreditCardPendingAuthorizationInteractor, which is passed as the
   * first argument.
   */
  private final Provider singleAuthorizationInteractorProvider;

  /**
   * Yields the list FetchCreditCardPendingAuthorizationsInteractor, passed second; the two type
   * names differ by one letter, and a mixed-up provider only fails with ClassCastException at
   * runtime.
   */
  private final Provider authorizationInteractorProvider;

  /**
   * Yields the Scheduler used as ioScheduler, the third constructor argument.
   */
  private final Provider ioSchedulerProvider;

  /**
   * Yields the Scheduler used as callbackScheduler, the last constructor argument.
   */
  private final Provider callbackSchedulerProvider;

  public CreditCardPendingAuthorizationListViewModel_Factory(
      Provider singleAuthorizationInteractorProvider,
      Provider authorizationInteractorProvider,
      Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider) {
    this.singleAuthorizationInteractorProvider = singleAuthorizationInteractorProvider;
    this.authorizationInteractorProvider = authorizationInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public CreditCardPendingAuthorizationListViewModel get() {
    // Both schedulers share type Scheduler, so swapping the io and callback providers here would still
    // compile and pass each scheduler into the other's parameter. Keep this order matching
    // newInstance.
    return newInstance((FetchCreditCardPendingAuthorizationInteractor) singleAuthorizationInteractorProvider.get(), (FetchCreditCardPendingAuthorizationsInteractor) authorizationInteractorProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) callbackSchedulerProvider.get());
  }

  public static CreditCardPendingAuthorizationListViewModel_Factory create(
      Provider singleAuthorizationInteractorProvider,
      Provider authorizationInteractorProvider,
      Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider) {
    return new CreditCardPendingAuthorizationListViewModel_Factory(singleAuthorizationInteractorProvider, authorizationInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  public static CreditCardPendingAuthorizationListViewModel newInstance(
      FetchCreditCardPendingAuthorizationInteractor singleAuthorizationInteractor,
      FetchCreditCardPendingAuthorizationsInteractor authorizationInteractor,
      Scheduler ioScheduler, Scheduler callbackScheduler) {
    // newInstance adds no null checks, so whatever the providers return reaches the constructor as
    // is.
    return new CreditCardPendingAuthorizationListViewModel(singleAuthorizationInteractor, authorizationInteractor, ioScheduler, callbackScheduler);
  }
}
