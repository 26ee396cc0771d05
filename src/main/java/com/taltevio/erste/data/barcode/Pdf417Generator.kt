/*
 * Encodes a payment into a PDF417 barcode. generatePaymentBarcode fills a Hub3Data with the given
 * fields and the fixed currency EUR. Hub3Data.format joins the fields into newline-separated text,
 * and ZXing's PDF417Writer turns that text into a BitMatrix, which is wrapped in a Barcode. The
 * sender fields, recipient name, address and city, and the purpose code are left empty.
 */
package com.taltevio.erste.data.barcode

import co.taltevio.presenters.model.Money
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.pdf417.PDF417Writer
import java.util.EnumMap
import javax.inject.Inject

class Pdf417Generator @Inject constructor() : BarcodeGenerator {

    override fun generatePaymentBarcode(
        width: Int,
        height: Int,
        iban: String,
        modelNumber: String?,
        referenceNumber: String?,
        amount: Money?,
        description: String?
    ): Barcode {
        val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply {
            // Characters outside ASCII in names or descriptions are encoded as UTF-8.
            this[EncodeHintType.CHARACTER_SET] = UTF_8_ENCODING
        }
        // A null model number is replaced by "99".
        val modelNumberSafe = modelNumber ?: "99"

        val hub3Data = Hub3Data(
            currency = "EUR",
            amount = amount,
            recipientIban = iban,
            modelNumber = modelNumberSafe,
            referenceNumber = referenceNumber,
            description = description
        )
        // The requested size is tripled, so 200 by 80 asks the writer for 600 by 240.
        val bitMatrix = PDF417Writer().encode(
            hub3Data.format(),
            BarcodeFormat.PDF_417,
            width * BARCODE_SIZE_MULTIPLIER,
            height * BARCODE_SIZE_MULTIPLIER,
            hints
        )
        return Barcode(bitMatrix)
    }

    class Hub3Data(
        private val hub3Header: String = HUB3_HEADER,
        private val currency: String,
        private val amount: Money? = null,
        private val senderName: String? = null,
        private val senderAddress: String? = null,
        private val senderCity: String? = null,
        private val recipientName: String? = null,
        private val recipientAddress: String? = null,
        private val recipientCity: String? = null,
        private val recipientIban: String,
        private val modelNumber: String = DEFAULT_MODEL_NUMBER,
        private val referenceNumber: String? = null,
        private val purposeCode: String? = null,
        private val description: String? = null
    ) {

        /**
         * Each field takes one line in a fixed order, and a null field leaves an empty line so
         * that later fields keep their positions; trimIndent strips the shared indentation and the
         * blank first and last lines of the literal.
         */
        fun format(): String {
            return """
                $hub3Header
                $currency
                ${format(amount)}
                ${senderName ?: ""}
                ${senderAddress ?: ""}
                ${senderCity ?: ""}
                ${recipientName ?: ""}
                ${recipientAddress ?: ""}
                ${recipientCity ?: ""}
                $recipientIban
                $modelNumber
                ${referenceNumber ?: ""}
                ${purposeCode ?: ""}
                ${description ?: ""}
            """.trimIndent()
        }

        /**
         * Pads the formatted amount with leading 0s to FORMATTED_AMOUNT_LENGTH length.
         */
        private fun format(money: Money?): String {
            val amountAsString = money?.formatGerman() ?: "0"
            // Only digits are kept, so separators drop out: a formatted string such as "1.234,50"
            // gives "123450", which is padded with nine zeros to "000000000123450", and null money
            // gives fifteen zeros.
            val amountWithoutDecimalSeparator = amountAsString.filter { it.isDigit() }
            val paddingLength = FORMATTED_AMOUNT_LENGTH - amountWithoutDecimalSeparator.length
            // With more than fifteen digits the count is negative, and repeat then throws
            // IllegalArgumentException.
            val padding = "0".repeat(paddingLength)
            return "$padding$amountWithoutDecimalSeparator"
        }

        companion object {
            private const val DEFAULT_MODEL_NUMBER = "HR99"
            private const val HUB3_HEADER = "HRVHUB30"
            private const val FORMATTED_AMOUNT_LENGTH = 15
        }
    }

    private companion object {
        private const val UTF_8_ENCODING = "UTF-8"
        private const val BARCODE_SIZE_MULTIPLIER = 3
    }
}
