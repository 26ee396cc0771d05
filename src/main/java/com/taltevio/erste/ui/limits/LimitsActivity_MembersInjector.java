/*
 * Fills the injectable fields of an already created LimitsActivity. injectMembers pulls one value
 * from each of its two providers. It writes the dispatching Android injector through the base
 * activity's injector helper, then writes the view model straight into the activity's own field.
 */
package com.taltevio.erste.ui.limits;

import javax.inject.Provider;

import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class LimitsActivity_MembersInjector implements MembersInjector<LimitsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LimitsViewModel> viewModelProvider;

  public LimitsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LimitsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LimitsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LimitsViewModel> viewModelProvider) {
    return new LimitsActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(LimitsActivity instance) {
    // The base-class field is set before the subclass field. Each call asks the providers again,
    // so whether the same objects come back depends on how those providers are bound.
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.limits.LimitsActivity.viewModel")
  public static void injectViewModel(LimitsActivity instance, LimitsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
