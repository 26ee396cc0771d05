/*
 * Supplies a DsiFinaDocumentDetailsViewModel by forwarding to
 * DsiFinaDocumentDetailsModule.viewModel. It passes along an InjectionViewModelProvider and the
 * activity, both fetched from providers on every get. The static viewModel method offers the same
 * step without a factory instance, and it also checks the result for null.
 */
package com.taltevio.erste.ui.dsi.files.fina;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class DsiFinaDocumentDetailsModule_ViewModelFactory implements Factory<DsiFinaDocumentDetailsViewModel> {
  /**
   * This module is kept for the factory's whole lifetime and its viewModel method is invoked on
   * each get, so any state inside the module is reused across calls.
   */
  private final DsiFinaDocumentDetailsModule module;

  private final Provider<InjectionViewModelProvider<DsiFinaDocumentDetailsViewModel>> providerProvider;

  private final Provider<DsiFinaDocumentDetailsActivity> activityProvider;

  public DsiFinaDocumentDetailsModule_ViewModelFactory(DsiFinaDocumentDetailsModule module,
      Provider<InjectionViewModelProvider<DsiFinaDocumentDetailsViewModel>> providerProvider,
      Provider<DsiFinaDocumentDetailsActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  public static DsiFinaDocumentDetailsModule_ViewModelFactory create(
      DsiFinaDocumentDetailsModule module,
      Provider<InjectionViewModelProvider<DsiFinaDocumentDetailsViewModel>> providerProvider,
      Provider<DsiFinaDocumentDetailsActivity> activityProvider) {
    return new DsiFinaDocumentDetailsModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static DsiFinaDocumentDetailsViewModel viewModel(DsiFinaDocumentDetailsModule instance,
      InjectionViewModelProvider<DsiFinaDocumentDetailsViewModel> provider,
      DsiFinaDocumentDetailsActivity activity) {
    // A null result from the module method fails here with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }

  @Override
  public DsiFinaDocumentDetailsViewModel get() {
    // The provider and the activity are resolved fresh for each call, in argument order.
    return viewModel(module, providerProvider.get(), activityProvider.get());
  }
}
