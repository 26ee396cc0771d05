/*
 * Dagger module that binds FetchLoanAccountsInteractorImpl wherever FetchLoanAccountsInteractor is
 * injected; Dagger must be able to build the implementation itself, for example through an @Inject
 * constructor.
 */
package com.taltevio.erste.data.interactors.preapprovedloans.di

import com.taltevio.erste.data.interactors.preapprovedloans.FetchLoanAccountsInteractor
import com.taltevio.erste.data.interactors.preapprovedloans.FetchLoanAccountsInteractorImpl
import dagger.Binds
import dagger.Module

@Module
interface FetchLoanAccountsInteractorModule {

    @Binds
    fun bindFetchLoanAccountsInteractor(
        interactor: FetchLoanAccountsInteractorImpl
    ): FetchLoanAccountsInteractor
}
