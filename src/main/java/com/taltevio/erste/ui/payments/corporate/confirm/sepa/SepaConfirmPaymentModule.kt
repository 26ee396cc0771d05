/*
 * Dagger bindings for the SEPA confirmation screen. The activity is bound as its BaseActivity, its
 * base and SEPA-details views, its MVP view and its activity-qualified Context. The presenter
 * implementation is bound to its interface, and the fingerprint manager module is pulled in for
 * this graph.
 */
package com.taltevio.erste.ui.payments.corporate.confirm.sepa

import android.content.Context
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.payments.SepaPaymentDetailsBaseView
import com.taltevio.erste.ui.shared.BaseActivity
import dagger.Binds
import dagger.Module

@Module(includes = [ErsteFingerprintManagerModule::class])
abstract class SepaConfirmPaymentModule {

    @Binds
    abstract fun baseActivity(activity: SepaConfirmPaymentActivity): BaseActivity

    @Binds
    abstract fun baseView(activity: SepaConfirmPaymentActivity): BaseMvp.View

    @Binds
    abstract fun presenter(presenter: SepaConfirmPaymentPresenter): SepaConfirmPaymentMvp.Presenter

    @Binds
    abstract fun view(activity: SepaConfirmPaymentActivity): SepaConfirmPaymentMvp.View

    /**
     * The ActivityContext qualifier keeps this Context binding apart from any unqualified Context,
     * so injecting it here yields this activity.
     */
    @ActivityContext
    @Binds
    abstract fun context(activity: SepaConfirmPaymentActivity): Context

    @Binds
    abstract fun paymentReviewBaseView(activity: SepaConfirmPaymentActivity): SepaPaymentDetailsBaseView
}
