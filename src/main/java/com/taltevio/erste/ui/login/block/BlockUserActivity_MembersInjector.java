/*
 * Fills BlockUserActivity's injected members: the base activity's Android injector and the
 * view-model field. On each call, injectMembers resolves both providers. It writes the injector
 * first through BaseActivity_MembersInjector, then the view model.
 */
package com.taltevio.erste.ui.login.block;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BlockUserActivity_MembersInjector implements MembersInjector<BlockUserActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<BlockUserViewModel> viewModelProvider;

  public BlockUserActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<BlockUserViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BlockUserActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<BlockUserViewModel> viewModelProvider) {
    return new BlockUserActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BlockUserActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must stay non-private and visible from this package.
   * The string annotation names the exact field that this method writes.
   */
  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.login.block.BlockUserActivity.viewModel")
  public static void injectViewModel(BlockUserActivity instance, BlockUserViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
