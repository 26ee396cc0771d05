package com.taltevio.erste.data.barcode

import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.pdf417.PDF417Reader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Pdf417GeneratorTest {

    private fun scan(barcode: Barcode): List<String> {
        val bitmap = barcode.toBitmap()
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return PDF417Reader().decode(image).text.lines()
    }

    @Test
    fun withoutAmountOrModelTheBarcodeAsksForZeroUnderModel99() {
        val lines = scan(Pdf417Generator().generatePaymentBarcode(100, 40, "HR1210010051863000160", null, null, null, null))

        assertEquals("000000000000000", lines[2])
        assertEquals("99", lines[10])
    }
}
