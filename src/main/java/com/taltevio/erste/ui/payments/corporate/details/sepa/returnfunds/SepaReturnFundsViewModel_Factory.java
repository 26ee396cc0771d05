/*
 * Creates SepaReturnFundsViewModel instances from providers for two interactors, preferences and
 * two schedulers. get pulls one value from each provider and hands them to newInstance, which
 * calls the view model constructor with the same argument order. The constructor and create only
 * store the providers, so no dependency is requested until get runs.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.returnfunds;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.payments.returnfunds.ReturnFundsEmailInteractor;
import com.taltevio.erste.data.interactors.payments.returnfunds.ReturnFundsInteractor;
import com.taltevio.erste.data.storage.Preferences;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SepaReturnFundsViewModel_Factory implements Factory<SepaReturnFundsViewModel> {
  private final Provider<ReturnFundsInteractor> returnFundsInteractorProvider;

  private final Provider<ReturnFundsEmailInteractor> returnFundsEmailInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * ioSchedulerProvider and callbackSchedulerProvider have the same type, Scheduler, so only their
   * position tells them apart. Swapping them in the constructor, create or newInstance still
   * compiles but hands each value to the other role.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public SepaReturnFundsViewModel_Factory(
      Provider<ReturnFundsInteractor> returnFundsInteractorProvider,
      Provider<ReturnFundsEmailInteractor> returnFundsEmailInteractorProvider,
      Provider<Preferences> preferencesProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    this.returnFundsInteractorProvider = returnFundsInteractorProvider;
    this.returnFundsEmailInteractorProvider = returnFundsEmailInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public SepaReturnFundsViewModel get() {
    // Providers are read in declaration order, one get each per call, so every call yields a new
    // view model. Whether the objects inside it are shared between calls depends on how each
    // provider itself is scoped.
    return newInstance(returnFundsInteractorProvider.get(), returnFundsEmailInteractorProvider.get(), preferencesProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  public static SepaReturnFundsViewModel_Factory create(
      Provider<ReturnFundsInteractor> returnFundsInteractorProvider,
      Provider<ReturnFundsEmailInteractor> returnFundsEmailInteractorProvider,
      Provider<Preferences> preferencesProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    // create is the static entry point with the same parameter order as the constructor and does
    // nothing beyond building a new factory.
    return new SepaReturnFundsViewModel_Factory(returnFundsInteractorProvider, returnFundsEmailInteractorProvider, preferencesProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * newInstance takes plain values instead of providers, so a caller holding ready objects can
   * build the view model without wrapping them. It passes them on with no null checks.
   */
  public static SepaReturnFundsViewModel newInstance(
      ReturnFundsInteractor returnFundsInteractor,
      ReturnFundsEmailInteractor returnFundsEmailInteractor, Preferences preferences,
      Scheduler ioScheduler, Scheduler callbackScheduler) {
    return new SepaReturnFundsViewModel(returnFundsInteractor, returnFundsEmailInteractor, preferences, ioScheduler, callbackScheduler);
  }
}
