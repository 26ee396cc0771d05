/*
 * Lets a RecyclerView view holder reach strings, colors and drawables directly. Each call resolves
 * through itemView's context, and the color and drawable calls delegate to Context extensions of
 * the same names.
 */
@file:JvmName("RecyclerViewUtils")

package com.taltevio.erste.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

val RecyclerView.ViewHolder.context: Context
    get() = itemView.context

fun RecyclerView.ViewHolder.getString(@StringRes resId: Int, vararg args: Any?): String = context.getString(resId, *args)

fun RecyclerView.ViewHolder.getString(@StringRes resId: Int): String = context.getString(resId)

@ColorInt
fun RecyclerView.ViewHolder.getColorCompat(@ColorRes resId: Int): Int = context.getColorCompat(resId)

fun RecyclerView.ViewHolder.getDrawableCompat(@DrawableRes resId: Int): Drawable? = context.getDrawableCompat(resId)
