package com.taltevio.erste.ui.payments.retail.create

import android.content.Context
import com.taltevio.erste.di.qualifiers.ActivityContext

abstract class CreateRetailPaymentModule {

    /**
     * The qualifier marks this as the activity's own Context, kept apart from any other Context
     * binding.
     */
    @ActivityContext
    abstract fun context(activity: CreateRetailPaymentActivity): Context

    abstract fun view(activity: CreateRetailPaymentActivity): CreateRetailPaymentMvp.View

    abstract fun presenter(presenter: CreateRetailPaymentPresenter): CreateRetailPaymentMvp.Presenter
}
