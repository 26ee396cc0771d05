/*
 * Fills the injectable fields of an already-created InstantPaymentsLimitsActivity from three
 * providers. injectMembers takes one value from each provider and writes them in a fixed order:
 * first the android injector through BaseActivity_MembersInjector, then viewModel, then
 * analyticsLogger. The static inject methods each assign a single field and can be called on their
 * own with any value, such as one built by hand.
 */
package com.taltevio.erste.ui.limits.instantpayments;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InstantPaymentsLimitsActivity_MembersInjector implements MembersInjector<InstantPaymentsLimitsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InstantPaymentsLimitsViewModel> viewModelProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public InstantPaymentsLimitsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InstantPaymentsLimitsViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<InstantPaymentsLimitsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InstantPaymentsLimitsViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new InstantPaymentsLimitsActivity_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  /**
   * Writes the field directly, with no null check, so the viewModel field must be reachable from
   * this package rather than private.
   */
  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.limits.instantpayments.InstantPaymentsLimitsActivity.viewModel")
  public static void injectViewModel(InstantPaymentsLimitsActivity instance,
      InstantPaymentsLimitsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Plain field assignment with no null check; whatever logger is passed replaces the current one.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.limits.instantpayments.InstantPaymentsLimitsActivity.analyticsLogger")
  public static void injectAnalyticsLogger(InstantPaymentsLimitsActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * The base-class field is filled before this class's own fields. Each call pulls fresh values
   * from the providers, so injecting the same activity twice overwrites all three fields with
   * whatever the providers return the second time.
   */
  @Override
  public void injectMembers(InstantPaymentsLimitsActivity instance) {
    // The android injector field is handled by BaseActivity_MembersInjector rather than written
    // here.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }
}
