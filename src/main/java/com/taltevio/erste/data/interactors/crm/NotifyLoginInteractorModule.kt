package com.taltevio.erste.data.interactors.crm

/**
 * Only declares the implementation behind the interface; nothing here builds it.
 */
internal abstract class NotifyLoginInteractorModule {
    abstract fun interactor(interactor: NotifyLoginInteractorImpl): NotifyLoginInteractor
}
