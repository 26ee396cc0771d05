package com.taltevio.erste.data.interactors.common.legal

abstract class ValidateLegalIbanInteractorModule {

    /**
     * Supplies ValidateLegalIbanInteractorImpl wherever a ValidateLegalIbanInteractor is required.
     */
    abstract fun interactor(interactor: ValidateLegalIbanInteractorImpl): ValidateLegalIbanInteractor
}
