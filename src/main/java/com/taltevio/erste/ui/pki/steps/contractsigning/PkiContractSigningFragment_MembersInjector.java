/*
 * Injects PkiContractSigningFragment for Dagger by setting three fields: the Android injector
 * declared on the support DaggerFragment, an AnalyticsLogger and a PkiContractSigningViewModel.
 * injectMembers asks each provider for a value on every call and delegates to the static setters.
 * Other injectors can call those setters directly with ready values.
 */
package com.taltevio.erste.ui.pki.steps.contractsigning;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PkiContractSigningFragment_MembersInjector implements MembersInjector<PkiContractSigningFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * The view model comes from whatever Provider the component supplies; when that is
   * PkiContractSigningModule_ViewModelFactory, it needs the fragment instance to build the view
   * model.
   */
  private final Provider<PkiContractSigningViewModel> viewModelProvider;

  public PkiContractSigningFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<PkiContractSigningViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PkiContractSigningFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<PkiContractSigningViewModel> viewModelProvider) {
    return new PkiContractSigningFragment_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PkiContractSigningFragment instance) {
    // Fields are filled in a fixed order: first the injector through DaggerFragment_MembersInjector.a, then the logger, and
    // last the view model.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The recorded signature names the exact field this setter writes.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.pki.steps.contractsigning.PkiContractSigningFragment.analyticsLogger")
  public static void injectAnalyticsLogger(PkiContractSigningFragment instance,
      AnalyticsLogger analyticsLogger) {
    // The value is assigned as given with no null check, so analyticsLogger must be non-private
    // and a null from the provider would be stored.
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.pki.steps.contractsigning.PkiContractSigningFragment.viewModel")
  public static void injectViewModel(PkiContractSigningFragment instance,
      PkiContractSigningViewModel viewModel) {
    // This is the same direct write as for the logger, so the viewModel field must be accessible
    // from this package.
    instance.viewModel = viewModel;
  }
}
