/*
 * Consumes constraint sets from a channel and animates progress between the start and end state
 * slots, one switch at a time. direction is shared with the caller. When it is 1, progress sits at
 * 0, the next set goes into the end slot and progress animates to 1. When it is 0, the reverse
 * happens. Each finished animation flips direction.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.pdf.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import androidx.constraintlayout.compose.ConstraintSet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

@Suppress("LongParameterList")
internal suspend fun CoroutineScope.animateConstraintSets(
    channel: Channel<ConstraintSet>,
    direction: MutableIntState,
    progress: Animatable<Float, AnimationVector1D>,
    animateChangesSpec: AnimationSpec<Float>,
    finishedAnimationListener: (() -> Unit)?,
    startConstraint: MutableState<ConstraintSet>,
    endConstraint: MutableState<ConstraintSet>,
) {
    for (constraintSetTemp in channel) {
        // check if there are any updates, if yes, then get the most recent
        var constraintSet = constraintSetTemp
        // Only one extra queued set is taken here; if more are waiting, they are handled on later
        // passes of the loop.
        channel.tryReceive().getOrNull()?.let { constraintSet = it }

        // if there is any update, animate into it
        val isTheSameConstraintSetThatAreInProgressRightNow = when (direction.intValue) {
            1 -> constraintSet == startConstraint.value
            else -> constraintSet == endConstraint.value
        }

        if (!isTheSameConstraintSetThatAreInProgressRightNow) {
            when (direction.intValue) {
                1 -> endConstraint.value = constraintSet
                else -> startConstraint.value = constraintSet
            }
            // animateTo suspends until the animation ends, so sets sent meanwhile wait in the
            // channel.
            progress.animateTo(direction.intValue.toFloat(), animateChangesSpec)
            direction.intValue = when (direction.intValue) {
                1 -> 0
                else -> 1
            }
            // A set equal to the currently shown state is skipped without calling the listener.
            finishedAnimationListener?.invoke()
        }
    }
}
