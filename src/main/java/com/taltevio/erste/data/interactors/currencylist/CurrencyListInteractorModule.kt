package com.taltevio.erste.data.interactors.currencylist

/**
 * Declares the implementation behind the interface; nothing here constructs it.
 */
internal interface CurrencyListInteractorModule {
    fun interactor(interactor: CurrencyListInteractorImpl): CurrencyListInteractor
}
