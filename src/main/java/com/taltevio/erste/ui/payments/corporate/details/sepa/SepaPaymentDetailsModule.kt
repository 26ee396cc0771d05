/*
 * Dagger module for the SEPA payment details screen. It binds the presenter implementation to its
 * contract. It also exposes the single SepaPaymentDetailsActivity as the view, base view, base
 * activity and @ActivityContext Context types, so each injection of those types gets that same
 * activity. It also brings in the bindings of ErsteFingerprintManagerModule.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa

import android.content.Context
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.payments.SepaPaymentDetailsBaseView
import com.taltevio.erste.ui.shared.BaseActivity
import dagger.Binds
import dagger.Module

@Module(includes = [ErsteFingerprintManagerModule::class])
@Suppress("TooManyFunctions")
abstract class SepaPaymentDetailsModule {

    @Binds
    abstract fun presenter(presenter: SepaPaymentDetailsPresenter): SepaPaymentDetailsMvp.Presenter

    @Binds
    abstract fun view(activity: SepaPaymentDetailsActivity): SepaPaymentDetailsMvp.View

    @Binds
    abstract fun baseDetailsView(activity: SepaPaymentDetailsActivity): SepaPaymentDetailsBaseView

    @Binds
    abstract fun baseView(activity: SepaPaymentDetailsActivity): BaseMvp.View

    @Binds
    abstract fun baseActivity(activity: SepaPaymentDetailsActivity): BaseActivity

    /**
     * The qualifier keeps this activity Context apart from any unqualified Context binding in the
     * same graph.
     */
    @Binds
    @ActivityContext
    abstract fun context(activity: SepaPaymentDetailsActivity): Context
}
