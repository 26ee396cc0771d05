package com.taltevio.erste.ui.barcode

/**
 * State of the barcode screen.
 */
data class BarcodeState(
    val iban: String,
    val accountName: String,
    val recipientReferenceCode: String,
    val recipientReferenceNumber: String,
    val amount: String,
    val description: String
)
