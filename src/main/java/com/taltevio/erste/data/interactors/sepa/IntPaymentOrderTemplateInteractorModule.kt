/*
 * Dagger module that binds IntPaymentOrderTemplateInteractorImpl to the
 * IntPaymentOrderTemplateInteractor interface for injection.
 */
package com.taltevio.erste.data.interactors.sepa

import dagger.Binds
import dagger.Module

@Module
interface IntPaymentOrderTemplateInteractorModule {

    @Binds
    fun interactor(interactor: IntPaymentOrderTemplateInteractorImpl): IntPaymentOrderTemplateInteractor
}
