package com.taltevio.erste.ui.payments.signing.payment.sepa

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.smartbanking.mvp.modules.BaseSingleSigningModule
import com.taltevio.smartbanking.mvp.views.SigningView

/**
 * One activity instance is bound to three view types, so each injected view resolves to the same
 * screen.
 */
class SepaPaymentSigningModule : BaseSingleSigningModule() {

    fun baseView(activity: SepaPaymentSigningActivity): BaseMvp.View = activity

    fun view(activity: SepaPaymentSigningActivity): SepaPaymentSigningView = activity

    fun provideSigningView(activity: SepaPaymentSigningActivity): SigningView = activity

    fun presenter(presenter: SepaPaymentSigningPresenterImpl): SepaPaymentSigningPresenter = presenter
}
