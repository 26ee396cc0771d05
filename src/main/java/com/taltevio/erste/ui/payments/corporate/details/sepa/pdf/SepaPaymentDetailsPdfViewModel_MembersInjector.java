package com.taltevio.erste.ui.payments.corporate.details.sepa.pdf;

import ba.b_2;

import com.taltevio.erste.data.managers.pdf.PdfDocumentManager;

import mb.a_2;

/**
 * Sets pdfDocumentManager on an existing view model. SepaPaymentDetailsPdfViewModel_Factory calls
 * this right after construction.
 */
public final class SepaPaymentDetailsPdfViewModel_MembersInjector implements b_2 {
  private final a_2 pdfDocumentManagerProvider;

  public SepaPaymentDetailsPdfViewModel_MembersInjector(
      a_2 pdfDocumentManagerProvider) {
    this.pdfDocumentManagerProvider = pdfDocumentManagerProvider;
  }

  public static b_2 create(
      a_2 pdfDocumentManagerProvider) {
    return new SepaPaymentDetailsPdfViewModel_MembersInjector(pdfDocumentManagerProvider);
  }

  public static void injectPdfDocumentManager(SepaPaymentDetailsPdfViewModel instance,
      PdfDocumentManager pdfDocumentManager) {
    instance.pdfDocumentManager = pdfDocumentManager;
  }

  /**
   * The cast is unchecked, so passing any other object type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SepaPaymentDetailsPdfViewModel) instance);
  }

  public void injectMembers(SepaPaymentDetailsPdfViewModel instance) {
    injectPdfDocumentManager(instance, (PdfDocumentManager) pdfDocumentManagerProvider.get());
  }
}
