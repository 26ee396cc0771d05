/*
 * Holds an encoded barcode bit matrix and renders it to a Bitmap on request through
 * BarcodeEncoder.
 */
package com.taltevio.erste.data.barcode

import android.graphics.Bitmap
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder

data class Barcode(
    private val bitMatrixImage: BitMatrix
) {
    fun toBitmap(): Bitmap {
        return BarcodeEncoder().createBitmap(bitMatrixImage)
    }
}
