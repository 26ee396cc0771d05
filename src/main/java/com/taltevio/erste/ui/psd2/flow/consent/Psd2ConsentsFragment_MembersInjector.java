package com.taltevio.erste.ui.psd2.flow.consent;

import injector.MembersInjector;

import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.e_2;
import dagger.android.support.f_2;

import provider.Provider;

/**
 * Fills the fragment's injected fields. Every injectMembers call runs get() on both providers
 * again instead of reusing earlier values.
 */
public final class Psd2ConsentsFragment_MembersInjector implements MembersInjector {
  private final Provider<e_2> androidInjectorProvider;

  private final Provider<Psd2ConsentsViewModel> viewModelProvider;

  public Psd2ConsentsFragment_MembersInjector(Provider<e_2> androidInjectorProvider,
      Provider<Psd2ConsentsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(Provider<e_2> androidInjectorProvider,
      Provider<Psd2ConsentsViewModel> viewModelProvider) {
    return new Psd2ConsentsFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Assigns the field directly, so viewModel must stay reachable from this package.
   */
  @ViewModelInjection
  public static void injectViewModel(Psd2ConsentsFragment instance,
      Psd2ConsentsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Anything other than a Psd2ConsentsFragment fails here with ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((Psd2ConsentsFragment) instance);
  }

  public void injectMembers(Psd2ConsentsFragment instance) {
    // The f_2 step always runs before viewModel is assigned.
    f_2.a(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
