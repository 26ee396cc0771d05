package com.taltevio.erste.ui.georgego.token.selection;

import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.georgego.GeorgeOnboardingViewModel;

import dagger.internal.Factory;

import ja.u_2;

import javax.inject.Provider;

/**
 * Produces a new GeorgeTokenSelectionViewModel on each get() from four providers, with no caching.
 */
public final class GeorgeTokenSelectionViewModel_Factory
    implements Factory<GeorgeTokenSelectionViewModel> {
  private final Provider<GeorgeOnboardingViewModel> onboardingViewModelProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Both schedulers have the type u_2, so only argument position keeps ioScheduler and
   * callbackScheduler apart. A swap anywhere in this class would compile unnoticed.
   */
  private final Provider<u_2> ioSchedulerProvider;

  private final Provider<u_2> callbackSchedulerProvider;

  public GeorgeTokenSelectionViewModel_Factory(
      Provider<GeorgeOnboardingViewModel> onboardingViewModelProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<u_2> ioSchedulerProvider,
      Provider<u_2> callbackSchedulerProvider) {
    this.onboardingViewModelProvider = onboardingViewModelProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public GeorgeTokenSelectionViewModel get() {
    // Providers are read in constructor order, with the io scheduler before the callback
    // scheduler.
    return newInstance(onboardingViewModelProvider.get(), tokenManagerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  public static GeorgeTokenSelectionViewModel_Factory create(
      Provider<GeorgeOnboardingViewModel> onboardingViewModelProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<u_2> ioSchedulerProvider,
      Provider<u_2> callbackSchedulerProvider) {
    return new GeorgeTokenSelectionViewModel_Factory(onboardingViewModelProvider, tokenManagerProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  public static GeorgeTokenSelectionViewModel newInstance(
      GeorgeOnboardingViewModel onboardingViewModel, TokenManager tokenManager,
      u_2 ioScheduler, u_2 callbackScheduler) {
    return new GeorgeTokenSelectionViewModel(onboardingViewModel, tokenManager, ioScheduler, callbackScheduler);
  }
}
