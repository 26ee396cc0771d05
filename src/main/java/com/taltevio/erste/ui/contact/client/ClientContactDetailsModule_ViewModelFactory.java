package com.taltevio.erste.ui.contact.client;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * A factory for the {@link ClientContactDetailsViewModel} provided by {@link ClientContactDetailsModule}.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ClientContactDetailsModule_ViewModelFactory implements c_2 {
  private final ClientContactDetailsModule module;

  private final a_2 providerProvider;

  private final a_2 activityProvider;

  public ClientContactDetailsModule_ViewModelFactory(ClientContactDetailsModule module,
      a_2 providerProvider,
      a_2 activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ClientContactDetailsViewModel get() {
    // The generic parameter is unchecked at this cast, so a provider for another view model type
    // fails only later, at the cast of its result.
    return viewModel(module, (InjectionViewModelProvider) providerProvider.get(), (ClientContactDetailsActivity) activityProvider.get());
  }

  public static ClientContactDetailsModule_ViewModelFactory create(
      ClientContactDetailsModule module,
      a_2 providerProvider,
      a_2 activityProvider) {
    return new ClientContactDetailsModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static ClientContactDetailsViewModel viewModel(ClientContactDetailsModule instance,
      InjectionViewModelProvider<ClientContactDetailsViewModel> provider,
      ClientContactDetailsActivity activity) {
    // The module's result passes through e_2.e, then it is cast to ClientContactDetailsViewModel.
    return (ClientContactDetailsViewModel) e_2.e(instance.viewModel(provider, activity));
  }
}
