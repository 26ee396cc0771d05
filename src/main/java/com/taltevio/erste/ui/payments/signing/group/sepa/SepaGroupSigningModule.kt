/*
 * Dagger module that binds the token activity as the signing View and SepaGroupSigningPresenter as
 * the Presenter.
 */
package com.taltevio.erste.ui.payments.signing.group.sepa

import dagger.Binds
import dagger.Module

@Module
abstract class SepaGroupSigningModule {

    @Binds
    abstract fun view(activity: SepaGroupSigningTokenActivity): SepaGroupSigningMvp.View

    @Binds
    abstract fun presenter(presenter: SepaGroupSigningPresenter): SepaGroupSigningMvp.Presenter
}
