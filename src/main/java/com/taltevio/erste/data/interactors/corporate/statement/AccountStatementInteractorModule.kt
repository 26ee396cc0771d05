package com.taltevio.erste.data.interactors.corporate.statement

/**
 * Declares the implementation behind the interface; nothing here constructs it.
 */
internal interface AccountStatementInteractorModule {
    fun interactor(interactor: AccountStatementInteractorImpl): AccountStatementInteractor
}
