/*
 * Injects a DsiFinaDocumentDetailsActivity: the Android injector owned by its BaseComposeActivity
 * part, then the activity's own viewModel and analyticsLogger fields. The constructor and create
 * keep the three providers untouched until injectMembers. injectMembers pulls one value from each
 * provider and routes it through the matching static setter. Each static setter assigns its field
 * directly and sets nothing else, so it can be used alone to fill a single field.
 */
package com.taltevio.erste.ui.dsi.files.fina;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DsiFinaDocumentDetailsActivity_MembersInjector
    implements MembersInjector<DsiFinaDocumentDetailsActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  /**
   * Declared as a provider of DsiFinaDocumentDetailsViewModel. The binding behind it decides
   * whether each get builds a new view model or returns a shared one.
   */
  private final Provider<DsiFinaDocumentDetailsViewModel> viewModelProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public DsiFinaDocumentDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<DsiFinaDocumentDetailsViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<DsiFinaDocumentDetailsActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<DsiFinaDocumentDetailsViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new DsiFinaDocumentDetailsActivity_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.dsi.files.fina.DsiFinaDocumentDetailsActivity.analyticsLogger")
  public static void injectAnalyticsLogger(DsiFinaDocumentDetailsActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.dsi.files.fina.DsiFinaDocumentDetailsActivity.viewModel")
  public static void injectViewModel(DsiFinaDocumentDetailsActivity instance,
      DsiFinaDocumentDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(DsiFinaDocumentDetailsActivity instance) {
    // The base class's own injector writes the inherited injector field. The two calls after it
    // cover only the fields declared on this activity.
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());

    DsiFinaDocumentDetailsActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());

    // This is the last step. A failure in the view model provider above leaves the logger
    // unassigned.
    DsiFinaDocumentDetailsActivity_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }
}
