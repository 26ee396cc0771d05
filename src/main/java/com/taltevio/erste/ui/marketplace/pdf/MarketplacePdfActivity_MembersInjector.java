/*
 * Fills the injectable fields of a MarketplacePdfActivity from three Dagger providers. Each
 * injectMembers call pulls one value from every provider and assigns them in a fixed order: the
 * Android injector through the base compose activity's injector, then the view model, then the
 * analytics logger. The static inject methods do only the plain field assignment and need no
 * provider.
 */
package com.taltevio.erste.ui.marketplace.pdf;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MarketplacePdfActivity_MembersInjector implements MembersInjector<MarketplacePdfActivity> {
  /**
   * The Android injector field belongs to the base compose activity, so it is set through that
   * class's static inject method rather than one declared here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MarketplacePdfViewModel> viewModelProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public MarketplacePdfActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MarketplacePdfViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<MarketplacePdfActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MarketplacePdfViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    // Only wraps the providers; nothing is fetched until injectMembers runs.
    return new MarketplacePdfActivity_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.marketplace.pdf.MarketplacePdfActivity.analyticsLogger")
  public static void injectAnalyticsLogger(MarketplacePdfActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @Override
  public void injectMembers(MarketplacePdfActivity instance) {
    // Each provider's get() runs here, once per call, so a provider's scope decides whether
    // repeated injections share instances; if one get() throws, the fields after it stay unset.
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.marketplace.pdf.MarketplacePdfActivity.viewModel")
  public static void injectViewModel(MarketplacePdfActivity instance,
      MarketplacePdfViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
