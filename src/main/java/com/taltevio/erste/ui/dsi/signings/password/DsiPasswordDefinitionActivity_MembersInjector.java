/*
 * Fills the three injected fields of a DsiPasswordDefinitionActivity from providers kept since
 * construction. The android injector goes through BaseActivity_MembersInjector because that field
 * belongs to the base class. The view model and analytics logger are assigned by the two static
 * inject methods. Nothing is fetched until injectMembers runs, and each run asks every provider
 * again.
 */
package com.taltevio.erste.ui.dsi.signings.password;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DsiPasswordDefinitionActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelProvider;

  private final Provider analyticsLoggerProvider;

  public DsiPasswordDefinitionActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelProvider,
      Provider analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelProvider,
      Provider analyticsLoggerProvider) {
    return new DsiPasswordDefinitionActivity_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  /**
   * Casts the untyped argument for the raw MembersInjector interface. A different object type
   * throws ClassCastException before any field changes.
   */
  public void injectMembers(Object instance) {
    injectMembers((DsiPasswordDefinitionActivity) instance);
  }

  /**
   * The base-class injector is set first, then the view model, then the logger. A wrong-typed
   * provider value throws at its cast and leaves any earlier fields already assigned.
   */
  public void injectMembers(DsiPasswordDefinitionActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectViewModel(instance, (DsiPasswordDefinitionViewModel) viewModelProvider.get());
    injectAnalyticsLogger(instance, (AnalyticsLogger) analyticsLoggerProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.dsi.signings.password.DsiPasswordDefinitionActivity.analyticsLogger")
  public static void injectAnalyticsLogger(DsiPasswordDefinitionActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * Writes the view model field directly, without a null check. The ViewModelInjection marker sits
   * on this setter only, not on the logger setter.
   */
  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.dsi.signings.password.DsiPasswordDefinitionActivity.viewModel")
  public static void injectViewModel(DsiPasswordDefinitionActivity instance,
      DsiPasswordDefinitionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
