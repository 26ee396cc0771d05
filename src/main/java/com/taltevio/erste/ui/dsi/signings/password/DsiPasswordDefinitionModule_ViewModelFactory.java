/*
 * Supplies a DsiPasswordDefinitionViewModel by calling DsiPasswordDefinitionModule.viewModel with
 * the activity and an InjectionViewModelProvider, both fetched again on every get call.
 */
package com.taltevio.erste.ui.dsi.signings.password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class DsiPasswordDefinitionModule_ViewModelFactory implements Factory {
  private final DsiPasswordDefinitionModule module;

  private final Provider activityProvider;

  private final Provider providerProvider;

  public DsiPasswordDefinitionModule_ViewModelFactory(DsiPasswordDefinitionModule module,
      Provider activityProvider,
      Provider providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public DsiPasswordDefinitionViewModel get() {
    // Passes the activity first and the provider second, as the module method expects. Because the
    // providers are raw, a value of the wrong type fails here.
    return viewModel(module, (DsiPasswordDefinitionActivity) activityProvider.get(),
        (InjectionViewModelProvider) providerProvider.get());
  }

  public static DsiPasswordDefinitionModule_ViewModelFactory create(DsiPasswordDefinitionModule module,
      Provider activityProvider,
      Provider providerProvider) {
    return new DsiPasswordDefinitionModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static DsiPasswordDefinitionViewModel viewModel(DsiPasswordDefinitionModule instance,
      DsiPasswordDefinitionActivity activity,
      InjectionViewModelProvider<DsiPasswordDefinitionViewModel> provider) {
    // Rejects a null result from the module method with NullPointerException, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }
}
