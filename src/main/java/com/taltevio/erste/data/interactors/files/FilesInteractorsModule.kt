/*
 * Dagger module that supplies each file interactor interface with its implementation, which Dagger
 * builds through its @Inject constructor, so users depend only on the interfaces.
 */
package com.taltevio.erste.data.interactors.files

import dagger.Binds
import dagger.Module

/**
 * Binds the file group and document interactors to their implementations.
 */
@Module
interface FilesInteractorsModule {

    @Binds
    fun fileOrders(interactor: FetchFileOrdersInteractorImpl): FetchFileOrdersInteractor

    @Binds
    fun foreignFileOrders(interactor: FetchForeignFileOrdersInteractorImpl): FetchForeignFileOrdersInteractor

    @Binds
    fun directDebitFileOrders(interactor: FetchSepaDirectDebitFileOrdersInteractorImpl): FetchSepaDirectDebitFileOrdersInteractor

    @Binds
    fun directDebitFiles(interactor: FetchSepaDirectDebitFilesInteractorImpl): FetchSepaDirectDebitFilesInteractor

    @Binds
    fun pdfDocument(interactor: FetchPdfDocumentInteractorImpl): FetchPdfDocumentInteractor
}
