/*
 * Signs payment data with the current token and passes the resulting signature to a callback. Each
 * public calculate method builds its inputs, for example an account number with an amount, or a
 * file total with a sanitized identifier. It then hands a token operation to execute, which
 * unlocks the token with the PIN, runs the operation, releases the token and delivers the result
 * on the callback scheduler. Failures are logged, and the view then hides its loader and logs the
 * user out. All subscriptions go into compositeDisposable so that cancel can stop pending work.
 */
package com.taltevio.erste.data.managers.token.signing

import co.taltevio.presenters.model.Money
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.data.utils.SigningUtil
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.extensions.toNewMoney
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.utils.AccountUtils
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.models.InternalPayment
import com.taltevio.smartbanking.retrofit.model.CorporateSepaFileGroup
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class TokenSigningHandler @Inject constructor(
    private val baseView: BaseMvp.View,
    private val tokenManager: TokenManager,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val compositeDisposable: CompositeDisposable
) {

    companion object {
        /**
         * Matches any character that is not an ASCII letter or digit, so sanitize turns "AB-12 3"
         * into "AB123".
         */
        private const val ALLOWED_HASH_CHARACTERS_INVERTED = "[^a-zA-Z0-9]"
    }

    /**
     * A null PIN or account number becomes empty text before the account lookup in calculateMds.
     */
    fun calculateSepaPaymentSignature(
        pin: String?,
        currencyAmount: Money,
        accNumber: String?,
        onSignatureObtained: (String) -> Unit
    ) = calculateMds(pin ?: "", accNumber ?: "", currencyAmount, onSignatureObtained)

    fun calculateRetailExchangeSignature(
        pin: String,
        request: InternalPayment,
        onSignatureObtained: (String) -> Unit
    ) = calculateMds(pin, request.payerAccountNumber, request.payerAmount.toNewMoney(), onSignatureObtained)

    fun calculateRetailPaymentSignature(
        pin: String,
        paymentOrder: PaymentOrder,
        onSignatureObtained: (String) -> Unit
    ) = calculateMds(
        pin = pin,
        payerAccountNumber = paymentOrder.payerAccountNumber,
        amount = paymentOrder.signingAmount,
        onSignatureObtained = onSignatureObtained
    )

    /**
     * The signature covers the whole file's total amount plus the identifier of only the first
     * file, so the list must hold at least one file.
     */
    fun calculateFileSignature(
        pin: String,
        fileGroup: CorporateSepaFileGroup,
        onSignatureObtained: (String) -> Unit
    ) = calculateMds(
        pin = pin,
        inputs = SigningUtil.prepareMdsInputs(
            fileGroup.wholeFile.totalMoneyAmount,
            fileGroup.files[0].sepaIdentifier.sanitize()
        ),
        onSignatureObtained = onSignatureObtained
    )

    fun calculateCorporatePaymentSignature(
        pin: String,
        request: PaymentOrderDetailsRequest,
        onSignatureObtained: (String) -> Unit
    ) = calculateMds(
        pin = pin,
        payerAccountNumber = request.payerAccountNumber,
        amount = request.amount,
        onSignatureObtained = onSignatureObtained
    )

    /**
     * clear disposes pending signings, but unlike dispose it lets later execute calls add new
     * subscriptions.
     */
    fun cancel() = compositeDisposable.clear()

    /**
     * Resolves the payer's IBAN or number to the stored account number before signing. An account
     * that cannot be found ends the session instead of signing.
     */
    fun calculateMds(
        pin: String,
        payerAccountNumber: String,
        amount: Money,
        onSignatureObtained: (String) -> Unit
    ) {
        try {
            val accountNumber = AccountUtils.getAccountByIbanOrNumber(payerAccountNumber)?.accountNumber
            if (accountNumber == null) {
                Timber.e("Failed to find an account while signing.")
                baseView.showUnknownErrorAndLogout()
                return
            }

            calculateMds(
                pin = pin,
                inputs = SigningUtil.prepareMdsInputs(accountNumber, amount),
                onSignatureObtained = onSignatureObtained
            )
        } catch (exception: UserNotLoggedInException) {
            // Only the lookup and the synchronous setup can throw this exception here. Failures
            // inside the asynchronous chain reach the error handler in execute instead.
            baseView.showSessionExpired()
        }
    }

    fun calculateMds(
        pin: String,
        inputs: Array<String>,
        onSignatureObtained: (String) -> Unit
    ) = execute(tokenManager.calculateMds(inputs), pin, onSignatureObtained)

    fun calculateMac(
        pin: String,
        input: String,
        onSignatureObtained: (String) -> Unit
    ) = execute(tokenManager.calculateMac(input), pin, onSignatureObtained)

    fun calculateCr(pin: String, input: String, onSignatureObtained: (String) -> Unit) =
        execute(tokenManager.generateChallengeResponse(input), pin, onSignatureObtained)

    /**
     * The operation runs on the IO scheduler and is subscribed only after unlock completes.
     * doFinally releases the token after success, error or disposal, and it blocks until the
     * release finishes. The callback and error handling run on the callback scheduler.
     */
    private fun execute(source: Single<String>, pin: String, onSignatureObtained: (String) -> Unit) {
        val disposable = tokenManager.currentToken.flatMapCompletable { tokenManager.unlock(it.tokenKey, pin) }.andThen(source)
            .doFinally { tokenManager.release().blockingAwait() }
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe({ onSignatureObtained(it) }) {
                Timber.e(it)
                baseView.hideLoader()
                baseView.showUnknownErrorAndLogout()
            }
        // Registering the subscription lets cancel dispose it, which also triggers the release in
        // doFinally.
        disposable.addTo(compositeDisposable)
    }

    private fun String.sanitize(): String = replace(Regex(ALLOWED_HASH_CHARACTERS_INVERTED), "")
}
