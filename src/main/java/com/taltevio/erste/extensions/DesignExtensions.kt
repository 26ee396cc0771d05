package com.taltevio.erste.extensions

import android.graphics.Color
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt
import kotlin.math.max

fun Drawable.withMaxSize(pxSize: Int): Drawable {
    val maxSizeDrawable = mutate()

    val width = maxSizeDrawable.intrinsicWidth
    val height = maxSizeDrawable.intrinsicHeight

    // Scale-down factor; bounds are left untouched when the drawable is already small enough.
    val factor = max(width, height).toFloat() / pxSize

    if (factor >= 1f) {
        // For example, 300x150 with pxSize 100 gives factor 3 and bounds of 100x50.
        maxSizeDrawable.setBounds(0, 0, (width / factor).roundToInt(), (height / factor).roundToInt())
    }

    return maxSizeDrawable
}

/**
 * The colour with its alpha scaled by factor (0 transparent, 1 unchanged).
 */
fun Int.adjustAlpha(factor: Float): Int =
    Color.argb((Color.alpha(this) * factor).roundToInt(), Color.red(this), Color.green(this), Color.blue(this))
