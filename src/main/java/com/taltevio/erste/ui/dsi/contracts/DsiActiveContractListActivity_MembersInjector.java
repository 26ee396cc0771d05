/*
 * Fills the injectable members of a DsiActiveContractListActivity: the inherited
 * DispatchingAndroidInjector, the list view model and the analytics logger. Providers for all
 * three are fixed once, through the constructor or create. injectMembers draws one value from each
 * provider and routes it to a static setter. The base-class member is delegated to
 * BaseComposeActivity_MembersInjector. The setters write the fields directly, which requires those
 * fields to be reachable from this package.
 */
package com.taltevio.erste.ui.dsi.contracts;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DsiActiveContractListActivity_MembersInjector implements MembersInjector<DsiActiveContractListActivity> {
  // Feeds the injector owned by the BaseComposeActivity superclass, set through that class's own
  // injector rather than here.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DsiActiveContractListViewModel> viewModelProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public DsiActiveContractListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DsiActiveContractListViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<DsiActiveContractListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DsiActiveContractListViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new DsiActiveContractListActivity_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(DsiActiveContractListActivity instance) {
    // The superclass member is filled before the activity's own members. One get per provider is
    // made for each injectMembers call.
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.dsi.contracts.DsiActiveContractListActivity.viewModel")
  public static void injectViewModel(DsiActiveContractListActivity instance,
      DsiActiveContractListViewModel viewModel) {
    // Direct field write without a null check; a repeated call replaces the previous value.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.dsi.contracts.DsiActiveContractListActivity.analyticsLogger")
  public static void injectAnalyticsLogger(DsiActiveContractListActivity instance,
      AnalyticsLogger analyticsLogger) {
    // Written the same way as the view model, so the analyticsLogger field must also be
    // non-private.
    instance.analyticsLogger = analyticsLogger;
  }
}
