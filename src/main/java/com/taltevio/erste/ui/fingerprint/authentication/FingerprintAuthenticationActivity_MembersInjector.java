package com.taltevio.erste.ui.fingerprint.authentication;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.e_2;

import mb.a_2;

/**
 * Injects the Android injector and the view model into FingerprintAuthenticationActivity.
 */
public final class FingerprintAuthenticationActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 viewModelProvider;

  public FingerprintAuthenticationActivity_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 viewModelProvider) {
    return new FingerprintAuthenticationActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((FingerprintAuthenticationActivity) instance);
  }

  public void injectMembers(FingerprintAuthenticationActivity instance) {
    // The base activity's injector is set first, then the activity's own view model.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectViewModel(instance, (FingerprintAuthenticationViewModel) viewModelProvider.get());
  }

  @ViewModelInjection
  public static void injectViewModel(FingerprintAuthenticationActivity instance,
      FingerprintAuthenticationViewModel viewModel) {
    // The field is assigned directly, so viewModel must not be private.
    instance.viewModel = viewModel;
  }
}
