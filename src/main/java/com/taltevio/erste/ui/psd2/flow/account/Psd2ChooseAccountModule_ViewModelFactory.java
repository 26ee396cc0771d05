/*
 * Produces Psd2ChooseAccountViewModel through the module's viewModel method, passing it the
 * fragment and an InjectionViewModelProvider. get() resolves both from providers and delegates to
 * the static viewModel, which applies the non-null check.
 */
package com.taltevio.erste.ui.psd2.flow.account;

import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Psd2ChooseAccountModule_ViewModelFactory implements Factory<Psd2ChooseAccountViewModel> {
  /**
   * The module is kept as an instance because the method it provides through is not static.
   */
  private final Psd2ChooseAccountModule module;

  private final Provider<Psd2ChooseAccountFragment> fragmentProvider;

  /**
   * This resolves to the InjectionViewModelProvider typed for this view model, not to the view
   * model itself.
   */
  private final Provider<InjectionViewModelProvider<Psd2ChooseAccountViewModel>> providerProvider;

  public Psd2ChooseAccountModule_ViewModelFactory(Psd2ChooseAccountModule module,
      Provider<Psd2ChooseAccountFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<Psd2ChooseAccountViewModel>> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public Psd2ChooseAccountViewModel get() {
    // The fragment and the provider are read on each call rather than captured once at
    // construction.
    return viewModel(module, fragmentProvider.get(), providerProvider.get());
  }

  public static Psd2ChooseAccountModule_ViewModelFactory create(
      Psd2ChooseAccountModule module,
      Provider<Psd2ChooseAccountFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<Psd2ChooseAccountViewModel>> providerProvider) {
    return new Psd2ChooseAccountModule_ViewModelFactory(module, fragmentProvider, providerProvider);
  }

  /**
   * The static form lets code that already holds the module, fragment and provider build the view
   * model without a factory.
   */
  public static Psd2ChooseAccountViewModel viewModel(Psd2ChooseAccountModule instance,
      Psd2ChooseAccountFragment fragment,
      InjectionViewModelProvider<Psd2ChooseAccountViewModel> provider) {
    // Fails when the module method returns null
    return Preconditions.checkNotNullFromProvides(instance.viewModel(fragment, provider));
  }
}
