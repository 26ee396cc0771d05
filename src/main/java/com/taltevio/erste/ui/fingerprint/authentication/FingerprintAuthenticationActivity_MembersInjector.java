/*
 * Dagger members injector for FingerprintAuthenticationActivity that fills its injected fields
 * from providers. injectMembers first sets the Android injector through the base activity's
 * injector and then sets the view model field. Each call asks both providers for values again, so
 * any reuse depends on how the providers are scoped.
 */
package com.taltevio.erste.ui.fingerprint.authentication;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FingerprintAuthenticationActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelProvider;

  public FingerprintAuthenticationActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelProvider) {
    return new FingerprintAuthenticationActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  public void injectMembers(Object instance) {
    // Receives an untyped instance and casts it, so passing any other type throws
    // ClassCastException.
    injectMembers((FingerprintAuthenticationActivity) instance);
  }

  public void injectMembers(FingerprintAuthenticationActivity instance) {
    // The providers are raw, so each value is cast to its expected type before it is assigned.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectViewModel(instance, (FingerprintAuthenticationViewModel) viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationActivity.viewModel")
  public static void injectViewModel(FingerprintAuthenticationActivity instance,
      FingerprintAuthenticationViewModel viewModel) {
    // Writes the field directly, so viewModel has to be visible from this package.
    instance.viewModel = viewModel;
  }
}
