/*
 * Dagger module that wires the SEPA payment screen from a SepaPaymentFragment: its context, an
 * error listener, the presenter, and the fragment itself as the view.
 */
package com.taltevio.erste.ui.payments.corporate.create.sepa

import android.content.Context
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import dagger.Module
import dagger.Provides

@Module
class SepaPaymentModule {

    /**
     * requireContext throws if the fragment is not attached when this binding is resolved.
     */
    @Provides
    @ActivityContext
    fun context(fragment: SepaPaymentFragment): Context = fragment.requireContext()

    @Provides
    fun errorListener(fragment: SepaPaymentFragment): BaseMvp.ErrorListener = ErrorHandlerDelegate(fragment)

    @Provides
    fun presenter(presenter: CreateSepaPaymentPresenter): CreateSepaPaymentMvp.Presenter = presenter

    @Provides
    fun view(fragment: SepaPaymentFragment): CreateSepaPaymentMvp.View = fragment

}
