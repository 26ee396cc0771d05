/*
 * Backs a form for producing a payment barcode, keeping the IBAN, account name, reference code and
 * number, amount and description in composeViewState. Methods named on... only emit events, and
 * methods named show... only copy new values into the state, so a field changes just when its show
 * method is called. Sharing saves the bitmap through the interactor on the IO scheduler and
 * reports the result on the callback scheduler.
 */
package com.taltevio.erste.ui.barcode

import android.graphics.Bitmap
import com.taltevio.erste.data.interactors.barcode.SaveBarcodeInteractor
import com.taltevio.erste.data.models.barcode.BitmapSaveRequest
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.utils.AccountUtils
import com.taltevio.erste.ui.shared.utils.BasePaymentUtils
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.models.Account
import hr.taltevio.data.core.Store
import io.reactivex.Scheduler
import javax.inject.Inject

class BarcodeViewModel @Inject constructor(
    val interactor: SaveBarcodeInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : BaseViewModel<BarcodeState, BarcodeEvent>() {

    init {
        // Takes the first account only when the store is non-null and non-empty; otherwise iban
        // and account name fall back to empty strings.
        val firstPayingAccount = getPayingAccounts()?.takeIf { it.size() > 0 }?.get(0)
        composeViewState = BarcodeState(
            iban = firstPayingAccount?.ibanOrAccountNumber.orEmpty(),
            accountName = firstPayingAccount?.name.orEmpty(),
            recipientReferenceCode = "00",
            recipientReferenceNumber = "",
            amount = "0,00",
            description = ""
        )
    }

    /**
     * Returns null when the user is not logged in, after emitting a session-expired event; callers
     * such as init and onAccountSelected pass that null on rather than failing.
     */
    private fun getPayingAccounts(): Store<Account>? {
        return try {
            AccountUtils.getPayingDomesticAccounts(null)
        } catch (e: UserNotLoggedInException) {
            emitEvent(BarcodeEvent.ShowSessionExpired)
            null
        }
    }

    private fun getPaymentModels(): List<String> {
        val paymentModels = mutableListOf<String>()
        // A null or empty store of models yields an empty list, so the selection event still gets
        // a list.
        BasePaymentUtils.getPaymentModels()?.takeIf { it.size() > 0 }?.getItems()?.forEach {
            paymentModels.add(it.value)
        }
        return paymentModels
    }

    fun chooseRecipientReferenceCodeSelected(recipientReferenceCode: String?) {
        // A null selection falls back to the code "99".
        emitEvent(BarcodeEvent.ShowSelectedRecipientReferenceCode(recipientReferenceCode ?: "99"))
    }

    fun onAccountSelected() {
        emitEvent(BarcodeEvent.OpenAccountSelection(getPayingAccounts()))
    }

    fun onAmountEntered(amount: String) {
        emitEvent(BarcodeEvent.EnterAmount(amount))
    }

    /**
     * Loading is hidden on both success and error, then either the saved file's uri or an error
     * event is emitted.
     */
    fun onBarcodeShared(bitmap: Bitmap) {
        interactor.execute(BitmapSaveRequest(bitmap))
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                { uri ->
                    hideLoading()
                    emitEvent(BarcodeEvent.ShareBarcode(uri))
                },
                {
                    hideLoading()
                    emitEvent(BarcodeEvent.ShowErrorSavingBitmap)
                }
            )
    }

    fun onDescriptionEntered(description: String) {
        emitEvent(BarcodeEvent.EnterDescription(description))
    }

    fun onPayerAccountSelected(account: Account) {
        emitEvent(BarcodeEvent.ShowSelectedAccount(account))
    }

    fun onRecipientReferenceCodeSelected() {
        emitEvent(BarcodeEvent.OpenRecipientReferenceCodeSelection(getPaymentModels()))
    }

    fun onRecipientReferenceNumberEntered(recipientReferenceNumber: String) {
        emitEvent(BarcodeEvent.EnterRecipientReferenceNumber(recipientReferenceNumber))
    }

    fun showAmountEntered(amount: String) {
        // The copy is skipped while the state is null, so these setters never create a state of
        // their own.
        composeViewState = composeViewState?.copy(amount = amount)
    }

    fun showDescriptionEntered(description: String) {
        composeViewState = composeViewState?.copy(description = description)
    }

    fun showRecipientReferenceCode(recipientReferenceCode: String) {
        composeViewState = composeViewState?.copy(recipientReferenceCode = recipientReferenceCode)
    }

    fun showRecipientReferenceNumber(recipientReferenceNumber: String) {
        composeViewState = composeViewState?.copy(recipientReferenceNumber = recipientReferenceNumber)
    }

    fun showSelectedAccount(account: Account?) {
        // A null account clears both iban and account name to empty strings.
        composeViewState = composeViewState?.copy(
            iban = account?.iban.orEmpty(),
            accountName = account?.name.orEmpty()
        )
    }
}
