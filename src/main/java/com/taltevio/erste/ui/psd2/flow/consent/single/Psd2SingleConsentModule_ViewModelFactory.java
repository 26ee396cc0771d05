/*
 * Supplies a Psd2SingleConsentViewModel by delegating to a Psd2SingleConsentModule: get reads the
 * fragment and an InjectionViewModelProvider from their Provider sources and passes both, with the
 * stored module, to the static viewModel method. The module is held as a plain object rather than
 * a Provider, so every get call asks the same module instance.
 */
package com.taltevio.erste.ui.psd2.flow.consent.single;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class Psd2SingleConsentModule_ViewModelFactory
    implements Factory<Psd2SingleConsentViewModel> {
  private final Psd2SingleConsentModule module;

  private final Provider<Psd2SingleConsentFragment> fragmentProvider;

  private final Provider<InjectionViewModelProvider<Psd2SingleConsentViewModel>> providerProvider;

  public Psd2SingleConsentModule_ViewModelFactory(
      Psd2SingleConsentModule module, Provider<Psd2SingleConsentFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<Psd2SingleConsentViewModel>> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public Psd2SingleConsentViewModel get() {
    return viewModel(module, fragmentProvider.get(), providerProvider.get());
  }

  public static Psd2SingleConsentModule_ViewModelFactory create(Psd2SingleConsentModule module,
      Provider<Psd2SingleConsentFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<Psd2SingleConsentViewModel>> providerProvider) {
    return new Psd2SingleConsentModule_ViewModelFactory(module, fragmentProvider, providerProvider);
  }

  /**
   * Static, so callers that already hold the module, fragment and provider can skip the Provider
   * wrappers. The module's result passes through Preconditions.e and is then cast back to the consent type.
   */
  public static Psd2SingleConsentViewModel viewModel(Psd2SingleConsentModule instance,
      Psd2SingleConsentFragment fragment,
      InjectionViewModelProvider<Psd2SingleConsentViewModel> provider) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException when the module's viewModel method returns null, so get never
    // hands out a null.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(fragment, provider));
  }
}
