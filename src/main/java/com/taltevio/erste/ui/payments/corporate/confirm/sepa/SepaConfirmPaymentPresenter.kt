/*
 * Drives the confirmation step of a SEPA payment order. init stores the order template and renders
 * its details, whitelist option and VOP name-match result, and starts a background lookup that
 * fills in the recipient country. The user then signs later, or signs now; signing now goes either
 * straight to submission or through a signing step, which is either mobile-token fingerprint
 * signing or a hand-off to a separate signing screen. Every path changes the one shared
 * paymentOrder, and all paths except the signing-screen hand-off end in processSigning.
 * processSigning sends the order through the signing interactor and reports the result to the
 * view. init must run first, because paymentOrder is lateinit and every later step reads the cover
 * list that init builds.
 */
package com.taltevio.erste.ui.payments.corporate.confirm.sepa

import android.content.Context

import co.taltevio.presenters.model.Money

import com.taltevio.erste.R
import com.taltevio.erste.data.interactors.contact.FetchInternationalDialingCodesInteractor
import com.taltevio.erste.data.interactors.sepa.SepaPaymentSigningInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler
import com.taltevio.erste.data.models.contact.InternationalDialingCode
import com.taltevio.erste.data.models.contact.InternationalDialingCodesRequest
import com.taltevio.erste.data.models.contact.InternationalDialingCodesResponse
import com.taltevio.erste.data.models.sepa.response.SepaPaymentOrderTemplateResponse
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager
import com.taltevio.erste.ui.payments.ActionOrder
import com.taltevio.erste.ui.payments.ErrorResponse
import com.taltevio.erste.ui.payments.PaymentState
import com.taltevio.erste.ui.payments.corporate.SepaPaymentDetailsDataRenderer
import com.taltevio.erste.ui.payments.corporate.VopStatus
import com.taltevio.erste.ui.payments.mapper.IntPaymentOrderTemplateMapper.asIntPaymentOrderTemplateRequest
import com.taltevio.erste.ui.payments.mapper.IntPaymentOrderTemplateMapper.asPaymentOrderTemplateRequest
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.payments.model.PaymentCoverUI
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.enums.SignPeriod
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.handlers.login.LoginMethod
import com.taltevio.smartbanking.helpers.AccountHelper

import io.reactivex.Scheduler
import io.reactivex.SingleObserver

import io.reactivex.disposables.Disposable

import timber.log.Timber
import javax.inject.Inject

