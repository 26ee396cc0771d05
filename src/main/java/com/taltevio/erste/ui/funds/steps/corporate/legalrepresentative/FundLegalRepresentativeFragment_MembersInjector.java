/*
 * Injects FundLegalRepresentativeFragment's three fields. injectMembers first resolves the Android
 * injector and hands it to the DaggerFragment helper, then resolves and stores the analytics
 * logger, and last the view model. Each value is requested from its provider at the moment it is
 * written. The static injectAnalyticsLogger and injectViewModel each perform a single field
 * assignment and can be invoked on their own with already resolved values.
 */
package com.taltevio.erste.ui.funds.steps.corporate.legalrepresentative;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FundLegalRepresentativeFragment_MembersInjector implements MembersInjector<FundLegalRepresentativeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<FundLegalRepresentativeViewModel> viewModelProvider;

  public FundLegalRepresentativeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<FundLegalRepresentativeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FundLegalRepresentativeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<FundLegalRepresentativeViewModel> viewModelProvider) {
    return new FundLegalRepresentativeFragment_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FundLegalRepresentativeFragment instance) {
    // Steps run strictly in sequence: an exception from the logger provider leaves only
    // androidInjector set, and the view model provider is then never called.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    // Called on every injectMembers pass, so injecting the same fragment twice replaces its
    // viewModel with whatever the provider returns the second time.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.funds.steps.corporate.legalrepresentative.FundLegalRepresentativeFragment.analyticsLogger")
  public static void injectAnalyticsLogger(FundLegalRepresentativeFragment instance,
      AnalyticsLogger analyticsLogger) {
    // Writes the package-visible analyticsLogger field directly, without checking for null; a null
    // from the provider is stored unchanged.
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.funds.steps.corporate.legalrepresentative.FundLegalRepresentativeFragment.viewModel")
  public static void injectViewModel(FundLegalRepresentativeFragment instance,
      FundLegalRepresentativeViewModel viewModel) {
    // Same direct write for viewModel. Renaming the field or making it private in the fragment
    // breaks this assignment at compile time.
    instance.viewModel = viewModel;
  }
}
