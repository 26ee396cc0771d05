/*
 * Fills the injectable fields of a FundsActivity from three Providers. injectMembers first sets
 * the Android injector through the base activity's injector, then the analytics logger, then the
 * view model, resolving each Provider once per call. The static inject methods only write a field,
 * so they can be called on their own, the same way this class reuses BaseActivity_MembersInjector.
 */
package com.taltevio.erste.ui.funds;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FundsActivity_MembersInjector implements MembersInjector<FundsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<FundsViewModel> viewModelProvider;

  public FundsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<FundsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FundsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<FundsViewModel> viewModelProvider) {
    return new FundsActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider,
        viewModelProvider);
  }

  @Override
  public void injectMembers(FundsActivity instance) {
    // Whether each get() here yields a fresh object or a shared one depends on the binding behind
    // its Provider; this class asks each Provider once per injectMembers call.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.funds.FundsActivity.analyticsLogger")
  public static void injectAnalyticsLogger(FundsActivity instance,
      AnalyticsLogger analyticsLogger) {
    // This is a direct field write, so FundsActivity.analyticsLogger must stay visible to this
    // package, and the field name in the annotation must follow any rename.
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.funds.FundsActivity.viewModel")
  public static void injectViewModel(FundsActivity instance, FundsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
