/*
 * Assigns the pdfDocumentManager field of a SepaPaymentDetailsPdfViewModel in one of two ways.
 * injectMembers pulls a value from the stored provider. The static injectPdfDocumentManager takes
 * the value as an argument, and the view model factory calls it right after construction.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.pdf;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import com.taltevio.erste.data.managers.pdf.PdfDocumentManager;

import javax.inject.Provider;

public final class SepaPaymentDetailsPdfViewModel_MembersInjector implements MembersInjector {
  private final Provider pdfDocumentManagerProvider;

  public SepaPaymentDetailsPdfViewModel_MembersInjector(
      Provider pdfDocumentManagerProvider) {
    this.pdfDocumentManagerProvider = pdfDocumentManagerProvider;
  }

  public static MembersInjector create(
      Provider pdfDocumentManagerProvider) {
    return new SepaPaymentDetailsPdfViewModel_MembersInjector(pdfDocumentManagerProvider);
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.details.sepa.pdf.SepaPaymentDetailsPdfViewModel.pdfDocumentManager")
  public static void injectPdfDocumentManager(SepaPaymentDetailsPdfViewModel instance,
      PdfDocumentManager pdfDocumentManager) {
    instance.pdfDocumentManager = pdfDocumentManager;
  }

  /**
   * Casting entry point from the untyped interface. Any other object type throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SepaPaymentDetailsPdfViewModel) instance);
  }

  /**
   * Takes a new value from the provider on each call. Injecting the same view model twice can
   * replace its manager with a different instance if the provider does not return a shared one.
   */
  public void injectMembers(SepaPaymentDetailsPdfViewModel instance) {
    injectPdfDocumentManager(instance, (PdfDocumentManager) pdfDocumentManagerProvider.get());
  }
}
