/*
 * Fills the injectable fields of an InvestmentFundListFragment from three providers that are
 * stored at construction. injectMembers sets the android injector through
 * DaggerFragment_MembersInjector, then the analytics logger, then the view model. Each value is
 * drawn from its provider every time injectMembers is called. The two static inject methods can
 * also be called on their own, and each writes one field of the fragment directly.
 */
package com.taltevio.erste.ui.funds.list.investment;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InvestmentFundListFragment_MembersInjector implements MembersInjector<InvestmentFundListFragment> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * injectMembers calls get() on this provider once per injection, so whether the fragment gets a
   * shared or a fresh InvestmentFundListViewModel depends on the binding behind the provider, not
   * on this class.
   */
  private final Provider<InvestmentFundListViewModel> viewModelProvider;

  public InvestmentFundListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<InvestmentFundListViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InvestmentFundListFragment> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<InvestmentFundListViewModel> viewModelProvider) {
    return new InvestmentFundListFragment_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(InvestmentFundListFragment instance) {
    // The android injector field belongs to the DaggerFragment supertype, so writing it is handed
    // to that type's injector instead of being done here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.funds.list.investment.InvestmentFundListFragment.analyticsLogger")
  public static void injectAnalyticsLogger(InvestmentFundListFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.funds.list.investment.InvestmentFundListFragment.viewModel")
  public static void injectViewModel(InvestmentFundListFragment instance,
      InvestmentFundListViewModel viewModel) {
    // This is a plain field write with no null check, so a null handed in is stored as it is.
    instance.viewModel = viewModel;
  }
}
