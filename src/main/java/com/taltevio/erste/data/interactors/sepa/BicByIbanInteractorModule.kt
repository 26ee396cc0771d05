package com.taltevio.erste.data.interactors.sepa

interface BicByIbanInteractorModule {

    /**
     * Supplies BICByIBANInteractorImpl wherever BICByIBANInteractor is requested.
     */
    fun interactor(interactor: BICByIBANInteractorImpl): BICByIBANInteractor
}
