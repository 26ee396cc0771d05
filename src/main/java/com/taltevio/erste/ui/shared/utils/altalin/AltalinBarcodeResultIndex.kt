/*
 * Zero-based line positions of fields in the newline-separated text of a scanned invoice barcode.
 * SlipScanHandler.parseResult reads only some of these positions.
 */
package com.taltevio.erste.ui.shared.utils.altalin

object AltalinBarcodeResultIndex {
    const val VAT_CALCULATION = 1
    const val SELLER_NAME = 2
    const val SELLER_OIB = 3
    const val SELLER_IBAN = 4
    const val REFERENCE_NUMBER = 5
    /**
     * Index 6 has no constant, so that line of the barcode text is never addressed by name.
     */
    const val BUYER_NAME = 7
    const val BUYER_OIB = 8
    const val INVOICE_DATE = 9
    const val INVOICE_NUMBER = 10
    const val DUE_DATE = 11
    const val TOTAL_AMOUNT = 12
    const val BASE_VAT_5 = 13
    const val BASE_VAT_13 = 14
    const val BASE_VAT_25 = 15
    const val VAT_AMOUNT_5 = 16
    const val VAT_AMOUNT_13 = 17
    const val VAT_AMOUNT_25 = 18
    const val NOT_SUBJECT_TO_VAT = 19
    const val EXEMPT_FROM_VAT = 20
}
