/*
 * Fills the injectable fields of a TransactionConfirmationActivity from three providers stored at
 * construction. injectMembers asks each provider for a value at the moment it runs and assigns
 * them in a fixed order: the Android injector through the BaseComposeActivity injector helper,
 * then the PDF document manager, then the analytics logger. The static inject methods each set one
 * field and can be used alone to set a single dependency.
 */
package com.taltevio.erste.ui.accounts.transactions.confirm;

import com.taltevio.erste.data.managers.pdf.PdfDocumentManager;
import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TransactionConfirmationActivity_MembersInjector implements MembersInjector<TransactionConfirmationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PdfDocumentManager> pdfDocumentManagerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public TransactionConfirmationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PdfDocumentManager> pdfDocumentManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.pdfDocumentManagerProvider = pdfDocumentManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<TransactionConfirmationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PdfDocumentManager> pdfDocumentManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new TransactionConfirmationActivity_MembersInjector(androidInjectorProvider, pdfDocumentManagerProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(TransactionConfirmationActivity instance) {
    // The Android injector field is set through the BaseComposeActivity injector helper rather
    // than here, and it is assigned before the activity's own fields.
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each injectMembers call pulls a fresh value from every provider; whether that is a new
    // object or a shared one depends on how the provider is bound.
    injectPdfDocumentManager(instance, pdfDocumentManagerProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.accounts.transactions.confirm.TransactionConfirmationActivity.pdfDocumentManager")
  public static void injectPdfDocumentManager(TransactionConfirmationActivity instance,
      PdfDocumentManager pdfDocumentManager) {
    // Direct field assignment from another class, so pdfDocumentManager in the activity must be at
    // least package-visible; the annotation names the field being filled.
    instance.pdfDocumentManager = pdfDocumentManager;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.accounts.transactions.confirm.TransactionConfirmationActivity.analyticsLogger")
  public static void injectAnalyticsLogger(TransactionConfirmationActivity instance,
      AnalyticsLogger analyticsLogger) {
    // Same direct assignment for analyticsLogger, with the same visibility requirement on the
    // activity's field.
    instance.analyticsLogger = analyticsLogger;
  }
}
