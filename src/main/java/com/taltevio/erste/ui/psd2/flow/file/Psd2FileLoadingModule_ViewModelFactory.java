package com.taltevio.erste.ui.psd2.flow.file;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Supplies the file-loading view model through Psd2FileLoadingModule.viewModel, using the current
 * fragment and InjectionViewModelProvider.
 */
public final class Psd2FileLoadingModule_ViewModelFactory
    implements c_2<Psd2FileLoadingViewModel> {
  private final Psd2FileLoadingModule module;

  private final a_2<Psd2FileLoadingFragment> fragmentProvider;

  private final a_2<InjectionViewModelProvider<Psd2FileLoadingViewModel>> providerProvider;

  public Psd2FileLoadingModule_ViewModelFactory(Psd2FileLoadingModule module,
      a_2<Psd2FileLoadingFragment> fragmentProvider,
      a_2<InjectionViewModelProvider<Psd2FileLoadingViewModel>> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public Psd2FileLoadingViewModel get() {
    // Nothing is cached, and both sources are read on every get().
    return viewModel(module, fragmentProvider.get(), providerProvider.get());
  }

  public static Psd2FileLoadingModule_ViewModelFactory create(Psd2FileLoadingModule module,
      a_2<Psd2FileLoadingFragment> fragmentProvider,
      a_2<InjectionViewModelProvider<Psd2FileLoadingViewModel>> providerProvider) {
    return new Psd2FileLoadingModule_ViewModelFactory(module, fragmentProvider, providerProvider);
  }

  /**
   * Static entry for callers that hold the module, fragment and provider directly. The module's
   * result passes through e_2.e before the cast.
   */
  public static Psd2FileLoadingViewModel viewModel(Psd2FileLoadingModule instance,
      Psd2FileLoadingFragment fragment,
      InjectionViewModelProvider<Psd2FileLoadingViewModel> provider) {
    return (Psd2FileLoadingViewModel) e_2.e(instance.viewModel(fragment, provider));
  }
}
