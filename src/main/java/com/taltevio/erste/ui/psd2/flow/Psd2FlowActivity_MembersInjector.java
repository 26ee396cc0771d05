/*
 * Fills the injected fields of a Psd2FlowActivity from two providers. injectMembers first passes
 * the dispatching injector to BaseActivity_MembersInjector, which sets that base-class field, then
 * assigns the view model. Both providers are read on every injectMembers call. The static
 * injectViewModel can set the field without an injector instance.
 */
package com.taltevio.erste.ui.psd2.flow;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class Psd2FlowActivity_MembersInjector implements MembersInjector<Psd2FlowActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Psd2FlowViewModel> viewModelProvider;

  public Psd2FlowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Psd2FlowViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<Psd2FlowActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Psd2FlowViewModel> viewModelProvider) {
    return new Psd2FlowActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(Psd2FlowActivity instance) {
    // The base-class member is set before the subclass field, matching the superclass-first order
    // for member injection.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.psd2.flow.Psd2FlowActivity.viewModel")
  public static void injectViewModel(Psd2FlowActivity instance, Psd2FlowViewModel viewModel) {
    // The field is written directly, so viewModel must not be private and has to stay visible
    // within this package.
    instance.viewModel = viewModel;
  }
}
