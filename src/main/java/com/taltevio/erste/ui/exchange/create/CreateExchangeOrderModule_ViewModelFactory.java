/*
 * Builds the CreateExchangeOrderViewModel by handing the activity and an
 * InjectionViewModelProvider to the module's viewModel method. Both inputs are pulled from their
 * providers on every get call. The static viewModel helper wraps the module call in a non-null
 * check, so callers that already hold the inputs get the same behaviour.
 */
package com.taltevio.erste.ui.exchange.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class CreateExchangeOrderModule_ViewModelFactory implements Factory<CreateExchangeOrderViewModel> {
  private final CreateExchangeOrderModule module;

  private final Provider<CreateExchangeOrderActivity> activityProvider;

  /**
   * A provider of a provider: it yields the InjectionViewModelProvider object, which the module
   * receives together with the activity.
   */
  private final Provider<InjectionViewModelProvider<CreateExchangeOrderViewModel>> providerProvider;

  public CreateExchangeOrderModule_ViewModelFactory(CreateExchangeOrderModule module,
      Provider<CreateExchangeOrderActivity> activityProvider,
      Provider<InjectionViewModelProvider<CreateExchangeOrderViewModel>> providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public CreateExchangeOrderViewModel get() {
    // The activity is resolved before the view-model provider, and both are fetched fresh on every
    // call.
    return viewModel(module, activityProvider.get(), providerProvider.get());
  }

  public static CreateExchangeOrderModule_ViewModelFactory create(CreateExchangeOrderModule module,
      Provider<CreateExchangeOrderActivity> activityProvider,
      Provider<InjectionViewModelProvider<CreateExchangeOrderViewModel>> providerProvider) {
    return new CreateExchangeOrderModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static CreateExchangeOrderViewModel viewModel(CreateExchangeOrderModule instance,
      CreateExchangeOrderActivity activity,
      InjectionViewModelProvider<CreateExchangeOrderViewModel> provider) {
    // A null return from the module method raises a NullPointerException here instead of passing a
    // null view model on to whoever asked for it.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }
}
