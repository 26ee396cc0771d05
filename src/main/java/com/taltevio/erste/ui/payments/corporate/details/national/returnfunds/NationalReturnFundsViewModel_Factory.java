/*
 * Builds a NationalReturnFundsViewModel by constructor injection. get fetches the session handler,
 * the two return-funds interactors, preferences and two RxJava schedulers from their providers and
 * passes them to newInstance in one call. Unlike the PDF view model, nothing is set after
 * construction, so every dependency is present before the constructor finishes. create only stores
 * the six providers, and no dependency is resolved until get runs.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.returnfunds;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.payments.returnfunds.ReturnFundsEmailInteractor;
import com.taltevio.erste.data.interactors.payments.returnfunds.ReturnFundsInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NationalReturnFundsViewModel_Factory implements Factory<NationalReturnFundsViewModel> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<ReturnFundsInteractor> returnFundsInteractorProvider;

  private final Provider<ReturnFundsEmailInteractor> returnFundsEmailInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Both schedulers have the same type Scheduler, so only their constructor position tells them
   * apart. Swapping ioSchedulerProvider and callbackSchedulerProvider here or in create would
   * still compile but would give the view model the wrong schedulers.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public NationalReturnFundsViewModel_Factory(Provider<SessionHandler> sessionHandlerProvider,
      Provider<ReturnFundsInteractor> returnFundsInteractorProvider,
      Provider<ReturnFundsEmailInteractor> returnFundsEmailInteractorProvider,
      Provider<Preferences> preferencesProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.returnFundsInteractorProvider = returnFundsInteractorProvider;
    this.returnFundsEmailInteractorProvider = returnFundsEmailInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public NationalReturnFundsViewModel get() {
    // Providers are read left to right in parameter order; if one throws, the later ones are never
    // asked and no view model is built.
    return newInstance(sessionHandlerProvider.get(), returnFundsInteractorProvider.get(), returnFundsEmailInteractorProvider.get(), preferencesProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  public static NationalReturnFundsViewModel_Factory create(
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<ReturnFundsInteractor> returnFundsInteractorProvider,
      Provider<ReturnFundsEmailInteractor> returnFundsEmailInteractorProvider,
      Provider<Preferences> preferencesProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    return new NationalReturnFundsViewModel_Factory(sessionHandlerProvider, returnFundsInteractorProvider, returnFundsEmailInteractorProvider, preferencesProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  public static NationalReturnFundsViewModel newInstance(SessionHandler sessionHandler,
      ReturnFundsInteractor returnFundsInteractor,
      ReturnFundsEmailInteractor returnFundsEmailInteractor, Preferences preferences,
      Scheduler ioScheduler, Scheduler callbackScheduler) {
    // newInstance does no null checks of its own, so any null argument goes straight into the
    // constructor.
    return new NationalReturnFundsViewModel(sessionHandler, returnFundsInteractor, returnFundsEmailInteractor, preferences, ioScheduler, callbackScheduler);
  }
}
