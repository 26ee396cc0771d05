/*
 * Builds a NationalPaymentDetailsPdfViewModel with its no-argument constructor and then fills its
 * pdfDocumentManager field through the view model's members injector, so the object is complete
 * only once get returns.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.pdf;

import dagger.internal.Factory;

import com.taltevio.erste.data.managers.pdf.PdfDocumentManager;

import javax.inject.Provider;

public final class NationalPaymentDetailsPdfViewModel_Factory implements Factory<NationalPaymentDetailsPdfViewModel> {
  private final Provider<PdfDocumentManager> pdfDocumentManagerProvider;

  public NationalPaymentDetailsPdfViewModel_Factory(
      Provider<PdfDocumentManager> pdfDocumentManagerProvider) {
    this.pdfDocumentManagerProvider = pdfDocumentManagerProvider;
  }

  @Override
  public NationalPaymentDetailsPdfViewModel get() {
    NationalPaymentDetailsPdfViewModel instance = newInstance();
    // The manager is set after construction, so the constructor cannot use pdfDocumentManager, and
    // an object from newInstance alone still has the field unset.
    NationalPaymentDetailsPdfViewModel_MembersInjector.injectPdfDocumentManager(instance, pdfDocumentManagerProvider.get());
    return instance;
  }

  public static NationalPaymentDetailsPdfViewModel_Factory create(
      Provider<PdfDocumentManager> pdfDocumentManagerProvider) {
    return new NationalPaymentDetailsPdfViewModel_Factory(pdfDocumentManagerProvider);
  }

  public static NationalPaymentDetailsPdfViewModel newInstance() {
    return new NationalPaymentDetailsPdfViewModel();
  }
}
