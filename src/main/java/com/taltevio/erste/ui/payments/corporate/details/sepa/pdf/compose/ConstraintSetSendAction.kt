/*
 * Packages a constraint set with its channel as a no-argument action; trySend never suspends, and
 * if the channel cannot take the set, the failed result is ignored.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.pdf.compose

import androidx.constraintlayout.compose.ConstraintSet

import kotlinx.coroutines.channels.Channel

internal class ConstraintSetSendAction(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet,
) : () -> Unit {
    override fun invoke() {
        channel.trySend(constraintSet)
    }
}
