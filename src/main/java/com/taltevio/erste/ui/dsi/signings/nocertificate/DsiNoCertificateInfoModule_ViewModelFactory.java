/*
 * Supplies a DsiNoCertificateInfoViewModel by calling DsiNoCertificateInfoModule.viewModel with an
 * InjectionViewModelProvider and the activity, both re-fetched on each get call.
 */
package com.taltevio.erste.ui.dsi.signings.nocertificate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class DsiNoCertificateInfoModule_ViewModelFactory implements Factory {
  private final DsiNoCertificateInfoModule module;

  /**
   * The constructor and create take this provider before the activity provider, which is the
   * reverse of the other two module factories, so callers must keep this order.
   */
  private final Provider providerProvider;

  private final Provider activityProvider;

  public DsiNoCertificateInfoModule_ViewModelFactory(DsiNoCertificateInfoModule module,
      Provider providerProvider,
      Provider activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public DsiNoCertificateInfoViewModel get() {
    // Here the provider comes first and the activity second, matching this module's method
    // signature. The raw providers mean a mismatched value fails at its cast.
    return viewModel(module, (InjectionViewModelProvider) providerProvider.get(),
        (DsiNoCertificateInfoActivity) activityProvider.get());
  }

  public static DsiNoCertificateInfoModule_ViewModelFactory create(
      DsiNoCertificateInfoModule module,
      Provider providerProvider,
      Provider activityProvider) {
    return new DsiNoCertificateInfoModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static DsiNoCertificateInfoViewModel viewModel(DsiNoCertificateInfoModule instance,
      InjectionViewModelProvider<DsiNoCertificateInfoViewModel> provider,
      DsiNoCertificateInfoActivity activity) {
    // A null result from the module method throws NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }
}
