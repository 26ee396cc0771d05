package com.taltevio.erste.ui.dsi.signings.nocertificate;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Builds DsiNoCertificateInfoViewModel through DsiNoCertificateInfoModule.viewModel, resolving
 * both providers on each get().
 */
public final class DsiNoCertificateInfoModule_ViewModelFactory implements c_2 {
  private final DsiNoCertificateInfoModule module;

  private final a_2 providerProvider;

  private final a_2 activityProvider;

  public DsiNoCertificateInfoModule_ViewModelFactory(DsiNoCertificateInfoModule module,
      a_2 providerProvider,
      a_2 activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public DsiNoCertificateInfoViewModel get() {
    return viewModel(module, (InjectionViewModelProvider) providerProvider.get(),
        (DsiNoCertificateInfoActivity) activityProvider.get());
  }

  public static DsiNoCertificateInfoModule_ViewModelFactory create(
      DsiNoCertificateInfoModule module,
      a_2 providerProvider,
      a_2 activityProvider) {
    return new DsiNoCertificateInfoModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  /**
   * The provider comes before the activity here, the reverse of the other two module factories.
   * The order follows this module's method.
   */
  public static DsiNoCertificateInfoViewModel viewModel(DsiNoCertificateInfoModule instance,
      InjectionViewModelProvider<DsiNoCertificateInfoViewModel> provider,
      DsiNoCertificateInfoActivity activity) {
    return (DsiNoCertificateInfoViewModel) e_2.e(instance.viewModel(provider, activity));
  }
}
