package com.taltevio.erste.ui.whitelist.list;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

public final class WhitelistedRecipientsModule_ViewModelFactory implements c_2 {
  private final WhitelistedRecipientsModule module;

  private final a_2 activityProvider;

  private final a_2 providerProvider;

  public WhitelistedRecipientsModule_ViewModelFactory(WhitelistedRecipientsModule module,
      a_2 activityProvider,
      a_2 providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  public static WhitelistedRecipientsModule_ViewModelFactory create(
      WhitelistedRecipientsModule module,
      a_2 activityProvider,
      a_2 providerProvider) {
    return new WhitelistedRecipientsModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  /**
   * The module receives both the activity and an InjectionViewModelProvider and decides how the
   * view model is obtained from them.
   */
  public static WhitelistRecipientsViewModel viewModel(WhitelistedRecipientsModule instance,
      WhitelistedRecipientsActivity activity,
      InjectionViewModelProvider<WhitelistRecipientsViewModel> provider) {
    return (WhitelistRecipientsViewModel) e_2.e(instance.viewModel(activity, provider));
  }

  @Override
  public WhitelistRecipientsViewModel get() {
    // The provider is cast to the raw InjectionViewModelProvider type, so its type argument is not
    // checked at this point.
    return viewModel(module, (WhitelistedRecipientsActivity) activityProvider.get(), (InjectionViewModelProvider) providerProvider.get());
  }
}
