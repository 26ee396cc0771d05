/*
 * Fills the dependency fields of a PensionFundListFragment instance: the constructor stores three
 * providers, and injectMembers asks each provider for a value when it is called and writes that
 * value into the fragment. The static inject methods assign the fields directly, so they can also
 * be called on their own with values obtained elsewhere.
 */
package com.taltevio.erste.ui.funds.list.pension;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PensionFundListFragment_MembersInjector implements MembersInjector<PensionFundListFragment> {
  /**
   * Supplies the injector for the DaggerFragment side of the fragment. It is resolved on every
   * injectMembers call, not when this object is constructed.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<PensionFundListViewModel> viewModelProvider;

  public PensionFundListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<PensionFundListViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PensionFundListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<PensionFundListViewModel> viewModelProvider) {
    return new PensionFundListFragment_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PensionFundListFragment instance) {
    // The android injector is set first through DaggerFragment_MembersInjector, then the logger, then the view model.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // If a provider's get throws here, the android injector is already set but the logger and view
    // model stay unassigned.
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Plain field write with no null check, so a null logger is stored as is. The fragment's field
   * must be visible from this package for the write to compile.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.funds.list.pension.PensionFundListFragment.analyticsLogger")
  public static void injectAnalyticsLogger(PensionFundListFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.funds.list.pension.PensionFundListFragment.viewModel")
  public static void injectViewModel(PensionFundListFragment instance,
      PensionFundListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
