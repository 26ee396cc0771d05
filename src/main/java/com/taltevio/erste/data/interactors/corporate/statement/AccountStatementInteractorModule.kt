/*
 * Dagger module binding the account statement contract to its banking-API implementation.
 */
package com.taltevio.erste.data.interactors.corporate.statement

import dagger.Binds
import dagger.Module

@Module
internal interface AccountStatementInteractorModule {
    @Binds
    fun interactor(interactor: AccountStatementInteractorImpl): AccountStatementInteractor
}
