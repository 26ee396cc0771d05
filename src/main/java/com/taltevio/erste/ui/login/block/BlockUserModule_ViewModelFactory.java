/*
 * Produces BlockUserViewModel by delegating to BlockUserModule.viewModel. The activity and an
 * InjectionViewModelProvider are both fetched fresh from their providers on each get(). The module
 * decides how the view model is obtained; this class only supplies the arguments and rejects a
 * null result.
 */
package com.taltevio.erste.ui.login.block;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class BlockUserModule_ViewModelFactory implements Factory<BlockUserViewModel> {
  private final BlockUserModule module;

  private final Provider<BlockUserActivity> activityProvider;

  /**
   * A provider of a provider: get() first resolves it to an InjectionViewModelProvider, which the
   * module method then receives.
   */
  private final Provider<InjectionViewModelProvider<BlockUserViewModel>> providerProvider;

  public BlockUserModule_ViewModelFactory(BlockUserModule module,
      Provider<BlockUserActivity> activityProvider,
      Provider<InjectionViewModelProvider<BlockUserViewModel>> providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  public static BlockUserModule_ViewModelFactory create(BlockUserModule module,
      Provider<BlockUserActivity> activityProvider,
      Provider<InjectionViewModelProvider<BlockUserViewModel>> providerProvider) {
    return new BlockUserModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static BlockUserViewModel viewModel(BlockUserModule instance, BlockUserActivity activity,
      InjectionViewModelProvider<BlockUserViewModel> provider) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }

  @Override
  public BlockUserViewModel get() {
    return viewModel(module, activityProvider.get(), providerProvider.get());
  }
}
