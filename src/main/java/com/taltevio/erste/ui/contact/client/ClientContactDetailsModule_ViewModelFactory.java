/*
 * Supplies ClientContactDetailsViewModel by delegating to the module's viewModel method, passing
 * it an InjectionViewModelProvider and the activity, both taken from providers on each get().
 * checkNotNullFromProvides checks the result, so a module returning null fails at once instead of
 * injecting null.
 */
package com.taltevio.erste.ui.contact.client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

/**
 * A factory for the {@link ClientContactDetailsViewModel} provided by {@link ClientContactDetailsModule}.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ClientContactDetailsModule_ViewModelFactory implements Factory {
  private final ClientContactDetailsModule module;

  // Yields the InjectionViewModelProvider; the raw get() result is cast, so its type argument goes
  // unchecked.
  private final Provider providerProvider;

  private final Provider activityProvider;

  public ClientContactDetailsModule_ViewModelFactory(ClientContactDetailsModule module,
      Provider providerProvider,
      Provider activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ClientContactDetailsViewModel get() {
    return viewModel(module, (InjectionViewModelProvider) providerProvider.get(), (ClientContactDetailsActivity) activityProvider.get());
  }

  public static ClientContactDetailsModule_ViewModelFactory create(
      ClientContactDetailsModule module,
      Provider providerProvider,
      Provider activityProvider) {
    return new ClientContactDetailsModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  // Callable with values already in hand; whatever the module returns is passed on once it has
  // passed the null check.
  public static ClientContactDetailsViewModel viewModel(ClientContactDetailsModule instance,
      InjectionViewModelProvider<ClientContactDetailsViewModel> provider,
      ClientContactDetailsActivity activity) {
    // The module's result passes through Preconditions.e, then it is cast to ClientContactDetailsViewModel.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }
}
