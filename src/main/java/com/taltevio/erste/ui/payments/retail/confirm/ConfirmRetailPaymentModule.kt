/*
 * Sets up the dependency bindings for the confirm-retail-payment screen. The one
 * ConfirmRetailPaymentActivity instance is bound to every role the screen's code asks for: an
 * activity-qualified Context, BaseActivity and three view interfaces. The presenter implementation
 * is bound to its Mvp interface, and the fingerprint manager module's bindings are included.
 */
package com.taltevio.erste.ui.payments.retail.confirm

import android.content.Context
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.payments.RetailPaymentDetailsBaseView
import com.taltevio.erste.ui.shared.BaseActivity
import dagger.Binds
import dagger.Module

@Module(includes = [ErsteFingerprintManagerModule::class])
abstract class ConfirmRetailPaymentModule {

    @Binds
    @ActivityContext
    abstract fun context(activity: ConfirmRetailPaymentActivity): Context

    @Binds
    abstract fun baseActivity(activity: ConfirmRetailPaymentActivity): BaseActivity

    @Binds
    abstract fun presenter(presenter: ConfirmRetailPaymentPresenter): ConfirmRetailPaymentMvp.Presenter

    @Binds
    abstract fun view(activity: ConfirmRetailPaymentActivity): ConfirmRetailPaymentMvp.View

    @Binds
    abstract fun baseView(activity: ConfirmRetailPaymentActivity): BaseMvp.View

    @Binds
    abstract fun paymentReviewBaseView(activity: ConfirmRetailPaymentActivity):
            RetailPaymentDetailsBaseView
}
