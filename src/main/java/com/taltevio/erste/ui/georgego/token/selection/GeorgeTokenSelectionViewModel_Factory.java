/*
 * Builds a GeorgeTokenSelectionViewModel from the shared onboarding view model, the token manager
 * and two RxJava schedulers, each held behind a Provider. get() resolves the four providers and
 * hands their values to newInstance, which is the only spot here that calls the constructor.
 * create and newInstance are static entry points for making the factory or the view model
 * directly.
 */
package com.taltevio.erste.ui.georgego.token.selection;

import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.georgego.GeorgeOnboardingViewModel;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GeorgeTokenSelectionViewModel_Factory
    implements Factory<GeorgeTokenSelectionViewModel> {
  private final Provider<GeorgeOnboardingViewModel> onboardingViewModelProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Both schedulers have the type Scheduler, so only argument position keeps ioScheduler and
   * callbackScheduler apart. A swap anywhere in this class would compile unnoticed.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public GeorgeTokenSelectionViewModel_Factory(
      Provider<GeorgeOnboardingViewModel> onboardingViewModelProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    this.onboardingViewModelProvider = onboardingViewModelProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public GeorgeTokenSelectionViewModel get() {
    // All four providers are resolved on every call, left to right, so each get() builds a new
    // view model. If an earlier provider throws, the later ones are never reached.
    return newInstance(onboardingViewModelProvider.get(), tokenManagerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  public static GeorgeTokenSelectionViewModel_Factory create(
      Provider<GeorgeOnboardingViewModel> onboardingViewModelProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    return new GeorgeTokenSelectionViewModel_Factory(onboardingViewModelProvider, tokenManagerProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  public static GeorgeTokenSelectionViewModel newInstance(
      GeorgeOnboardingViewModel onboardingViewModel, TokenManager tokenManager,
      Scheduler ioScheduler, Scheduler callbackScheduler) {
    // No null checks are made. Whatever the caller supplies goes straight to the constructor in
    // the same order.
    return new GeorgeTokenSelectionViewModel(onboardingViewModel, tokenManager, ioScheduler, callbackScheduler);
  }
}
