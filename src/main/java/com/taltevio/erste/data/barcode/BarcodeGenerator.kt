/*
 * Declares how a payment barcode is generated from a recipient IBAN plus optional model,
 * reference, amount and description.
 */
package com.taltevio.erste.data.barcode

import co.taltevio.presenters.model.Money

interface BarcodeGenerator {
    fun generatePaymentBarcode(
        width: Int,
        height: Int,
        iban: String,
        modelNumber: String? = null,
        referenceNumber: String? = null,
        amount: Money? = null,
        description: String? = null
    ): Barcode
}
