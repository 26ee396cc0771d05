/*
 * Injects a Psd2ChooseAccountFragment. DaggerFragment_MembersInjector.injectAndroidInjector sets
 * the library base class's dispatching injector, and then injectViewModel writes the fragment's
 * own viewModel field. Both values are taken from providers on every injectMembers call. create is
 * a static wrapper around the constructor.
 */
package com.taltevio.erste.ui.psd2.flow.account;

import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the fragment's injected fields: the dispatching injector is handed to DaggerFragment_MembersInjector.a, then the view
 * model field is written directly.
 */
public final class Psd2ChooseAccountFragment_MembersInjector implements MembersInjector<Psd2ChooseAccountFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Psd2ChooseAccountViewModel> viewModelProvider;

  public Psd2ChooseAccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Psd2ChooseAccountViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<Psd2ChooseAccountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Psd2ChooseAccountViewModel> viewModelProvider) {
    return new Psd2ChooseAccountFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(Psd2ChooseAccountFragment instance) {
    // The dispatching injector is what the base class returns when its child fragments ask to be
    // injected. It is set before the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view model comes from Psd2ChooseAccountModule_ViewModelFactory's path when the
    // subcomponent wires that provider in.
    injectViewModel(instance, viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.psd2.flow.account.Psd2ChooseAccountFragment.viewModel")
  public static void injectViewModel(Psd2ChooseAccountFragment instance,
      Psd2ChooseAccountViewModel viewModel) {
    // A direct field write: any earlier value is overwritten, and the field must stay visible to
    // this package.
    instance.viewModel = viewModel;
  }
}
