/*
 * Acts as a constraint layout's content callback taking a scope, composer and change flags. Each
 * call records a trace event when tracing is on, writes the shared tracker state, then throws
 * instead of emitting content.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.pdf.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaPaymentPdfModel

@Suppress("KDOC", "FunctionNaming", "FunctionParameterNaming")
internal class ConstraintLayoutContentLambda(
    private val contentTracker: MutableState<Unit>,
    private val sepaPaymentPdfModel: SepaPaymentPdfModel,
    private val changed: Int,
) : (ConstraintLayoutScope?, Composer, Int) -> Unit {

    override fun invoke(
        scope: ConstraintLayoutScope?,
        composer: Composer,
        changedFlags: Int,
    ) {
        // Tracing is checked first, so the event is started only while a trace is running; it
        // carries changedFlags.
        if (isTraceInProgress()) {
            traceEventStart(
                284503157,
                changedFlags,
                -1,
                "androidx.constraintlayout.compose.MotionLayout.<anonymous> (MotionLayout.kt:154)"
            )
        }
        // The write runs before the throw, so it happens on every call.
        contentTracker.value = Unit
        // the content is never given a scope, so it cannot run
        throw NullPointerException()
    }
}
