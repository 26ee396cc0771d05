/*
 * Produces a DsiDocumentDetailsViewModel by delegating to DsiDocumentDetailsModule.viewModel. It
 * passes that method an InjectionViewModelProvider and the activity, both taken from providers
 * each time get is called. The static viewModel method runs the same step with ready-made
 * arguments and no factory instance.
 */
package com.taltevio.erste.ui.dsi.files.document;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class DsiDocumentDetailsModule_ViewModelFactory implements Factory<DsiDocumentDetailsViewModel> {
  /**
   * The same module object is used for every get call, so any state it keeps is shared across
   * calls.
   */
  private final DsiDocumentDetailsModule module;

  private final Provider<InjectionViewModelProvider<DsiDocumentDetailsViewModel>> providerProvider;

  private final Provider<DsiDocumentDetailsActivity> activityProvider;

  public DsiDocumentDetailsModule_ViewModelFactory(DsiDocumentDetailsModule module,
      Provider<InjectionViewModelProvider<DsiDocumentDetailsViewModel>> providerProvider,
      Provider<DsiDocumentDetailsActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  public static DsiDocumentDetailsModule_ViewModelFactory create(DsiDocumentDetailsModule module,
      Provider<InjectionViewModelProvider<DsiDocumentDetailsViewModel>> providerProvider,
      Provider<DsiDocumentDetailsActivity> activityProvider) {
    return new DsiDocumentDetailsModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static DsiDocumentDetailsViewModel viewModel(DsiDocumentDetailsModule instance,
      InjectionViewModelProvider<DsiDocumentDetailsViewModel> provider,
      DsiDocumentDetailsActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A caller of get therefore never receives null.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }

  @Override
  public DsiDocumentDetailsViewModel get() {
    // Both providers are resolved on each call, in argument order, before the module method runs.
    return viewModel(module, providerProvider.get(), activityProvider.get());
  }
}
