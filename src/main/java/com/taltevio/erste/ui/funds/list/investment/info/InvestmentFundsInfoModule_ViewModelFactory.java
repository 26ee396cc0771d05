/*
 * Supplies the InvestmentFundsInfoViewModel by calling the module's viewModel method with the
 * activity and an InjectionViewModelProvider. The argument order is activity first, then provider,
 * which is the reverse of the fund list module's factory. The constructor, create and the static
 * helper all keep this order.
 */
package com.taltevio.erste.ui.funds.list.investment.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class InvestmentFundsInfoModule_ViewModelFactory implements Factory<InvestmentFundsInfoViewModel> {
  private final InvestmentFundsInfoModule module;

  private final Provider<InvestmentFundsInfoActivity> activityProvider;

  private final Provider<InjectionViewModelProvider<InvestmentFundsInfoViewModel>> providerProvider;

  public InvestmentFundsInfoModule_ViewModelFactory(InvestmentFundsInfoModule module,
      Provider<InvestmentFundsInfoActivity> activityProvider,
      Provider<InjectionViewModelProvider<InvestmentFundsInfoViewModel>> providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  public static InvestmentFundsInfoModule_ViewModelFactory create(
      InvestmentFundsInfoModule module,
      Provider<InvestmentFundsInfoActivity> activityProvider,
      Provider<InjectionViewModelProvider<InvestmentFundsInfoViewModel>> providerProvider) {
    return new InvestmentFundsInfoModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  @Override
  public InvestmentFundsInfoViewModel get() {
    // Both providers are resolved on each get, in the same order in which the module method takes
    // them.
    return viewModel(module, activityProvider.get(), providerProvider.get());
  }

  public static InvestmentFundsInfoViewModel viewModel(InvestmentFundsInfoModule instance,
      InvestmentFundsInfoActivity activity,
      InjectionViewModelProvider<InvestmentFundsInfoViewModel> provider) {
    // A null returned by the module is turned into a NullPointerException here, instead of being
    // stored in the activity's viewModel field.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }
}
