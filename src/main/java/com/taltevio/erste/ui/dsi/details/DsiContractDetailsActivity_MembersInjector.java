/*
 * Fills the injectable members of a DsiContractDetailsActivity: the DispatchingAndroidInjector
 * declared in its BaseComposeActivity superclass, its view model and its analytics logger. The
 * three providers are stored once, through the constructor or create. injectMembers pulls one
 * value from each and hands it to a static setter. The superclass member is delegated to
 * BaseComposeActivity_MembersInjector. The setters assign the fields directly, so those fields
 * cannot be private.
 */
package com.taltevio.erste.ui.dsi.details;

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
public final class DsiContractDetailsActivity_MembersInjector implements MembersInjector<DsiContractDetailsActivity> {
  // Supplies the injector held by the BaseComposeActivity part of the activity, set through that
  // class's own injector.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DsiContractDetailsViewModel> viewModelProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public DsiContractDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DsiContractDetailsViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<DsiContractDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DsiContractDetailsViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new DsiContractDetailsActivity_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(DsiContractDetailsActivity instance) {
    // The superclass member is set first, then the activity's own fields. Each provider is asked
    // exactly once per injectMembers call.
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.dsi.details.DsiContractDetailsActivity.viewModel")
  public static void injectViewModel(DsiContractDetailsActivity instance,
      DsiContractDetailsViewModel viewModel) {
    // Assignment only, with no null check; a second call overwrites the first value.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.dsi.details.DsiContractDetailsActivity.analyticsLogger")
  public static void injectAnalyticsLogger(DsiContractDetailsActivity instance,
      AnalyticsLogger analyticsLogger) {
    // Direct write like the view model setter, so the analyticsLogger field must stay accessible
    // from this package.
    instance.analyticsLogger = analyticsLogger;
  }
}
