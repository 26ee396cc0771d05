package com.taltevio.erste.ui.limits.instantpayments;

import ca.c_2;

import com.taltevio.erste.data.interactors.clientinfo.FetchClientInfoInteractor;
import com.taltevio.erste.data.interactors.limits.ip.FetchIPLimitsInteractor;
import com.taltevio.erste.data.interactors.limits.ip.SaveIPLimitsInteractor;

import ja.u_2;

import mb.a_2;

/**
 * Constructs a new InstantPaymentsLimitsViewModel on every get(), asking each of its five
 * providers once.
 */
public final class InstantPaymentsLimitsViewModel_Factory implements c_2<InstantPaymentsLimitsViewModel> {
  private final a_2<FetchIPLimitsInteractor> fetchIPLimitsInteractorProvider;

  private final a_2<SaveIPLimitsInteractor> saveIPLimitsInteractorProvider;

  private final a_2<FetchClientInfoInteractor> fetchClientInfoInteractorProvider;

  /**
   * Both scheduler providers are typed u_2, so only their position tells them apart. Passing them
   * to create in reverse order compiles but swaps the io and callback schedulers.
   */
  private final a_2<u_2> ioSchedulerProvider;

  private final a_2<u_2> callbackSchedulerProvider;

  public InstantPaymentsLimitsViewModel_Factory(
      a_2<FetchIPLimitsInteractor> fetchIPLimitsInteractorProvider,
      a_2<SaveIPLimitsInteractor> saveIPLimitsInteractorProvider,
      a_2<FetchClientInfoInteractor> fetchClientInfoInteractorProvider,
      a_2<u_2> ioSchedulerProvider, a_2<u_2> callbackSchedulerProvider) {
    this.fetchIPLimitsInteractorProvider = fetchIPLimitsInteractorProvider;
    this.saveIPLimitsInteractorProvider = saveIPLimitsInteractorProvider;
    this.fetchClientInfoInteractorProvider = fetchClientInfoInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  /**
   * Parameters are in the same order as the constructor: the three interactors, then ioScheduler,
   * then callbackScheduler.
   */
  public static InstantPaymentsLimitsViewModel_Factory create(
      a_2<FetchIPLimitsInteractor> fetchIPLimitsInteractorProvider,
      a_2<SaveIPLimitsInteractor> saveIPLimitsInteractorProvider,
      a_2<FetchClientInfoInteractor> fetchClientInfoInteractorProvider,
      a_2<u_2> ioSchedulerProvider, a_2<u_2> callbackSchedulerProvider) {
    return new InstantPaymentsLimitsViewModel_Factory(fetchIPLimitsInteractorProvider, saveIPLimitsInteractorProvider, fetchClientInfoInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Arguments go to the InstantPaymentsLimitsViewModel constructor by position, so the two u_2
   * schedulers must stay in io-then-callback order.
   */
  public static InstantPaymentsLimitsViewModel newInstance(
      FetchIPLimitsInteractor fetchIPLimitsInteractor, SaveIPLimitsInteractor saveIPLimitsInteractor,
      FetchClientInfoInteractor fetchClientInfoInteractor, u_2 ioScheduler,
      u_2 callbackScheduler) {
    return new InstantPaymentsLimitsViewModel(fetchIPLimitsInteractor, saveIPLimitsInteractor, fetchClientInfoInteractor, ioScheduler, callbackScheduler);
  }

  @Override
  public InstantPaymentsLimitsViewModel get() {
    return newInstance(fetchIPLimitsInteractorProvider.get(), saveIPLimitsInteractorProvider.get(), fetchClientInfoInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }
}
