/*
 * Dagger module that supplies PaymentOrderFilterImpl wherever a PaymentOrderFilterInteractor is
 * injected.
 */
package com.taltevio.erste.data.interactors.payments

import dagger.Binds
import dagger.Module

@Module
abstract class PaymentOrderFilterInteractorModule {

    @Binds
    abstract fun interactor(interactor: PaymentOrderFilterImpl): PaymentOrderFilterInteractor
}
