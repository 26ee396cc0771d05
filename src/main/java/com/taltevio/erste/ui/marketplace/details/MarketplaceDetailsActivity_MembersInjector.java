/*
 * Fills three fields of a MarketplaceDetailsActivity: the Android injector through the shared
 * base-activity injector, then the details view model, then an analytics logger. Providers are
 * stored at construction and asked for values only when injectMembers runs, once per provider per
 * call.
 */
package com.taltevio.erste.ui.marketplace.details;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

public final class MarketplaceDetailsActivity_MembersInjector implements MembersInjector<MarketplaceDetailsActivity> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final javax.inject.Provider<MarketplaceDetailsViewModel> viewModelProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  public MarketplaceDetailsActivity_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<MarketplaceDetailsViewModel> viewModelProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<MarketplaceDetailsActivity> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<MarketplaceDetailsViewModel> viewModelProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new MarketplaceDetailsActivity_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  /**
   * The order is base class first, then view model, then analytics logger. Each value comes from a
   * fresh get on its provider, so the scoping of those providers decides whether instances are
   * shared.
   */
  @Override
  public void injectMembers(MarketplaceDetailsActivity instance) {
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Assigns the field directly, so MarketplaceDetailsActivity.viewModel must stay visible to this
   * package.
   */
  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.marketplace.details.MarketplaceDetailsActivity.viewModel")
  public static void injectViewModel(MarketplaceDetailsActivity instance,
      MarketplaceDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The logger field is written the same direct way, but unlike the view model setter it carries
   * no ViewModelInjection marker.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.marketplace.details.MarketplaceDetailsActivity.analyticsLogger")
  public static void injectAnalyticsLogger(MarketplaceDetailsActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
