/*
 * Fills a Psd2ChooseClientFragment's dependencies through Dagger's MembersInjector interface. The
 * constructor or create stores two providers. Each injectMembers call then pulls a value from each
 * provider and writes it into the fragment: first the android injector through
 * DaggerFragment_MembersInjector, then the viewModel field through injectViewModel.
 * injectViewModel is static, so other code can set an already built view model without going
 * through the providers.
 */
package com.taltevio.erste.ui.psd2.flow.client;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class Psd2ChooseClientFragment_MembersInjector implements MembersInjector {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<Psd2ChooseClientViewModel> viewModelProvider;

  public Psd2ChooseClientFragment_MembersInjector(Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<Psd2ChooseClientViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<Psd2ChooseClientViewModel> viewModelProvider) {
    return new Psd2ChooseClientFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.psd2.flow.client.Psd2ChooseClientFragment.viewModel")
  public static void injectViewModel(Psd2ChooseClientFragment instance,
      Psd2ChooseClientViewModel viewModel) {
    // This writes the field directly, so viewModel cannot be private to the fragment, and a null
    // argument is stored without any check.
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not a Psd2ChooseClientFragment makes this cast throw ClassCastException
    // before either field is touched.
    injectMembers((Psd2ChooseClientFragment) instance);
  }

  public void injectMembers(Psd2ChooseClientFragment instance) {
    // The DaggerFragment_MembersInjector step always runs before viewModel is assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // get is called again on every injection, so whether two fragments share one view model
    // depends on the provider, not on this injector.
    injectViewModel(instance, viewModelProvider.get());
  }
}
