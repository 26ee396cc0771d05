/*
 * Supplies a WhitelistRecipientsViewModel by getting the activity and an
 * InjectionViewModelProvider from two providers. The module's viewModel method then produces the
 * instance from both.
 */
package com.taltevio.erste.ui.whitelist.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class WhitelistedRecipientsModule_ViewModelFactory implements Factory {
  private final WhitelistedRecipientsModule module;

  private final Provider activityProvider;

  private final Provider providerProvider;

  public WhitelistedRecipientsModule_ViewModelFactory(WhitelistedRecipientsModule module,
      Provider activityProvider,
      Provider providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  public static WhitelistedRecipientsModule_ViewModelFactory create(
      WhitelistedRecipientsModule module,
      Provider activityProvider,
      Provider providerProvider) {
    return new WhitelistedRecipientsModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static WhitelistRecipientsViewModel viewModel(WhitelistedRecipientsModule instance,
      WhitelistedRecipientsActivity activity,
      InjectionViewModelProvider<WhitelistRecipientsViewModel> provider) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }

  @Override
  public WhitelistRecipientsViewModel get() {
    // The provider's result is cast to the untyped InjectionViewModelProvider, so its element type
    // is not checked at this point.
    return viewModel(module, (WhitelistedRecipientsActivity) activityProvider.get(), (InjectionViewModelProvider) providerProvider.get());
  }
}
