/*
 * Fills the three injectable members of a DsiCancelSigningActivity: the base-class
 * DispatchingAndroidInjector, the view model and the analytics logger. The constructor or create
 * stores one provider per member. injectMembers then takes one value from each provider and passes
 * it to a static setter. The inherited member is handed off to
 * BaseComposeActivity_MembersInjector. The setters assign the activity's fields directly, so those
 * fields must stay visible within this package and cannot be private.
 */
package com.taltevio.erste.ui.dsi.cancel;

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
public final class DsiCancelSigningActivity_MembersInjector implements MembersInjector<DsiCancelSigningActivity> {
  // Supplies the injector that belongs to the BaseComposeActivity part of the activity, not to a
  // field declared on DsiCancelSigningActivity itself.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DsiCancelSigningViewModel> viewModelProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public DsiCancelSigningActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DsiCancelSigningViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<DsiCancelSigningActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DsiCancelSigningViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new DsiCancelSigningActivity_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(DsiCancelSigningActivity instance) {
    // The inherited member is set before the activity's own fields. Each provider's get is called
    // exactly once per injectMembers call.
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.dsi.cancel.DsiCancelSigningActivity.viewModel")
  public static void injectViewModel(DsiCancelSigningActivity instance,
      DsiCancelSigningViewModel viewModel) {
    // Plain assignment with no null check; calling the setter again replaces the earlier view
    // model.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.dsi.cancel.DsiCancelSigningActivity.analyticsLogger")
  public static void injectAnalyticsLogger(DsiCancelSigningActivity instance,
      AnalyticsLogger analyticsLogger) {
    // Same direct write as the view model setter, so the analyticsLogger field shares the same
    // visibility requirement.
    instance.analyticsLogger = analyticsLogger;
  }
}