class SepaConfirmPaymentPresenter @Inject constructor(
    private val view: SepaConfirmPaymentMvp.View,
    private val signingInteractor: SepaPaymentSigningInteractor,
    private val paymentDetailsDataRenderer: SepaPaymentDetailsDataRenderer,
    private val sessionHandler: SessionHandler,
    private val tokenManager: TokenManager,
    private val tokenSigningHandler: TokenSigningHandler,
    private val fingerprintAuthenticationManager: FingerprintAuthenticationManager,
    private val countriesInteractor: FetchInternationalDialingCodesInteractor,
    @param:IO private val ioScheduler: Scheduler,
    @param:Callback private val callbackScheduler: Scheduler
) : SepaConfirmPaymentMvp.Presenter {
    /**
     * Set only by init; any other method called before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentOrder: IntPaymentOrderTemplateResponse
    /**
     * Payer account number taken from the first cover entry; it is passed as text to the
     * account-name lookup and to the token signature.
     */
    private var accountNumber = 0
    /**
     * Replaced by the server's list in fetchCountries and kept index-aligned with countryNames,
     * which mapCountryCodes relies on.
     */
    private var countryCodeList = mutableListOf<InternationalDialingCode>()
    private var countryNames = mutableListOf<String>()

    /**
     * The order's own action, captured in init and written back before each submission or hand-off
     * so that later edits to the order cannot change it.
     */
    private var paymentAction: String = ActionOrder.ENTER.key

    /**
     * The order must already hold at least one cover entry, because createPaymentCoverList reads
     * the payer account from its first element.
     */
    override fun init(paymentOrderResponse: IntPaymentOrderTemplateResponse, context: Context) {
        this.paymentOrder = paymentOrderResponse
        paymentAction = paymentOrderResponse.action
        // The email receipt starts switched on; onChangeEmailStatus can change it later.
        paymentOrder.emailTransConfirm = true
        paymentOrder.paymentCover = createPaymentCoverList(paymentOrder)
        accountNumber = getPayerAccNumber(paymentOrder)
        val accountName = try {
            AccountHelper.getAccountNameByNumberOrDefault(
                accountNumber.toString(),
                context.getString(R.string.closed_account_info_title)
            )
        } catch (e: UserNotLoggedInException) {
            view.showSessionExpired()
            return
        }

        val userName = sessionHandler.clientInfo?.clientName
            ?: ""

        paymentDetailsDataRenderer.render(userName, paymentOrder, accountName)

        // Any non-zero flag value, not only 1, shows the whitelist option.
        if (paymentOrder.whiteListSet != 0) {
            view.showWhitelistOption()
        }

        fetchCountries()

        val vopPartyNameMatch = paymentOrderResponse.vopPartyNameMatch
        // A null or empty match value shows no VOP status at all, while any unknown non-empty
        // value is shown as ERROR.
        if (vopPartyNameMatch.isNotNullOrEmpty()) {
            when (vopPartyNameMatch) {
                VopStatus.MATCH.key -> {
                    view.showVopStatus(VopStatus.MATCH, "")
                }
                VopStatus.NO_MATCH.key -> {
                    view.showVopStatus(VopStatus.NO_MATCH, "")
                }
                // Only a close match passes the name the bank matched, so the view can show it
                // next to the entered name.
                VopStatus.CLOSE_MATCH.key -> {
                    view.showVopStatus(
                        VopStatus.CLOSE_MATCH,
                        paymentOrderResponse.vopMatchedName
                    )
                }
                VopStatus.UNAVAILABLE.key -> {
                    view.showVopStatus(VopStatus.UNAVAILABLE, "")
                }
                else -> {
                    view.showVopStatus(VopStatus.ERROR, "")
                }
            }
        }
    }

    override fun onChangeEmailStatus(checked: Boolean) {
        when (checked) {
            true -> {
                view.showEmailReceipt(true)
                paymentOrder.emailTransConfirm = true
            }
            else -> {
                view.showEmailReceipt(false)
                paymentOrder.emailTransConfirm = false
            }
        }
    }

    /**
     * Clearing the cover amounts before processSigning means its coverAmountsCleared check is
     * true, so the request is sent with null amounts.
     */
    override fun signLater() {
        view.showLoader()
        paymentOrder.outWhiteListOpc = 0
        paymentOrder.outPaymentValutation = 0
        paymentOrder.action = paymentAction

        paymentOrder.signPeriod = SignPeriod.LATER.key
        paymentOrder.state = PaymentState.CONFIRM.key

        setNullPayerCoverAmount()

        processSigning(paymentOrder)
    }

    override fun signNow(addToWhitelistChecked: Boolean) {
        // Rebuilds the cover list with amounts, so the direct path below sends the amount unless
        // currencyAmount itself is null.
        paymentOrder.paymentCover = createPaymentCoverList(paymentOrder)
        paymentOrder.signPeriod = SignPeriod.NOW.key
        paymentOrder.state = PaymentState.CONFIRM.key
        paymentOrder.action = paymentAction
        if (paymentOrder.outSignShowSigning) {
            paymentOrder.outPaymentValutation = 1
            paymentOrder.outSignChallenge = paymentOrder.outSignChallenge
            paymentOrder.outSignShowSigning = true
            // This checkbox only takes effect on the signing path; the direct path always sends 0.
            paymentOrder.outWhiteListOpc = if (addToWhitelistChecked) 1 else 0

            accountNumber = getPayerAccNumber(paymentOrder)
            onSignNow()
        } else {
            view.showLoader()
            paymentOrder.signRespon = 0
            paymentOrder.outWhiteListOpc = 0
            paymentOrder.outPaymentValutation = 0
            paymentOrder.outSignChallenge = 0

            processOrder()
        }
    }

    /**
     * Takes the first cover entry; an empty list makes first throw NoSuchElementException.
     */
    private fun getPayerAccNumber(paymentOrder: IntPaymentOrderTemplateResponse) =
        paymentOrder.paymentCover.first { true }.payerCoverAccountNumber

    /**
     * Builds two entries for the same payer account and currency: index 0 carries the order
     * amount, index 1 has no amount. The account is read from the current list before that list is
     * replaced.
     */
    private fun createPaymentCoverList(paymentOrder: IntPaymentOrderTemplateResponse): MutableList<PaymentCoverUI> {
        return ArrayList<PaymentCoverUI>().apply {
            add(
                0,
                PaymentCoverUI(
                    payerCoverAmount = paymentOrder.currencyAmount,
                    payerCoverAccountCurrency = paymentOrder.paymentCurrencyCode,
                    payerCoverAccountNumber = paymentOrder.let(::getPayerAccNumber)
                )
            )
            add(
                1,
                PaymentCoverUI(
                    null,
                    null,
                    null,
                    payerCoverAccountCurrency = paymentOrder.paymentCurrencyCode,
                    payerCoverAccountNumber = paymentOrder.let(::getPayerAccNumber)
                )
            )
        }
    }

    private fun processOrder() {
        processSigning(paymentOrder)
    }

    /**
     * Rebuilding the cover list restores the amounts, so the cleared state is recorded first and
     * applied again afterwards. For example, signLater clears both amounts, the check is true, and
     * the rebuilt list is cleared again before sending.
     */
    private fun processSigning(paymentOrderData: IntPaymentOrderTemplateResponse) {
        val coverAmountsCleared = paymentOrder.paymentCover.all { it.payerCoverAmount == null }
        paymentOrder.paymentCover = createPaymentCoverList(paymentOrderData)
        if (coverAmountsCleared) setNullPayerCoverAmount()

        // The order is mapped twice, first to the int template request and then to the payment
        // request, before it is sent. The network call runs on the IO scheduler and the callbacks
        // run on the callback scheduler.
        signingInteractor
            .execute(
                asPaymentOrderTemplateRequest(paymentOrder.asIntPaymentOrderTemplateRequest())
            )
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : SingleObserver<SepaPaymentOrderTemplateResponse> {

                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(response: SepaPaymentOrderTemplateResponse) {
                    view.hideLoader()
                    // A null server message is shown as an empty string.
                    view.showSuccessMessageAndExit(response.outOrderMesage ?: "")
                }

                override fun onError(e: Throwable) {
                    view.hideLoader()
                    view.showError(ErrorResponse.parseError(e))
                }
            })
    }

    /**
     * Amounts are cleared here, so the later token submission also sends null amounts, while the
     * signature itself uses currencyAmount directly.
     */
    private fun onSignNow() {
        setNullPayerCoverAmount()

        if (sessionHandler.getLoginMethod() == LoginMethod.MOBILE_TOKEN) {
            signWithToken()
        } else {
            navigateToSigningScreen()
        }
    }

    private fun setNullPayerCoverAmount() {
        paymentOrder.paymentCover.forEach { paymentCover -> paymentCover.payerCoverAmount = null }
    }

    private fun signWithToken() {
        // Blocks the calling thread until the current token is available.
        val tokenInfo = tokenManager.getCurrentToken().blockingGet()
        fingerprintAuthenticationManager.init(tokenInfo,
            object : FingerprintAuthenticationManager.Callback {
                // Both cancellation and missing fingerprint hardware fall back to the signing
                // screen, so the user can still sign.
                override fun onFingerprintCanceled() {
                    navigateToSigningScreen()
                }

                override fun onFingerprintNotAvailable() {
                    navigateToSigningScreen()
                }

                override fun onFingerprintAuthenticated(pin: String) {
                    view.showLoader()

                    tokenSigningHandler.calculateSepaPaymentSignature(
                        pin,
                        Money(paymentOrder.currencyAmount),
                        accountNumber.toString()
                    ) { result ->
                        paymentOrder.signRespon = result?.toInt() ?: 0
                        processOrder()
                    }
                }
            }, 3)
    }

    private fun navigateToSigningScreen() {
        // Writes the captured action back, because the signing screen receives and submits this
        // same order object.
        paymentOrder.action = paymentAction

        view.navigateToSigning(paymentOrder)
    }

    /**
     * Failures are only logged, so the recipient country stays unset and the view is not told.
     */
    private fun fetchCountries() {
        val body = InternationalDialingCodesRequest()

        countriesInteractor.execute(body)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : SingleObserver<InternationalDialingCodesResponse> {
                override fun onSuccess(internationalCodeResponse: InternationalDialingCodesResponse) {

                    countryCodeList = internationalCodeResponse.dialingCodes
                    countryCodeList.forEach {
                        if (it.equals(COUNTRY_CODE_CROATIA)) {
                            countryCodeList.remove(it)
                            countryCodeList.add(0, it)
                        }
                    }

                    // Names are built in the same order as countryCodeList, so each name lines up
                    // by index with its code for mapCountryCodes.
                    countryNames = mutableListOf()
                    countryCodeList.forEach {
                        countryNames.add(it.nameCroatian)
                    }

                    // The resolved name is written into the order so that it is part of the later
                    // submission, as well as shown.
                    val recipientCountry = getCountryFromCountryCode(paymentOrder.receipentCountryCode)
                    paymentOrder.receipientCountry = recipientCountry

                    view.showRecipientCountry(recipientCountry)
                }

                override fun onSubscribe(d: Disposable) {
                    //Nothing to do
                }

                override fun onError(e: Throwable) {
                    Timber.e(e.message)
                }
            })
    }

    /**
     * Returns an empty string when no entry matches. All entries are scanned and the last match
     * wins. For example, an entry with code "385" gives 385 and matches a recipient code of 385. A
     * non-numeric code makes toInt throw.
     */
    private fun getCountryFromCountryCode(countryCode: Int): String {
        var result = ""

        mapCountryCodes().forEach { entry ->
            if (entry.key.countryCode.toInt() == countryCode) {
                result = entry.value
            }
        }

        return result
    }

    private fun mapCountryCodes(): Map<InternationalDialingCode, String> {
        // zip stops at the shorter list, and toMap keeps the last name for duplicate keys.
        return countryCodeList.zip(countryNames).toMap()
    }

    companion object {

        /**
         * fetchCountries compares each dialing-code entry with this value when deciding whether to
         * move an entry to the front.
         */
        const val COUNTRY_CODE_CROATIA = "385"

    }
}
