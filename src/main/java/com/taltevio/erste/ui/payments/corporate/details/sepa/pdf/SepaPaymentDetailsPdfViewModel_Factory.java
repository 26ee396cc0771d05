package com.taltevio.erste.ui.payments.corporate.details.sepa.pdf;

import ca.c_2;

import com.taltevio.erste.data.managers.pdf.PdfDocumentManager;

import mb.a_2;

public final class SepaPaymentDetailsPdfViewModel_Factory implements c_2 {
  private final a_2 pdfDocumentManagerProvider;

  public SepaPaymentDetailsPdfViewModel_Factory(
      a_2 pdfDocumentManagerProvider) {
    this.pdfDocumentManagerProvider = pdfDocumentManagerProvider;
  }

  /**
   * The view model has only a no-argument constructor, so pdfDocumentManager is set by field
   * injection after construction. It stays unset until injectPdfDocumentManager returns.
   */
  @Override
  public SepaPaymentDetailsPdfViewModel get() {
    SepaPaymentDetailsPdfViewModel instance = newInstance();
    SepaPaymentDetailsPdfViewModel_MembersInjector.injectPdfDocumentManager(instance, (PdfDocumentManager) pdfDocumentManagerProvider.get());
    return instance;
  }

  public static SepaPaymentDetailsPdfViewModel_Factory create(
      a_2 pdfDocumentManagerProvider) {
    return new SepaPaymentDetailsPdfViewModel_Factory(pdfDocumentManagerProvider);
  }

  public static SepaPaymentDetailsPdfViewModel newInstance() {
    return new SepaPaymentDetailsPdfViewModel();
  }
}
