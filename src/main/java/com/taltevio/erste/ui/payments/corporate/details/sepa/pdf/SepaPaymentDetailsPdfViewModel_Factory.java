/*
 * Creates SepaPaymentDetailsPdfViewModel with its no-argument constructor, then sets its
 * PdfDocumentManager field. The view model receives that dependency through a field rather than
 * through its constructor.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.pdf;

import dagger.internal.Factory;

import com.taltevio.erste.data.managers.pdf.PdfDocumentManager;

import javax.inject.Provider;

public final class SepaPaymentDetailsPdfViewModel_Factory implements Factory {
  private final Provider pdfDocumentManagerProvider;

  public SepaPaymentDetailsPdfViewModel_Factory(
      Provider pdfDocumentManagerProvider) {
    this.pdfDocumentManagerProvider = pdfDocumentManagerProvider;
  }

  @Override
  public SepaPaymentDetailsPdfViewModel get() {
    // newInstance alone leaves pdfDocumentManager unset. The injector call right after fills it in
    // before the instance is returned.
    SepaPaymentDetailsPdfViewModel instance = newInstance();
    SepaPaymentDetailsPdfViewModel_MembersInjector.injectPdfDocumentManager(instance, (PdfDocumentManager) pdfDocumentManagerProvider.get());
    return instance;
  }

  public static SepaPaymentDetailsPdfViewModel_Factory create(
      Provider pdfDocumentManagerProvider) {
    return new SepaPaymentDetailsPdfViewModel_Factory(pdfDocumentManagerProvider);
  }

  public static SepaPaymentDetailsPdfViewModel newInstance() {
    return new SepaPaymentDetailsPdfViewModel();
  }
}
