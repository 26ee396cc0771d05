/*
 * Builds the ExchangeCurrencyVerificationViewModel by passing the verification activity and an
 * InjectionViewModelProvider to the module's viewModel method. get resolves both inputs from their
 * providers on each call. The static viewModel helper performs the module call under a non-null
 * check, so the same rule applies whether the value is built through the factory or directly.
 */
package com.taltevio.erste.ui.exchange.create.corporate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class ExchangeCurrencyVerificationModule_ViewModelFactory implements Factory<ExchangeCurrencyVerificationViewModel> {
  private final ExchangeCurrencyVerificationModule module;

  private final Provider<ExchangeCurrencyVerificationActivity> activityProvider;

  /**
   * A provider of a provider: it hands back the InjectionViewModelProvider object itself, which
   * the module receives together with the activity.
   */
  private final Provider<InjectionViewModelProvider<ExchangeCurrencyVerificationViewModel>> providerProvider;

  public ExchangeCurrencyVerificationModule_ViewModelFactory(
      ExchangeCurrencyVerificationModule module,
      Provider<ExchangeCurrencyVerificationActivity> activityProvider,
      Provider<InjectionViewModelProvider<ExchangeCurrencyVerificationViewModel>> providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public ExchangeCurrencyVerificationViewModel get() {
    // The activity is resolved first and the view-model provider second, with no caching between
    // calls.
    return viewModel(module, activityProvider.get(), providerProvider.get());
  }

  public static ExchangeCurrencyVerificationModule_ViewModelFactory create(
      ExchangeCurrencyVerificationModule module,
      Provider<ExchangeCurrencyVerificationActivity> activityProvider,
      Provider<InjectionViewModelProvider<ExchangeCurrencyVerificationViewModel>> providerProvider) {
    return new ExchangeCurrencyVerificationModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static ExchangeCurrencyVerificationViewModel viewModel(
      ExchangeCurrencyVerificationModule instance, ExchangeCurrencyVerificationActivity activity,
      InjectionViewModelProvider<ExchangeCurrencyVerificationViewModel> provider) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }
}
