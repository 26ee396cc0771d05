/*
 * Fills the two injected fields of the password-definition fragment from the providers given at
 * construction. Each injectMembers call asks both providers for a fresh value. The Android
 * injector is set through DaggerFragment_MembersInjector, and injectViewModel writes the view
 * model straight into the fragment's viewModel field.
 */
package com.taltevio.erste.ui.pki.steps.password;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PkiPasswordDefinitionFragment_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelProvider;

  public PkiPasswordDefinitionFragment_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelProvider) {
    return new PkiPasswordDefinitionFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * This is the raw-typed entry point. A non-fragment argument throws ClassCastException before
   * any field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((PkiPasswordDefinitionFragment) instance);
  }

  public void injectMembers(PkiPasswordDefinitionFragment instance) {
    // The injector is assigned before the view model. If the view model provider throws, the
    // fragment is left with its injector set but no view model.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectViewModel(instance, (PkiPasswordDefinitionViewModel) viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.pki.steps.password.PkiPasswordDefinitionFragment.viewModel")
  public static void injectViewModel(PkiPasswordDefinitionFragment instance,
      PkiPasswordDefinitionViewModel viewModel) {
    // This is a plain field write with no null check, so a null view model from the provider is
    // stored as-is.
    instance.viewModel = viewModel;
  }
}
