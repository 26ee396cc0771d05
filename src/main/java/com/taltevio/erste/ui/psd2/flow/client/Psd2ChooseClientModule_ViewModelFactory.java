/*
 * Supplies Psd2ChooseClientViewModel to Dagger by handing the work to
 * Psd2ChooseClientModule.viewModel, which receives the fragment and an InjectionViewModelProvider.
 * get resolves both providers on each call and passes them, with the stored module, to the static
 * viewModel method, which can also be used without a factory instance.
 */
package com.taltevio.erste.ui.psd2.flow.client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class Psd2ChooseClientModule_ViewModelFactory implements Factory<Psd2ChooseClientViewModel> {
  private final Psd2ChooseClientModule module;

  private final Provider<Psd2ChooseClientFragment> fragmentProvider;

  private final Provider<InjectionViewModelProvider<Psd2ChooseClientViewModel>> providerProvider;

  public Psd2ChooseClientModule_ViewModelFactory(Psd2ChooseClientModule module,
      Provider<Psd2ChooseClientFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<Psd2ChooseClientViewModel>> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  public static Psd2ChooseClientModule_ViewModelFactory create(Psd2ChooseClientModule module,
      Provider<Psd2ChooseClientFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<Psd2ChooseClientViewModel>> providerProvider) {
    return new Psd2ChooseClientModule_ViewModelFactory(module, fragmentProvider, providerProvider);
  }

  public static Psd2ChooseClientViewModel viewModel(Psd2ChooseClientModule instance,
      Psd2ChooseClientFragment fragment,
      InjectionViewModelProvider<Psd2ChooseClientViewModel> provider) {
    // The module's result goes through Preconditions.checkNotNull rather than being returned as is.
    return Preconditions.checkNotNull(instance.viewModel(fragment, provider));
  }

  @Override
  public Psd2ChooseClientViewModel get() {
    // The fragment and the provider are fetched again on every get, so repeated calls may return
    // the same or different view models depending only on the module.
    return viewModel(module, fragmentProvider.get(), providerProvider.get());
  }
}
