/*
 * Dagger bindings for the confirm screen. The activity is bound as its base activity, as the base
 * MVP view, as the national payment details view, as this screen's view, and as the Context
 * qualified with ActivityContext. The concrete presenter is bound to the Presenter interface, and
 * the fingerprint manager module is included.
 */
package com.taltevio.erste.ui.payments.corporate.confirm.national

import android.content.Context
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.payments.NationalPaymentDetailsBaseView
import com.taltevio.erste.ui.shared.BaseActivity
import dagger.Binds
import dagger.Module

@Module(includes = [ErsteFingerprintManagerModule::class])
abstract class NationalConfirmPaymentModule {

    @Binds
    abstract fun baseActivity(activity: NationalConfirmPaymentActivity): BaseActivity

    @Binds
    abstract fun baseView(activity: NationalConfirmPaymentActivity): BaseMvp.View

    @Binds
    abstract fun paymentReviewBaseView(activity: NationalConfirmPaymentActivity): NationalPaymentDetailsBaseView

    @ActivityContext
    @Binds
    abstract fun context(activity: NationalConfirmPaymentActivity): Context

    @Binds
    abstract fun presenter(presenter: NationalConfirmPaymentPresenter): NationalConfirmPaymentMvp.Presenter

    @Binds
    abstract fun view(activity: NationalConfirmPaymentActivity): NationalConfirmPaymentMvp.View
}
