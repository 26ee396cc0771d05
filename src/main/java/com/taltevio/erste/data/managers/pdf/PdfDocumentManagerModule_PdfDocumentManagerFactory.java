/*
 * Supplies a PdfDocumentManager by calling the module's pdfDocumentManager method on every get
 * call, and this factory keeps no instance between calls.
 */
package com.taltevio.erste.data.managers.pdf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfDocumentManagerModule_PdfDocumentManagerFactory implements Factory<PdfDocumentManager> {
  private final PdfDocumentManagerModule module;

  public PdfDocumentManagerModule_PdfDocumentManagerFactory(PdfDocumentManagerModule module) {
    this.module = module;
  }

  @Override
  public PdfDocumentManager get() {
    return pdfDocumentManager(module);
  }

  public static PdfDocumentManagerModule_PdfDocumentManagerFactory create(
      PdfDocumentManagerModule module) {
    return new PdfDocumentManagerModule_PdfDocumentManagerFactory(module);
  }

  public static PdfDocumentManager pdfDocumentManager(PdfDocumentManagerModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.pdfDocumentManager());
  }
}
