package com.taltevio.erste.ui.payments.corporate.create.national

import android.content.Context
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate

class NationalPaymentModule {

    /**
     * requireContext throws if the fragment is not attached, so resolve this only while it is
     * attached.
     */
    @ActivityContext
    fun context(fragment: NationalPaymentFragment): Context = fragment.requireContext()

    fun errorListener(fragment: NationalPaymentFragment): BaseMvp.ErrorListener =
        ErrorHandlerDelegate(fragment)

    fun presenter(presenter: CreateNationalPaymentPresenter): CreateNationalPaymentMvp.Presenter =
        presenter

    fun view(fragment: NationalPaymentFragment): CreateNationalPaymentMvp.View = fragment
}
