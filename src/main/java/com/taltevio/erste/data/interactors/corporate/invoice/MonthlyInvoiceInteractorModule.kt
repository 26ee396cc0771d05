package com.taltevio.erste.data.interactors.corporate.invoice

/**
 * Declares which implementation stands behind the interface; with no body, nothing here builds the
 * implementation.
 */
internal interface MonthlyInvoiceInteractorModule {
    fun interactor(interactor: MonthlyInvoiceInteractorImpl): MonthlyInvoiceInteractor
}
