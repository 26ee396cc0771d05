/*
 * Provides a DsiCancelSigningViewModel by calling the viewModel method of a
 * DsiCancelSigningModule. It passes that method an InjectionViewModelProvider and the current
 * DsiCancelSigningActivity. get fetches both arguments from their providers on every call and
 * forwards them, with the stored module, to the static viewModel method. That method refuses a
 * null result.
 */
package com.taltevio.erste.ui.dsi.cancel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DsiCancelSigningModule_ViewModelFactory implements Factory<DsiCancelSigningViewModel> {
  // Held as a plain reference rather than a provider, so every get call goes through this same
  // module object.
  private final DsiCancelSigningModule module;

  private final Provider<InjectionViewModelProvider<DsiCancelSigningViewModel>> providerProvider;

  private final Provider<DsiCancelSigningActivity> activityProvider;

  public DsiCancelSigningModule_ViewModelFactory(DsiCancelSigningModule module,
      Provider<InjectionViewModelProvider<DsiCancelSigningViewModel>> providerProvider,
      Provider<DsiCancelSigningActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public DsiCancelSigningViewModel get() {
    return viewModel(module, providerProvider.get(), activityProvider.get());
  }

  public static DsiCancelSigningModule_ViewModelFactory create(DsiCancelSigningModule module,
      Provider<InjectionViewModelProvider<DsiCancelSigningViewModel>> providerProvider,
      Provider<DsiCancelSigningActivity> activityProvider) {
    return new DsiCancelSigningModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static DsiCancelSigningViewModel viewModel(DsiCancelSigningModule instance,
      InjectionViewModelProvider<DsiCancelSigningViewModel> provider,
      DsiCancelSigningActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get either returns a non-null view model or fails.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }
}
