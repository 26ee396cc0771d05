/*
 * Extensions for Android views covering visibility, padding, throttled and animated clicks, fades,
 * bitmap capture and one-shot layout callbacks. show, hide and isVisible use GONE rather than
 * INVISIBLE, so hidden views take no layout space. The click helpers build on
 * setThrottlingClickListener, and the animated variant delays the action until a press animation
 * has finished.
 */
@file:JvmName("ViewExtensions")

package com.taltevio.erste.extensions

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.taltevio.erste.ui.shared.ThrottlingOnClickListener
import com.taltevio.erste.ui.shared.utils.DisplayUtils
import androidx.core.view.ViewCompat

private const val SCALE_AMOUNT = 0.05f

private const val ANIMATION_DURATION = 100L

/**
 * The getter returns false for both INVISIBLE and GONE, but the setter only ever uses VISIBLE or
 * GONE.
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun View.setElevationCompat(elevation: Float) = ViewCompat.setElevation(this, elevation)

fun View.setPadding(size: Int) = setPadding(size, size, size, size)

fun View.setHorizontalPadding(size: Int) = setPadding(size, paddingTop, size, paddingBottom)

fun View.setVerticalPadding(size: Int) = setPadding(paddingLeft, size, paddingRight, size)

fun View.setThrottlingClickListener(listener: () -> Unit) {
    setOnClickListener(object : ThrottlingOnClickListener() {
        override fun onClick() {
            listener.invoke()
        }
    })
}

/**
 * Scaling is relative: a view at scale 1.0 shrinks to 0.95 over 100 ms, then grows back to 1.0
 * over another 100 ms. Only after that is the action invoked, roughly 200 ms after the click.
 */
fun View.setAnimatedClickListener(action: () -> Unit) = setThrottlingClickListener {
    animate()
        .apply {
            scaleYBy(-SCALE_AMOUNT)
            scaleXBy(-SCALE_AMOUNT)
            duration = ANIMATION_DURATION
            withEndAction {
                animate()
                    .apply {
                        scaleXBy(SCALE_AMOUNT)
                        scaleYBy(SCALE_AMOUNT)
                        duration = ANIMATION_DURATION
                        withEndAction {
                            action.invoke()
                        }
                    }
                    .start()
            }
        }
        .start()
}

/**
 * Entrance animation with delay.
 */
@SuppressLint("NewApi")
fun View.animateViewEntrance(delay: Long) {
    // The view starts 100 dp below its place and fully transparent, then slides up and fades in
    // over 220 ms after the given delay.
    translationY = DisplayUtils.dpToPx(context, 100).toFloat()
    alpha = 0f
    animate()
        .translationY(0f)
        .alpha(1f)
        .setDuration(220L)
        .setStartDelay(delay)
}

fun View.fadeIn(delay: Long = 0L, withEndAction: Runnable? = null) {
    // Alpha is reset before the view is made visible, so it never shows at full opacity before the
    // fade begins.
    alpha = 0f
    show()
    animate()
        .setStartDelay(delay)
        .alpha(1f)
        .withEndAction(withEndAction)
        .start()
}

fun View.fadeOut(delay: Long = 0L, withEndAction: Runnable? = null) {
    // Only alpha changes, so the faded view keeps its visibility and its space in the layout.
    animate()
        .setStartDelay(delay)
        .alpha(0f)
        .withEndAction(withEndAction)
        .start()
}

fun <T : View> T.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

inline fun <T : View> T.showAndApply(block: T.() -> Unit) {
    show()
    block()
}

fun View.createBitmap(): Bitmap {
    // The view must already be laid out with a non-zero width and height, since the bitmap takes
    // its current size.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)
    return bitmap
}

fun View.doOnLayout(block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so block runs on the first global layout
                // only.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                block.invoke()
            }
        }
    )
}

/**
 * Applies the flag depth-first to this view and every descendant.
 */
fun View.setViewAndChildrenEnabled(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.setViewAndChildrenEnabled(enabled)
        }
    }
}
