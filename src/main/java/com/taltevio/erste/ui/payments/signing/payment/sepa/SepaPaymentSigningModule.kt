/*
 * Dagger module for the SEPA signing screen, built on BaseSingleSigningModule. It exposes the
 * activity as its base view, SEPA signing view and signing view, and binds the presenter interface
 * to its implementation.
 */
package com.taltevio.erste.ui.payments.signing.payment.sepa

import dagger.Module
import dagger.Provides

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.smartbanking.mvp.modules.BaseSingleSigningModule
import com.taltevio.smartbanking.mvp.views.SigningView

@Module
class SepaPaymentSigningModule : BaseSingleSigningModule() {

    @Provides
    fun baseView(activity: SepaPaymentSigningActivity): BaseMvp.View = activity

    @Provides
    fun view(activity: SepaPaymentSigningActivity): SepaPaymentSigningView = activity

    @Provides
    fun provideSigningView(activity: SepaPaymentSigningActivity): SigningView = activity

    @Provides
    fun presenter(presenter: SepaPaymentSigningPresenterImpl): SepaPaymentSigningPresenter = presenter
}
