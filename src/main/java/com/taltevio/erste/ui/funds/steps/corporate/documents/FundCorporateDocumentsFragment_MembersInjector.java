/*
 * Fills the three injected fields of FundCorporateDocumentsFragment from three held providers.
 * injectMembers resolves each provider once per call and writes the results in a fixed order:
 * first the Android injector through the DaggerFragment helper, then analyticsLogger, then
 * viewModel. The two static inject methods each assign one field directly, so callers holding
 * ready values can use them without a MembersInjector instance.
 */
package com.taltevio.erste.ui.funds.steps.corporate.documents;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FundCorporateDocumentsFragment_MembersInjector implements MembersInjector<FundCorporateDocumentsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<FundCorporateDocumentsViewModel> viewModelProvider;

  public FundCorporateDocumentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<FundCorporateDocumentsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FundCorporateDocumentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<FundCorporateDocumentsViewModel> viewModelProvider) {
    return new FundCorporateDocumentsFragment_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FundCorporateDocumentsFragment instance) {
    // Each provider is resolved right before its own field is written. For example, if
    // viewModelProvider.get() throws, androidInjector and analyticsLogger are already set and
    // viewModel stays as it was.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // A fresh get() runs on every injectMembers call, so two fragments share one logger only if
    // the provider hands back the same object.
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.funds.steps.corporate.documents.FundCorporateDocumentsFragment.analyticsLogger")
  public static void injectAnalyticsLogger(FundCorporateDocumentsFragment instance,
      AnalyticsLogger analyticsLogger) {
    // Direct assignment to the fragment's analyticsLogger field, with no null check. The field
    // must stay visible from this package, or this line stops compiling.
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.funds.steps.corporate.documents.FundCorporateDocumentsFragment.viewModel")
  public static void injectViewModel(FundCorporateDocumentsFragment instance,
      FundCorporateDocumentsViewModel viewModel) {
    // Stores the view model as given, null included; any check on it has to happen in the provider
    // or in the caller of this static method.
    instance.viewModel = viewModel;
  }
}
