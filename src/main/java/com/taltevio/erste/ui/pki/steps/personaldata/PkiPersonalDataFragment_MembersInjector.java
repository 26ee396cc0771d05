/*
 * Fills the two injected fields of the personal-data fragment from the providers given at
 * construction. Every injectMembers call resolves both providers again. The Android injector goes
 * through DaggerFragment_MembersInjector, while injectViewModel assigns the view model directly to
 * the fragment's viewModel field.
 */
package com.taltevio.erste.ui.pki.steps.personaldata;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PkiPersonalDataFragment_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelProvider;

  public PkiPersonalDataFragment_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelProvider) {
    return new PkiPersonalDataFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * The raw-typed overload casts its argument, so any object other than a PkiPersonalDataFragment
   * throws ClassCastException before injection begins.
   */
  public void injectMembers(Object instance) {
    injectMembers((PkiPersonalDataFragment) instance);
  }

  public void injectMembers(PkiPersonalDataFragment instance) {
    // The injector is set first. An exception from the view model provider leaves the fragment
    // with its injector assigned but its view model unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectViewModel(instance, (PkiPersonalDataViewModel) viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.pki.steps.personaldata.PkiPersonalDataFragment.viewModel")
  public static void injectViewModel(PkiPersonalDataFragment instance,
      PkiPersonalDataViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
