package com.taltevio.erste.ui.barcode

import android.graphics.Bitmap

/**
 * Amount and the other fields hold the entered text as strings. As a data class, equality also
 * compares the callbacks, so new lambda instances can make otherwise identical params unequal.
 */
data class BarcodeScreenParams(
    val iban: String,
    val accountName: String,
    val referenceModel: String,
    val referenceNumber: String,
    val amount: String,
    val description: String,
    val callbacks: BarcodeScreenCallbacks
) {

    /**
     * Screen-level user interaction callbacks:
     *  [onNavigationIconClick] - navigation icon clicked
     *  [onAccountSelected] - account selected
     *  [onRecipientReferenceCodeSelected] - reference code selected
     *  [onRecipientReferenceNumberEntered] - reference number entered
     *  [onEnterAmount] - amount entered
     *  [onEnterDescription] - description entered
     *  [onBarcodeShared] - barcode shared
     */
    data class BarcodeScreenCallbacks(
        val onNavigationIconClick: () -> Unit,
        val onAccountSelected: () -> Unit,
        val onRecipientReferenceCodeSelected: () -> Unit,
        val onRecipientReferenceNumberEntered: (String) -> Unit,
        val onEnterAmount: (String) -> Unit,
        val onEnterDescription: (String) -> Unit,
        val onBarcodeShared: (Bitmap?) -> Unit
    )
}
