package com.taltevio.erste.data.barcode

import android.graphics.Bitmap
import com.google.zxing.common.BitMatrix
import encoder.BarcodeBitmapEncoder

/**
 * Equality follows BitMatrix; each toBitmap() call builds a new Bitmap.
 */
data class Barcode(
    private val bitMatrixImage: BitMatrix
) {
    fun toBitmap(): Bitmap {
        return BarcodeBitmapEncoder().createBitmap(bitMatrixImage)
    }
}
