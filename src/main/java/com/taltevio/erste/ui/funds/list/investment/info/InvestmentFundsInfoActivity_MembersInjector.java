/*
 * Fills the injectable fields of an InvestmentFundsInfoActivity: first the android injector
 * through BaseActivity_MembersInjector, then the analytics logger, then the
 * InvestmentFundsInfoViewModel. Each value is drawn from its provider at the moment of injection.
 * The static inject methods write fields of the activity directly and can be used without an
 * instance of this injector.
 */
package com.taltevio.erste.ui.funds.list.investment.info;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InvestmentFundsInfoActivity_MembersInjector implements MembersInjector<InvestmentFundsInfoActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<InvestmentFundsInfoViewModel> viewModelProvider;

  public InvestmentFundsInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<InvestmentFundsInfoViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InvestmentFundsInfoActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<InvestmentFundsInfoViewModel> viewModelProvider) {
    return new InvestmentFundsInfoActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(InvestmentFundsInfoActivity instance) {
    // The android injector field is declared on the BaseActivity supertype, so writing it is
    // handed to that type's injector rather than done in this class.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    // The view model is injected last, after the logger. The provider's get on each call decides
    // whether the activity receives a new or a shared instance.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.funds.list.investment.info.InvestmentFundsInfoActivity.analyticsLogger")
  public static void injectAnalyticsLogger(InvestmentFundsInfoActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.funds.list.investment.info.InvestmentFundsInfoActivity.viewModel")
  public static void injectViewModel(InvestmentFundsInfoActivity instance,
      InvestmentFundsInfoViewModel viewModel) {
    // The field is written directly with no null check.
    instance.viewModel = viewModel;
  }
}
