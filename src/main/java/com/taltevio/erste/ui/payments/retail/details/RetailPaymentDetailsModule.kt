/*
 * Dagger module that binds the details presenter and activity to the MVP contract types, so the
 * one activity serves as both the View and the RetailPaymentDetailsBaseView, and builds the error
 * listener by wrapping that view in ErrorHandlerDelegate.
 */
package com.taltevio.erste.ui.payments.retail.details

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.payments.RetailPaymentDetailsBaseView
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import dagger.Module
import dagger.Provides

@Module
class RetailPaymentDetailsModule {

    @Provides
    fun presenter(
        presenter: RetailPaymentDetailsPresenter
    ): RetailPaymentDetailsMvp.Presenter = presenter

    @Provides
    fun view(
        activity: RetailPaymentDetailsActivity
    ): RetailPaymentDetailsMvp.View = activity

    @Provides
    fun paymentReviewBaseView(
        activity: RetailPaymentDetailsActivity
    ): RetailPaymentDetailsBaseView = activity

    @Provides
    fun errorListener(
        view: RetailPaymentDetailsMvp.View
    ): BaseMvp.ErrorListener = ErrorHandlerDelegate(view)
}
