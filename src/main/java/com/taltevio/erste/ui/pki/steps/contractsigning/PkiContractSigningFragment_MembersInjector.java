package com.taltevio.erste.ui.pki.steps.contractsigning;

import ba.b_2;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;

import mb.a_2;

/**
 * Sets the fragment's three injected fields. The providers are only stored here and are queried
 * only when injectMembers runs.
 */
public final class PkiContractSigningFragment_MembersInjector implements b_2<PkiContractSigningFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<AnalyticsLogger> analyticsLoggerProvider;

  private final a_2<PkiContractSigningViewModel> viewModelProvider;

  public PkiContractSigningFragment_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<AnalyticsLogger> analyticsLoggerProvider,
      a_2<PkiContractSigningViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2<PkiContractSigningFragment> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<AnalyticsLogger> analyticsLoggerProvider,
      a_2<PkiContractSigningViewModel> viewModelProvider) {
    return new PkiContractSigningFragment_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PkiContractSigningFragment instance) {
    // Fields are filled in a fixed order: first the injector through f_2.a, then the logger, and
    // last the view model.
    f_2.a(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This method is static, so it can set the field on any fragment instance without a
   * MembersInjector or its providers.
   */
  public static void injectAnalyticsLogger(PkiContractSigningFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  public static void injectViewModel(PkiContractSigningFragment instance,
      PkiContractSigningViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
