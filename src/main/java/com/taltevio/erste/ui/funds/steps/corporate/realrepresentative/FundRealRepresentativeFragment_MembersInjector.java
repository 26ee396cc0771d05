/*
 * Fills the dependency fields of a FundRealRepresentativeFragment from three providers kept since
 * construction. injectMembers takes one value from each provider and sets it on the fragment. The
 * Android injector goes through DaggerFragment_MembersInjector, and the analytics logger and view
 * model go through the static inject methods here. Those static methods can also be called alone
 * to set a single field.
 */
package com.taltevio.erste.ui.funds.steps.corporate.realrepresentative;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FundRealRepresentativeFragment_MembersInjector implements
    MembersInjector<FundRealRepresentativeFragment> {
  /**
   * Supplies the value stored in the androidInjector field that the fragment inherits from
   * DaggerFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<FundRealRepresentativeViewModel> viewModelProvider;

  public FundRealRepresentativeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<FundRealRepresentativeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FundRealRepresentativeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<FundRealRepresentativeViewModel> viewModelProvider) {
    return new FundRealRepresentativeFragment_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, viewModelProvider);
  }

  /**
   * Plain field assignment with no null check, so the fragment's analyticsLogger field must be
   * reachable from this package, and a null argument is stored as is.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.funds.steps.corporate.realrepresentative.FundRealRepresentativeFragment.analyticsLogger")
  public static void injectAnalyticsLogger(FundRealRepresentativeFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.funds.steps.corporate.realrepresentative.FundRealRepresentativeFragment.viewModel")
  public static void injectViewModel(FundRealRepresentativeFragment instance,
      FundRealRepresentativeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Calls get() on each provider exactly once per injection. The base-class injector is set first,
   * then the logger, then the view model. A provider that builds new objects therefore gives each
   * injected fragment its own instance.
   */
  @Override
  public void injectMembers(FundRealRepresentativeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
