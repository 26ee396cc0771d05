/*
 * Fills a Psd2ConsentsFragment's dependencies through Dagger's MembersInjector interface. Two
 * stored providers feed each injectMembers call: the android injector is set first through
 * DaggerFragment_MembersInjector, then the viewModel field through the static injectViewModel.
 * injectViewModel can also be called alone to place a ready Psd2ConsentsViewModel into the
 * fragment.
 */
package com.taltevio.erste.ui.psd2.flow.consent;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class Psd2ConsentsFragment_MembersInjector implements MembersInjector {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<Psd2ConsentsViewModel> viewModelProvider;

  public Psd2ConsentsFragment_MembersInjector(Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<Psd2ConsentsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<Psd2ConsentsViewModel> viewModelProvider) {
    return new Psd2ConsentsFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.psd2.flow.consent.Psd2ConsentsFragment.viewModel")
  public static void injectViewModel(Psd2ConsentsFragment instance,
      Psd2ConsentsViewModel viewModel) {
    // This is a direct field write, so the fragment's viewModel field must be visible in this
    // package, and null is accepted without a check.
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing an object of any other class throws ClassCastException before either provider is
    // asked.
    injectMembers((Psd2ConsentsFragment) instance);
  }

  public void injectMembers(Psd2ConsentsFragment instance) {
    // The DaggerFragment_MembersInjector step always runs before viewModel is assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view model provider is queried on every injection, so sharing one view model between
    // fragment instances is up to that provider.
    injectViewModel(instance, viewModelProvider.get());
  }
}
