package com.taltevio.erste.data.barcode

import co.taltevio.presenters.model.Money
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
    fun paymentRequestBarcodeCarriesHub3LinesWithTheAmountInCents() {
        val barcode = Pdf417Generator().generatePaymentBarcode(
            100, 40, "HR1210010051863000160", "HR01", "1234-5", Money("1.234,56", "EUR"), "Najam"
        )

        assertEquals(
            listOf("HRVHUB30", "EUR", "000000000123456", "", "", "", "", "", "", "HR1210010051863000160", "HR01", "1234-5", "", "Najam"),
            scan(barcode)
        )
    }

    @Test
    fun withoutAmountOrModelTheBarcodeAsksForZeroUnderModel99() {
        val lines = scan(Pdf417Generator().generatePaymentBarcode(100, 40, "HR1210010051863000160", null, null, null, null))

        assertEquals("000000000000000", lines[2])
        assertEquals("99", lines[10])
    }
}
