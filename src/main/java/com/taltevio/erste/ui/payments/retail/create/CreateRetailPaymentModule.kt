/*
 * Dagger module for the retail payment creation screen that binds CreateRetailPaymentActivity as
 * both the ActivityContext-qualified Context and the MVP view, binds CreateRetailPaymentPresenter
 * as the presenter, and includes AltaLinManagerModule.
 */
package com.taltevio.erste.ui.payments.retail.create

import com.taltevio.smartbanking.mvp.modules.AltaLinManagerModule
import dagger.Binds
import dagger.Module

import android.content.Context
import com.taltevio.erste.di.qualifiers.ActivityContext

@Module(includes = [AltaLinManagerModule::class])
abstract class CreateRetailPaymentModule {

    @ActivityContext
    @Binds
    abstract fun context(activity: CreateRetailPaymentActivity): Context

    @Binds
    abstract fun view(activity: CreateRetailPaymentActivity): CreateRetailPaymentMvp.View

    @Binds
    abstract fun presenter(presenter: CreateRetailPaymentPresenter): CreateRetailPaymentMvp.Presenter
}
