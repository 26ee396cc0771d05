package com.taltevio.erste.ui.funds.steps.sell.pick;

import ba.b_2;

import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.e_2;
import dagger.android.support.f_2;

import mb.a_2;

/**
 * Sets the fields of a PickMyInvestmentFundFragment. This screen gets no analytics logger, only
 * the android injector value and the view model.
 */
public final class PickMyInvestmentFundFragment_MembersInjector implements b_2<PickMyInvestmentFundFragment> {
  private final a_2<e_2<Object>> androidInjectorProvider;

  private final a_2<PickMyInvestmentFundViewModel> viewModelProvider;

  public PickMyInvestmentFundFragment_MembersInjector(
      a_2<e_2<Object>> androidInjectorProvider, a_2<PickMyInvestmentFundViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2<PickMyInvestmentFundFragment> create(
      a_2<e_2<Object>> androidInjectorProvider, a_2<PickMyInvestmentFundViewModel> viewModelProvider) {
    return new PickMyInvestmentFundFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PickMyInvestmentFundFragment instance) {
    f_2.a(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @ViewModelInjection
  public static void injectViewModel(PickMyInvestmentFundFragment instance,
      PickMyInvestmentFundViewModel viewModel) {
    // This field write comes from outside the class, so viewModel must stay non-private in the
    // fragment.
    instance.viewModel = viewModel;
  }
}
