/*
 * Creates InstantPaymentsLimitsViewModel objects from five providers: FetchIPLimitsInteractor,
 * SaveIPLimitsInteractor, FetchClientInfoInteractor, an io Scheduler and a callback Scheduler. get
 * reads each provider once per call and hands the values to newInstance, which calls the view
 * model constructor directly. No instance is kept, so every get returns a new view model. In the
 * module factory of the same package, the module's viewModel method decides how the activity
 * obtains its view model, using an InjectionViewModelProvider.
 */
package com.taltevio.erste.ui.limits.instantpayments;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.clientinfo.FetchClientInfoInteractor;
import com.taltevio.erste.data.interactors.limits.ip.FetchIPLimitsInteractor;
import com.taltevio.erste.data.interactors.limits.ip.SaveIPLimitsInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class InstantPaymentsLimitsViewModel_Factory implements Factory<InstantPaymentsLimitsViewModel> {
  private final Provider<FetchIPLimitsInteractor> fetchIPLimitsInteractorProvider;

  private final Provider<SaveIPLimitsInteractor> saveIPLimitsInteractorProvider;

  private final Provider<FetchClientInfoInteractor> fetchClientInfoInteractorProvider;

  /**
   * Both scheduler providers are typed Scheduler, so only their position tells them apart. Passing them
   * to create in reverse order compiles but swaps the io and callback schedulers.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * Stores the providers without calling them, so a missing or failing dependency shows up only
   * when get runs.
   */
  public InstantPaymentsLimitsViewModel_Factory(
      Provider<FetchIPLimitsInteractor> fetchIPLimitsInteractorProvider,
      Provider<SaveIPLimitsInteractor> saveIPLimitsInteractorProvider,
      Provider<FetchClientInfoInteractor> fetchClientInfoInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    this.fetchIPLimitsInteractorProvider = fetchIPLimitsInteractorProvider;
    this.saveIPLimitsInteractorProvider = saveIPLimitsInteractorProvider;
    this.fetchClientInfoInteractorProvider = fetchClientInfoInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  /**
   * Static equivalent of the constructor with the identical parameter order, so the scheduler
   * ordering rule applies here too.
   */
  public static InstantPaymentsLimitsViewModel_Factory create(
      Provider<FetchIPLimitsInteractor> fetchIPLimitsInteractorProvider,
      Provider<SaveIPLimitsInteractor> saveIPLimitsInteractorProvider,
      Provider<FetchClientInfoInteractor> fetchClientInfoInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    return new InstantPaymentsLimitsViewModel_Factory(fetchIPLimitsInteractorProvider, saveIPLimitsInteractorProvider, fetchClientInfoInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Arguments go to the InstantPaymentsLimitsViewModel constructor by position, so the two Scheduler
   * schedulers must stay in io-then-callback order.
   */
  public static InstantPaymentsLimitsViewModel newInstance(
      FetchIPLimitsInteractor fetchIPLimitsInteractor, SaveIPLimitsInteractor saveIPLimitsInteractor,
      FetchClientInfoInteractor fetchClientInfoInteractor, Scheduler ioScheduler,
      Scheduler callbackScheduler) {
    return new InstantPaymentsLimitsViewModel(fetchIPLimitsInteractor, saveIPLimitsInteractor, fetchClientInfoInteractor, ioScheduler, callbackScheduler);
  }

  @Override
  public InstantPaymentsLimitsViewModel get() {
    // Arguments are evaluated left to right, so the three interactor providers are called before
    // the two scheduler providers; an exception from any provider stops construction, and no view
    // model is returned.
    return newInstance(fetchIPLimitsInteractorProvider.get(), saveIPLimitsInteractorProvider.get(), fetchClientInfoInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }
}
