/*
 * Fills the two injectable fields of an existing SecurityLimitsActivity. The android injector goes
 * through BaseComposeActivity_MembersInjector, and the viewModel field is written here from its
 * provider. Unlike the instant payments injector, there is no analytics logger to set.
 */
package com.taltevio.erste.ui.limits.security;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SecurityLimitsActivity_MembersInjector implements MembersInjector<SecurityLimitsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SecurityLimitsViewModel> viewModelProvider;

  public SecurityLimitsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SecurityLimitsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SecurityLimitsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SecurityLimitsViewModel> viewModelProvider) {
    return new SecurityLimitsActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Direct assignment with no null check; the viewModel field must not be private for this to
   * compile.
   */
  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.limits.security.SecurityLimitsActivity.viewModel")
  public static void injectViewModel(SecurityLimitsActivity instance,
      SecurityLimitsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The base-class field is filled before viewModel. Each call pulls new values from both
   * providers, so a second injection replaces the existing view model.
   */
  @Override
  public void injectMembers(SecurityLimitsActivity instance) {
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
