/*
 * Dagger module that supplies the national payment fragment as view, activity context and
 * error-handler target. It binds CreateNationalPaymentPresenter to its contract type and includes
 * AltaLinManagerModule's bindings.
 */
package com.taltevio.erste.ui.payments.corporate.create.national

import com.taltevio.smartbanking.mvp.modules.AltaLinManagerModule
import dagger.Module
import dagger.Provides

import android.content.Context
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate

@Module(includes = [AltaLinManagerModule::class])
class NationalPaymentModule {

    /**
     * requireContext throws if the fragment is not attached, so this binding can only be resolved
     * while it is attached.
     */
    @ActivityContext
    @Provides
    fun context(fragment: NationalPaymentFragment): Context = fragment.requireContext()

    @Provides
    fun errorListener(fragment: NationalPaymentFragment): BaseMvp.ErrorListener =
        ErrorHandlerDelegate(fragment)

    @Provides
    fun presenter(presenter: CreateNationalPaymentPresenter): CreateNationalPaymentMvp.Presenter =
        presenter

    @Provides
    fun view(fragment: NationalPaymentFragment): CreateNationalPaymentMvp.View = fragment
}
