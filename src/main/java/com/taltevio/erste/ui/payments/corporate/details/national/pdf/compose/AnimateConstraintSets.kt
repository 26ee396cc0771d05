package com.taltevio.erste.ui.payments.corporate.details.national.pdf.compose

import androidx.compose.runtime.b2_2
import androidx.compose.runtime.d2_2
import p.a_2
import p.i_2
import app.flow2.d_2
import app.flow2.h_2
import t2.j_2
import t2.l_2

/**
 * Animates towards each constraint set received from the channel, preferring the latest queued one,
 * and flips the animation direction once each animation has finished.
 */
suspend fun animateConstraintSets(
    channel: d_2<l_2>,
    direction: b2_2,
    progress: a_2<Float, *>,
    animateChangesSpec: i_2<Float>,
    finishedAnimationListener: (() -> Unit)?,
    startConstraintDelegate: d2_2<l_2>,
    endConstraintDelegate: d2_2<l_2>
) {
    for (it in channel) {
        // If a newer set is already queued it replaces the one just received, so intermediate sets
        // are never animated.
        val it = h_2.f(channel.i()) ?: it
        val previousConstraintSet =
            if (direction.e() == 1) j_2.f(startConstraintDelegate) else j_2.h(endConstraintDelegate)
        // A set equal to the one currently shown is skipped, with no animation and no listener
        // call.
        if (it != previousConstraintSet) {
            if (direction.e() == 1) j_2.i(endConstraintDelegate, it)
            else j_2.g(startConstraintDelegate, it)

            progress.f(
                direction.e().toFloat(), animateChangesSpec
            )
            // Flipped after the animation, so the next target goes to the opposite side.
            direction.h(if (direction.e() == 1) 0 else 1)
            finishedAnimationListener?.invoke()
        }
    }
}
