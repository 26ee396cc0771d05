/*
 * Binds the display-card group-signing screen for Dagger. The activity is supplied where the
 * group-signing view interface is needed, and SepaGroupSigningPresenter where the presenter
 * interface is needed.
 */
package com.taltevio.erste.ui.payments.signing.displaycard

import com.taltevio.erste.ui.payments.signing.group.sepa.SepaGroupSigningMvp
import com.taltevio.erste.ui.payments.signing.group.sepa.SepaGroupSigningPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class DisplayCardSepaGroupSignTransactionModule {
    @Binds
    abstract fun view(activity: DisplayCardSepaGroupSignTransactionActivity): SepaGroupSigningMvp.View

    @Binds
    abstract fun presenter(groupSigningPresenter: SepaGroupSigningPresenter): SepaGroupSigningMvp.Presenter
}
