/*
 * Injects a PickMyInvestmentFundFragment with the Android injector and its view model only; unlike
 * the other fragments in this flow, it receives no analytics logger. injectMembers sets the
 * Android injector through the shared DaggerFragment injector before the view model, reading both
 * providers on each call.
 */
package com.taltevio.erste.ui.funds.steps.sell.pick;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PickMyInvestmentFundFragment_MembersInjector implements MembersInjector<PickMyInvestmentFundFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PickMyInvestmentFundViewModel> viewModelProvider;

  public PickMyInvestmentFundFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PickMyInvestmentFundViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PickMyInvestmentFundFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PickMyInvestmentFundViewModel> viewModelProvider) {
    return new PickMyInvestmentFundFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PickMyInvestmentFundFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // This runs only after the Android injector has been set. If the view model provider throws,
    // the fragment keeps the injector but gets no view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.funds.steps.sell.pick.PickMyInvestmentFundFragment.viewModel")
  public static void injectViewModel(PickMyInvestmentFundFragment instance,
      PickMyInvestmentFundViewModel viewModel) {
    // The field is written directly from this package, so PickMyInvestmentFundFragment.viewModel
    // must not be private.
    instance.viewModel = viewModel;
  }
}
