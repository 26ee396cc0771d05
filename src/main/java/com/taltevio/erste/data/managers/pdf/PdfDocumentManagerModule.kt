/*
 * Supplies a new PdfDocumentManagerImpl for every injection, because the provider is unscoped.
 */
package com.taltevio.erste.data.managers.pdf

import dagger.Module
import dagger.Provides

@Module
class PdfDocumentManagerModule {

    @Provides
    fun pdfDocumentManager(): PdfDocumentManager {
        return PdfDocumentManagerImpl()
    }
}
