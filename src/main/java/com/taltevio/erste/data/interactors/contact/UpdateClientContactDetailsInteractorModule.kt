package com.taltevio.erste.data.interactors.contact

abstract class UpdateClientContactDetailsInteractorModule {

    /**
     * Supplies UpdateClientContactDetailsInteractorImpl wherever an
     * UpdateClientContactDetailsInteractor is required.
     */
    abstract fun interactor(
        interator: UpdateClientContactDetailsInteractorImpl
    ): UpdateClientContactDetailsInteractor
}
