/*
 * Acts as a composable-style function of nullable content, a composer and change flags, and each
 * invocation writes Unit into contentTracker and then leaves through the exception below.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.pdf.compose

import androidx.compose.runtime.d2_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.x_2
import com.taltevio.erste.ui.payments.corporate.details.national.pdf.model.NationalPaymentPdfModel
import t2.c0_2
import t2.v_2
import u1.w1_2

class NationalPaymentConfirmationPdfDesignConstraintLayout3(
    private val contentTracker: d2_2<Unit>,
    invalidationStrategy: v_2,
    compositionSource: w1_2,
    private val changedInlined: Int,
    private val nationalPaymentPdfModel: NationalPaymentPdfModel
) : Function3<c0_2?, m_2?, Int, Unit> {

    override fun invoke(
        content: c0_2?,
        composer: m_2?,
        changed: Int
    ) {
        if (x_2.L()) {
            x_2.U(
                284503157,
                changed,
                -1,
                "androidx.constraintlayout.compose.MotionLayout.<anonymous> (MotionLayout.kt:154)"
            )
        }

        // This write comes before the exception, so it is made before the call exits.
        contentTracker.setValue(Unit)

        // No scope is available here, so the content cannot be composed.
        throw NullPointerException()
    }
}
