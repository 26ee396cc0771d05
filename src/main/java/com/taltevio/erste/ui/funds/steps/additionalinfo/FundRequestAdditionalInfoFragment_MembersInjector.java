/*
 * Wires FundRequestAdditionalInfoFragment's injected fields from two held providers. injectMembers
 * resolves each provider once per call and writes the results in order: the Android injector goes
 * through the shared DaggerFragment helper, then the view model goes through the static
 * injectViewModel. That static method can also be called on its own with a view model already in
 * hand. Whether a fragment gets a fresh or a shared view model depends only on the providers
 * passed to the constructor or create.
 */
package com.taltevio.erste.ui.funds.steps.additionalinfo;

import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FundRequestAdditionalInfoFragment_MembersInjector implements MembersInjector<FundRequestAdditionalInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FundRequestAdditionalInfoViewModel> viewModelProvider;

  public FundRequestAdditionalInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FundRequestAdditionalInfoViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FundRequestAdditionalInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FundRequestAdditionalInfoViewModel> viewModelProvider) {
    return new FundRequestAdditionalInfoFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FundRequestAdditionalInfoFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view model is resolved only after the Android injector has been stored. If
    // viewModelProvider.get() throws, the fragment keeps its injector but its viewModel field is
    // left unset.
    injectViewModel(instance, viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.funds.steps.additionalinfo.FundRequestAdditionalInfoFragment.viewModel")
  public static void injectViewModel(FundRequestAdditionalInfoFragment instance,
      FundRequestAdditionalInfoViewModel viewModel) {
    // Plain field write with no null check, so whatever value arrives is stored as is. The
    // fragment's viewModel field must be visible from this package for this line to compile.
    instance.viewModel = viewModel;
  }
}
