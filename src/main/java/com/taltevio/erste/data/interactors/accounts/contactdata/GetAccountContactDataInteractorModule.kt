/*
 * Dagger module binding the account contact-data interactor interface to its implementation.
 */
package com.taltevio.erste.data.interactors.accounts.contactdata

import dagger.Binds
import dagger.Module

@Module
interface GetAccountContactDataInteractorModule {

    @Binds
    fun interactor(interactor: GetAccountContactDataInteractorImpl): GetAccountContactDataInteractor
}
