/*
 * Supplies Psd2ConsentsViewModel to Dagger by calling Psd2ConsentsModule.viewModel with the
 * fragment and an InjectionViewModelProvider. get fetches both values from their providers on each
 * call and hands them, with the stored module, to the static viewModel method, which holds the
 * actual call.
 */
package com.taltevio.erste.ui.psd2.flow.consent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class Psd2ConsentsModule_ViewModelFactory implements Factory<Psd2ConsentsViewModel> {
  private final Psd2ConsentsModule module;

  private final Provider<Psd2ConsentsFragment> fragmentProvider;

  private final Provider<InjectionViewModelProvider<Psd2ConsentsViewModel>> providerProvider;

  public Psd2ConsentsModule_ViewModelFactory(Psd2ConsentsModule module,
      Provider<Psd2ConsentsFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<Psd2ConsentsViewModel>> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  public static Psd2ConsentsModule_ViewModelFactory create(Psd2ConsentsModule module,
      Provider<Psd2ConsentsFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<Psd2ConsentsViewModel>> providerProvider) {
    return new Psd2ConsentsModule_ViewModelFactory(module, fragmentProvider, providerProvider);
  }

  public static Psd2ConsentsViewModel viewModel(Psd2ConsentsModule instance,
      Psd2ConsentsFragment fragment,
      InjectionViewModelProvider<Psd2ConsentsViewModel> provider) {
    // The module's result goes through Preconditions.checkNotNull rather than being returned as is.
    return Preconditions.checkNotNull(instance.viewModel(fragment, provider));
  }

  @Override
  public Psd2ConsentsViewModel get() {
    // Both providers are resolved anew on every call, and only the module decides whether a fresh
    // or an existing view model comes back.
    return viewModel(module, fragmentProvider.get(), providerProvider.get());
  }
}
