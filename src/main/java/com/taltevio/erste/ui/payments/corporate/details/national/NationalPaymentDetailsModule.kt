/*
 * Dagger module that exposes the one NationalPaymentDetailsActivity instance under every view and
 * context type the details screen's collaborators ask for. It also maps the presenter interface to
 * its concrete class. Each binding simply returns its argument, so all of them point at the same
 * object Dagger was given.
 */
package com.taltevio.erste.ui.payments.corporate.details.national

import android.content.Context

import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.payments.NationalPaymentDetailsBaseView
import com.taltevio.erste.ui.shared.BaseActivity
import dagger.Module
import dagger.Provides

/**
 * Pulling in the fingerprint module makes its bindings available to anything built from this
 * graph.
 */
@Module(includes = [ErsteFingerprintManagerModule::class])
class NationalPaymentDetailsModule {

    @Provides
    @ActivityContext
    fun context(activity: NationalPaymentDetailsActivity): Context = activity

    @Provides
    fun baseActivity(activity: NationalPaymentDetailsActivity): BaseActivity = activity

    @Provides
    fun baseView(activity: NationalPaymentDetailsActivity): BaseMvp.View = activity

    @Provides
    fun baseDetailsView(activity: NationalPaymentDetailsActivity): NationalPaymentDetailsBaseView = activity

    @Provides
    fun view(activity: NationalPaymentDetailsActivity): NationalPaymentDetailsMvp.View = activity

    /**
     * The concrete presenter is a parameter here, so Dagger must be able to build
     * NationalPaymentDetailsPresenter from its own bindings.
     */
    @Provides
    fun presenter(presenter: NationalPaymentDetailsPresenter): NationalPaymentDetailsMvp.Presenter = presenter
}
