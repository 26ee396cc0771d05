/*
 * Context shortcuts for colours, dimensions, drawables, explicit intents and scoped
 * styled-attribute reads; getDrawableFromTheme resolves a theme attribute to a resource id and
 * loads it through getDrawableCompat.
 */
@file:JvmName("ContextUtils")

package com.taltevio.erste.extensions

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.getDimension(@DimenRes dimenRes: Int): Float = resources.getDimension(dimenRes)

fun Context.getDimensionPixelSize(@DimenRes dimenRes: Int) = resources.getDimensionPixelSize(dimenRes)

/**
 * Turns ContextCompat's nullable result into a thrown NullPointerException, so callers always get
 * a non-null Drawable.
 */
fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable = ContextCompat.getDrawable(this, drawableRes)
    ?: throw NullPointerException("Returned drawable is [NULL].")

fun Context.getDrawableFromTheme(@AttrRes attributeRes: Int): Drawable? {
    val typedValue = TypedValue()

    // With resolveRefs true, attribute references are followed to the final resource, so
    // resourceId names the drawable itself; false means the theme does not define the attribute.
    val resolved = theme.resolveAttribute(
        attributeRes,
        typedValue,
        true
    )

    return if (resolved) {
        getDrawableCompat(typedValue.resourceId)
    } else {
        null
    }
}

inline fun <reified T : Any> Context.newIntent(): Intent {
    return Intent(this, T::class.java)
}

inline fun Context.withObtainedStyledAttributes(
    attributeSet: AttributeSet?,
    attrs: IntArray,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    block: TypedArray.() -> Unit
) {
    // The TypedArray is recycled right after block, so block must not keep a reference to it.
    val typedArray = obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes)
    block.invoke(typedArray)
    typedArray.recycle()
}
