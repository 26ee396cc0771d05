/*
 * Pairs a Bitmap with the file name to save it under, which is barcode.png unless another is
 * given.
 */
package com.taltevio.erste.data.models.barcode

import android.graphics.Bitmap

data class BitmapSaveRequest(
    val bitmap: Bitmap,
    val fileName: String = "barcode.png"
)
