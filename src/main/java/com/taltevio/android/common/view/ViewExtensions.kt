package com.taltevio.android.common.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Creates a bitmap from this view.
 */
fun View.createBitmap(
    config: Bitmap.Config = Bitmap.Config.ARGB_8888,
): Bitmap = Bitmap.createBitmap(width, height, config).also { draw(Canvas(it)) }
