/*
 * Fills the injectable fields of a DsiDocumentDetailsActivity from three providers handed in at
 * construction: the Android injector that belongs to the BaseComposeActivity part, plus the
 * activity's own view model and analytics logger. The constructor and create only store the
 * providers, so nothing is resolved until injectMembers runs. injectMembers then asks each
 * provider for one value and passes it to a static setter that assigns the field directly. Those
 * setters can also be called on their own to set a single field.
 */
package com.taltevio.erste.ui.dsi.files.document;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DsiDocumentDetailsActivity_MembersInjector
    implements MembersInjector<DsiDocumentDetailsActivity> {
  /**
   * These providers are consulted again on every injectMembers call. The binding behind each one
   * decides whether it returns a new object or a shared one.
   */
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<DsiDocumentDetailsViewModel> viewModelProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public DsiDocumentDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<DsiDocumentDetailsViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<DsiDocumentDetailsActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<DsiDocumentDetailsViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new DsiDocumentDetailsActivity_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.dsi.files.document.DsiDocumentDetailsActivity.analyticsLogger")
  public static void injectAnalyticsLogger(DsiDocumentDetailsActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.dsi.files.document.DsiDocumentDetailsActivity.viewModel")
  public static void injectViewModel(DsiDocumentDetailsActivity instance,
      DsiDocumentDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(DsiDocumentDetailsActivity instance) {
    // The injector field is declared on the base class, so the base class's injector sets it. This
    // class itself writes only the two fields declared on the activity.
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());

    DsiDocumentDetailsActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());

    // The logger is written last. If an earlier provider throws, this field stays unset.
    DsiDocumentDetailsActivity_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }
}
