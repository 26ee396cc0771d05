/*
 * Describes the one-shot commands handled by BarcodeActivity.handleEvent, one subtype per UI
 * action. Most subtypes carry a single value, and the two data objects carry none.
 */
package com.taltevio.erste.ui.barcode

import android.net.Uri
import com.taltevio.smartbanking.models.Account
import hr.taltevio.data.core.Store

sealed interface BarcodeEvent {
    /**
     * A null store makes the activity skip opening the account picker.
     */
    class OpenAccountSelection(val accounts: Store<Account>?) : BarcodeEvent
    class ShowSelectedAccount(val account: Account?) : BarcodeEvent
    class OpenRecipientReferenceCodeSelection(val referenceCodeList: List<String>) : BarcodeEvent
    class ShowSelectedRecipientReferenceCode(val recipientReferenceCode: String) : BarcodeEvent
    class EnterRecipientReferenceNumber(val recipientReferenceNumber: String) : BarcodeEvent
    class EnterAmount(val amount: String) : BarcodeEvent
    class EnterDescription(val description: String) : BarcodeEvent

    /**
     * Becomes the EXTRA_STREAM of the share intent.
     */
    class ShareBarcode(val uri: Uri?) : BarcodeEvent
    data object ShowSessionExpired : BarcodeEvent
    data object ShowErrorSavingBitmap : BarcodeEvent
}
