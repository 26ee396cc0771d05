/*
 * Fills a LoanListActivity's injected fields from three providers: the Android injector declared
 * on the base activity, the analytics logger and the loans view model. Each static inject method
 * assigns one field and can be called on its own. injectMembers pulls a value from each provider
 * and applies them in order: base first, then analytics, then the view model.
 */
package com.taltevio.erste.ui.loans;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoanListActivity_MembersInjector implements MembersInjector<LoanListActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<LoansViewModel> viewModelProvider;

  public LoanListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<LoansViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LoanListActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<LoansViewModel> viewModelProvider) {
    return new LoanListActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, viewModelProvider);
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.loans.LoanListActivity.analyticsLogger")
  public static void injectAnalyticsLogger(LoanListActivity instance,
      AnalyticsLogger analyticsLogger) {
    // The field is written directly, so it must not be private; this class sits in the activity's
    // own package to reach it.
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.loans.LoanListActivity.viewModel")
  public static void injectViewModel(LoanListActivity instance, LoansViewModel viewModel) {
    instance.viewModel = viewModel;
  }

    /**
     * Each Provider.get() runs as its line is reached, so the view model is requested only after
     * the injector and the logger are already set on the instance.
     */
    @Override
    public void injectMembers(final LoanListActivity instance) {
        // Base injections
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());

        // Local injections
        injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }
}
