package com.taltevio.erste.ui.limits.security;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.e_2;

import mb.a_2;

/**
 * Fills an existing SecurityLimitsActivity's fields. Its base-class field is set through
 * BaseComposeActivity_MembersInjector, not BaseActivity_MembersInjector.
 */
public final class SecurityLimitsActivity_MembersInjector implements b_2<SecurityLimitsActivity> {
  private final a_2<e_2<Object>> androidInjectorProvider;

  private final a_2<SecurityLimitsViewModel> viewModelProvider;

  public SecurityLimitsActivity_MembersInjector(a_2<e_2<Object>> androidInjectorProvider,
      a_2<SecurityLimitsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2<SecurityLimitsActivity> create(
      a_2<e_2<Object>> androidInjectorProvider,
      a_2<SecurityLimitsViewModel> viewModelProvider) {
    return new SecurityLimitsActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @ViewModelInjection
  public static void injectViewModel(SecurityLimitsActivity instance,
      SecurityLimitsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The android injector is set before viewModel, and each provider is asked once per call.
   */
  @Override
  public void injectMembers(SecurityLimitsActivity instance) {
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
