/*
 * Makes fade animations for views. alphaAnimator tweens one view's alpha, and playTogether starts
 * several animators in a single AnimatorSet with a shared duration and an optional end callback.
 * switchViewVisibilityWithFade uses both to fade one view in while another fades out, and hides
 * the second view only when the set ends.
 */
package com.taltevio.erste.ui.shared.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.FloatEvaluator
import android.animation.ObjectAnimator
import android.view.View
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.show

private const val DEFAULT_ANIMATION_DURATION = 300L
private const val PROPERTY_ALPHA = "alpha"

object AnimationUtil {

    /**
     * The set starts at once with a 300 ms default. The callback runs from onAnimationEnd, which
     * an AnimatorSet also reaches after it is cancelled.
     */
    fun playTogether(
        animators: Array<Animator>,
        duration: Long = DEFAULT_ANIMATION_DURATION,
        onAnimationEndListener: (() -> Unit)? = null
    ) {
        with(
            AnimatorSet().apply {
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) = Unit
                        override fun onAnimationEnd(animation: Animator) {
                            onAnimationEndListener?.invoke()
                        }
                        override fun onAnimationCancel(animation: Animator) = Unit
                        override fun onAnimationStart(animation: Animator) = Unit
                    }
                )
                this.duration = duration
                playTogether(*animators)
            }
        ) {
            start()
        }
    }

    /**
     * The view's alpha is set by property name, and FloatEvaluator interpolates between the two
     * floats.
     */
    fun alphaAnimator(target: View, startValue: Float, endValue: Float): ObjectAnimator = ObjectAnimator.ofObject(
        target,
        PROPERTY_ALPHA,
        FloatEvaluator(),
        startValue,
        endValue
    )

    fun switchViewVisibilityWithFade(
        viewToShow: View,
        viewToHide: View,
        onAnimationEndListener: (() -> Unit)? = null
    ) {
        // Alpha is zeroed before show(), so the view does not appear at full opacity for a frame
        // before its fade starts.
        viewToShow.run {
            alpha = 0f
            show()
        }
        // The outgoing view is hidden only after the fade ends; until then both views stay visible
        // and overlap.
        playTogether(
            arrayOf(
                alphaAnimator(viewToShow, 0f, 1f),
                alphaAnimator(viewToHide, 1f, 0f)
            ),
            onAnimationEndListener = {
                viewToHide.hide()
                onAnimationEndListener?.invoke()
            }
        )
    }
}
