/*
 * Supplies Psd2FlowViewModel by calling the module's viewModel method with the current activity
 * and an InjectionViewModelProvider. get() fetches both from their providers and delegates to the
 * static viewModel. That static method holds the actual module call, so it can be used without a
 * factory instance.
 */
package com.taltevio.erste.ui.psd2.flow;

import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Psd2FlowModule_ViewModelFactory implements Factory<Psd2FlowViewModel> {
  /**
   * The module is held directly, not through a provider, because viewModel is an instance method
   * on it.
   */
  private final Psd2FlowModule module;

  private final Provider<Psd2FlowActivity> activityProvider;

  /**
   * This is a provider of a provider: get() yields the InjectionViewModelProvider object, which
   * the module then uses to obtain the view model.
   */
  private final Provider<InjectionViewModelProvider<Psd2FlowViewModel>> providerProvider;

  public Psd2FlowModule_ViewModelFactory(Psd2FlowModule module,
      Provider<Psd2FlowActivity> activityProvider,
      Provider<InjectionViewModelProvider<Psd2FlowViewModel>> providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public Psd2FlowViewModel get() {
    // Activity and provider are resolved anew on each call; nothing is cached in this factory.
    return viewModel(module, activityProvider.get(), providerProvider.get());
  }

  public static Psd2FlowModule_ViewModelFactory create(Psd2FlowModule module,
      Provider<Psd2FlowActivity> activityProvider,
      Provider<InjectionViewModelProvider<Psd2FlowViewModel>> providerProvider) {
    return new Psd2FlowModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static Psd2FlowViewModel viewModel(Psd2FlowModule instance, Psd2FlowActivity activity,
      InjectionViewModelProvider<Psd2FlowViewModel> provider) {
    // Fails when the module method returns null
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }
}
