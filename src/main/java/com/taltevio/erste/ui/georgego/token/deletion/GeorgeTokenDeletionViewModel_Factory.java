/*
 * Builds a GeorgeTokenDeletionViewModel from six dependencies: the shared onboarding view model,
 * the token manager, interactors that fetch the token list and block a token, and two RxJava
 * schedulers. Each dependency sits behind its own Provider. get() resolves all six in field order
 * and passes them to newInstance, the one place here that calls the view model's constructor. The
 * static create and newInstance methods let callers build the factory or the view model without an
 * existing instance.
 */
package com.taltevio.erste.ui.georgego.token.deletion;

import com.taltevio.erste.data.interactors.token.block.BlockTokenInteractor;
import com.taltevio.erste.data.interactors.token.fetch.FetchTokenListInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.georgego.GeorgeOnboardingViewModel;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GeorgeTokenDeletionViewModel_Factory implements Factory<GeorgeTokenDeletionViewModel> {
  private final Provider<GeorgeOnboardingViewModel> onboardingViewModelProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<FetchTokenListInteractor> fetchRemoteTokenInteractorProvider;

  private final Provider<BlockTokenInteractor> blockTokenInteractorProvider;

  /**
   * The io and callback schedulers share the type Scheduler, so only their position tells them apart.
   * Swapping them in the constructor, in create or in newInstance would still compile and would
   * silently exchange the two.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public GeorgeTokenDeletionViewModel_Factory(
      Provider<GeorgeOnboardingViewModel> onboardingViewModelProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<FetchTokenListInteractor> fetchRemoteTokenInteractorProvider,
      Provider<BlockTokenInteractor> blockTokenInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    this.onboardingViewModelProvider = onboardingViewModelProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.fetchRemoteTokenInteractorProvider = fetchRemoteTokenInteractorProvider;
    this.blockTokenInteractorProvider = blockTokenInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public GeorgeTokenDeletionViewModel get() {
    // All six providers are resolved on every call, and a fresh view model is built each time;
    // nothing is stored between calls. The arguments are evaluated left to right, so if one
    // provider throws, the later providers are not called.
    return newInstance(onboardingViewModelProvider.get(), tokenManagerProvider.get(), fetchRemoteTokenInteractorProvider.get(), blockTokenInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor, which lets callers get a
   * factory through a static call.
   */
  public static GeorgeTokenDeletionViewModel_Factory create(
      Provider<GeorgeOnboardingViewModel> onboardingViewModelProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<FetchTokenListInteractor> fetchRemoteTokenInteractorProvider,
      Provider<BlockTokenInteractor> blockTokenInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    return new GeorgeTokenDeletionViewModel_Factory(onboardingViewModelProvider, tokenManagerProvider, fetchRemoteTokenInteractorProvider, blockTokenInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  public static GeorgeTokenDeletionViewModel newInstance(
      GeorgeOnboardingViewModel onboardingViewModel, TokenManager tokenManager,
      FetchTokenListInteractor fetchTokenListInteractor, BlockTokenInteractor blockTokenInteractor,
      Scheduler ioScheduler, Scheduler callbackScheduler) {
    // Parameters go to the constructor in the same order with no checks added, so a null
    // dependency reaches the view model unchanged.
    return new GeorgeTokenDeletionViewModel(onboardingViewModel, tokenManager, fetchTokenListInteractor, blockTokenInteractor, ioScheduler, callbackScheduler);
  }
}
