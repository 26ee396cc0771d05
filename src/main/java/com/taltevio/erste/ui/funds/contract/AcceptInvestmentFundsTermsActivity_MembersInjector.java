/*
 * Sets the two injectable fields of an AcceptInvestmentFundsTermsActivity: the Android injector,
 * through the shared base activity injector, and the view model. There is no analytics logger
 * here, so the constructor and create take exactly two Providers, in that order.
 */
package com.taltevio.erste.ui.funds.contract;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AcceptInvestmentFundsTermsActivity_MembersInjector implements MembersInjector<AcceptInvestmentFundsTermsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AcceptInvestmentFundsTermsViewModel> viewModelProvider;

  public AcceptInvestmentFundsTermsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AcceptInvestmentFundsTermsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AcceptInvestmentFundsTermsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AcceptInvestmentFundsTermsViewModel> viewModelProvider) {
    return new AcceptInvestmentFundsTermsActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AcceptInvestmentFundsTermsActivity instance) {
    // The base class field is written before the view model, and each Provider is asked once per
    // injectMembers call.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.funds.contract.AcceptInvestmentFundsTermsActivity.viewModel")
  public static void injectViewModel(AcceptInvestmentFundsTermsActivity instance,
      AcceptInvestmentFundsTermsViewModel viewModel) {
    // This is a direct field write, so the activity's viewModel field must stay visible to this
    // package, and the field name in the annotation must follow any rename.
    instance.viewModel = viewModel;
  }
}
