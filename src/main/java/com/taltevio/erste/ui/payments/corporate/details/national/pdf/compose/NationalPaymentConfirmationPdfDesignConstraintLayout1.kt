package com.taltevio.erste.ui.payments.corporate.details.national.pdf.compose

import app.flow2.d_2
import t2.l_2

/**
 * Sends the given constraint set to the channel that drives the layout animation.
 */
class NationalPaymentConfirmationPdfDesignConstraintLayout1(
    private val channel: d_2<l_2>,
    private val constraintSet: l_2
) :
    () -> Unit {
    /**
     * Each call sends the same constraint set captured at construction.
     */
    override fun invoke() {
        channel.f(this@NationalPaymentConfirmationPdfDesignConstraintLayout1.constraintSet)
    }
}
