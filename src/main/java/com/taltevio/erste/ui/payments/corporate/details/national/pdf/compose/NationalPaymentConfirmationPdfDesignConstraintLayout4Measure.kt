/*
 * Packages a placement step as a function of the placement scope, and each call forwards that
 * scope, the measurables list and placeableMap unchanged to measurer.j.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.pdf.compose

import androidx.compose.ui.layout.s_2
import t2.a0_2

/**
 * Places the measured children through the measurer.
 */
class NationalPaymentConfirmationPdfDesignConstraintLayout4Measure(
    private val measurer: a0_2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : (s_2.a_2) -> Unit {
    override fun invoke(scope: s_2.a_2) {
        measurer.j(scope, measurables, placeableMap)
    }
}
