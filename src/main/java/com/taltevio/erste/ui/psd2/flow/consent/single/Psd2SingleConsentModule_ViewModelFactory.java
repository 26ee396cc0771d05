package com.taltevio.erste.ui.psd2.flow.consent.single;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Supplies the consent view model by passing the current fragment and InjectionViewModelProvider
 * to Psd2SingleConsentModule.viewModel.
 */
public final class Psd2SingleConsentModule_ViewModelFactory
    implements c_2<Psd2SingleConsentViewModel> {
  private final Psd2SingleConsentModule module;

  private final a_2<Psd2SingleConsentFragment> fragmentProvider;

  private final a_2<InjectionViewModelProvider<Psd2SingleConsentViewModel>> providerProvider;

  public Psd2SingleConsentModule_ViewModelFactory(
      Psd2SingleConsentModule module, a_2<Psd2SingleConsentFragment> fragmentProvider,
      a_2<InjectionViewModelProvider<Psd2SingleConsentViewModel>> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public Psd2SingleConsentViewModel get() {
    // Nothing is cached here, and both sources are read again on each get().
    return viewModel(module, fragmentProvider.get(), providerProvider.get());
  }

  public static Psd2SingleConsentModule_ViewModelFactory create(Psd2SingleConsentModule module,
      a_2<Psd2SingleConsentFragment> fragmentProvider,
      a_2<InjectionViewModelProvider<Psd2SingleConsentViewModel>> providerProvider) {
    return new Psd2SingleConsentModule_ViewModelFactory(module, fragmentProvider, providerProvider);
  }

  /**
   * Static, so callers that already hold the module, fragment and provider can skip the a_2
   * wrappers. The module's result passes through e_2.e and is then cast back to the consent type.
   */
  public static Psd2SingleConsentViewModel viewModel(Psd2SingleConsentModule instance,
      Psd2SingleConsentFragment fragment,
      InjectionViewModelProvider<Psd2SingleConsentViewModel> provider) {
    return (Psd2SingleConsentViewModel) e_2.e(instance.viewModel(fragment, provider));
  }
}
