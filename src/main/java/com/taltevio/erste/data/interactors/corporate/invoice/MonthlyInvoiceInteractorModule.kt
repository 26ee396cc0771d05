/*
 * Dagger module that binds the monthly invoice contract to its banking-API implementation.
 */
package com.taltevio.erste.data.interactors.corporate.invoice

import dagger.Binds
import dagger.Module

@Module
internal interface MonthlyInvoiceInteractorModule {
    @Binds
    fun interactor(interactor: MonthlyInvoiceInteractorImpl): MonthlyInvoiceInteractor
}
