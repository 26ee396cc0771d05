/*
 * Sets the pdfDocumentManager field of a NationalPaymentDetailsPdfViewModel. This is done either
 * on an existing instance through injectMembers, or through the static injectPdfDocumentManager
 * that the view model factory calls right after construction.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.pdf;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import com.taltevio.erste.data.managers.pdf.PdfDocumentManager;

import javax.inject.Provider;

public final class NationalPaymentDetailsPdfViewModel_MembersInjector implements MembersInjector<NationalPaymentDetailsPdfViewModel> {
  private final Provider<PdfDocumentManager> pdfDocumentManagerProvider;

  public NationalPaymentDetailsPdfViewModel_MembersInjector(
      Provider<PdfDocumentManager> pdfDocumentManagerProvider) {
    this.pdfDocumentManagerProvider = pdfDocumentManagerProvider;
  }

  public static MembersInjector<NationalPaymentDetailsPdfViewModel> create(
      Provider<PdfDocumentManager> pdfDocumentManagerProvider) {
    return new NationalPaymentDetailsPdfViewModel_MembersInjector(pdfDocumentManagerProvider);
  }

  @Override
  public void injectMembers(NationalPaymentDetailsPdfViewModel instance) {
    // A manager is requested from the provider on each call, so a second call replaces the field
    // with whatever the provider returns that time.
    injectPdfDocumentManager(instance, pdfDocumentManagerProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.details.national.pdf.NationalPaymentDetailsPdfViewModel.pdfDocumentManager")
  public static void injectPdfDocumentManager(NationalPaymentDetailsPdfViewModel instance,
      PdfDocumentManager pdfDocumentManager) {
    // No null check is made, so a null manager passed by the caller is stored as is.
    instance.pdfDocumentManager = pdfDocumentManager;
  }
}
