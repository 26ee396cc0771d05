/*
 * Presenter for the SEPA payment details screen. init stores the order response, rebuilds its
 * payment covers, loads dialing codes in the background, loads paying accounts, renders the data
 * and picks the menu options. init must run before any other method, because the lateinit fields
 * are set there. Each user action edits the one shared response object in place, then navigates,
 * opens the fingerprint or signing flow, or sends the order through an interactor. Network calls
 * subscribe on the IO scheduler and deliver results on the callback scheduler. cancel() stops
 * tracked work.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa

import android.content.Context

import co.taltevio.presenters.model.Money

import com.taltevio.erste.R
import com.taltevio.erste.data.interactors.contact.FetchInternationalDialingCodesInteractor
import com.taltevio.erste.data.interactors.sepa.IntPaymentOrderTemplateInteractor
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
import com.taltevio.erste.ui.payments.OrderType
import com.taltevio.erste.ui.payments.PaymentState
import com.taltevio.erste.ui.payments.PaymentStatus
import com.taltevio.erste.ui.payments.corporate.SepaPaymentDetailsDataRenderer
import com.taltevio.erste.ui.payments.corporate.create.sepa.CreateIntPaymentOrderTemplateMapper
import com.taltevio.erste.ui.payments.corporate.create.sepa.CreateIntPaymentOrderTemplateRequest
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaPaymentTransactionDetailsRequest
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaTransactionItem
import com.taltevio.erste.ui.payments.list.OrderFlag
import com.taltevio.erste.ui.payments.list.PaymentsType
import com.taltevio.erste.ui.payments.mapper.IntPaymentOrderTemplateMapper
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateRequest
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.payments.model.PaymentCoverUI
import com.taltevio.erste.ui.shared.utils.AccountUtils
import com.taltevio.erste.ui.shared.utils.CurrencyUtils
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.enums.SignPeriod
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.handlers.login.LoginMethod
import com.taltevio.smartbanking.helpers.AccountHelper
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.model.PaymentItem

import hr.taltevio.data.core.Store

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleObserver

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import timber.log.Timber
import javax.inject.Inject

class SepaPaymentDetailsPresenter @Inject constructor(

    @IO
    private val ioScheduler: Scheduler,
    @Callback
    private val callbackScheduler: Scheduler,
    private val view: SepaPaymentDetailsMvp.View,
    private val dataRenderer: SepaPaymentDetailsDataRenderer,
    private val sessionHandler: SessionHandler,
    private val tokenManager: TokenManager,
    private val tokenSigningHandler: TokenSigningHandler,
    private val fingerprintAuthenticationManager: FingerprintAuthenticationManager,
    private val countriesInteractor: FetchInternationalDialingCodesInteractor,
    private val signingInteractor: SepaPaymentSigningInteractor,
    private val paymentOrderInteractor: IntPaymentOrderTemplateInteractor

) : SepaPaymentDetailsMvp.Presenter {

    // region Variables
    private lateinit var paymentType: PaymentsType
    /**
     * Set by initRequestAndResponse; reading it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var transactionsRequest: SepaPaymentTransactionDetailsRequest
    private lateinit var request: IntPaymentOrderTemplateRequest
    /**
     * Shared mutable order that every action edits and passes on, so fields set by one action
     * (action, state, orderType, paymentCover) stay set for the next.
     */
    private lateinit var response: IntPaymentOrderTemplateResponse
    /**
     * Paired by index with countryNames and filled only by a successful fetchCountries; until then
     * both lists are empty.
     */
    private var countryCodeList: MutableList<InternationalDialingCode> = mutableListOf()
    private var countryNames: MutableList<String> = mutableListOf()

    private lateinit var item: SepaTransactionItem
    /**
     * Holds the payer cover account number set in initRequestAndResponse and again in
     * signWithToken; it is turned into a string to look up accounts and account names.
     */
    private var accountNumber = 0
    private lateinit var accounts: Store<Account>

    /**
     * Only processPaymentOrder adds its subscription here, so cancel() stops delivery of that
     * result.
     */
    private val compositeDisposable = CompositeDisposable()
    // endregion Variables

    companion object {
        // Compared with response.recall in processPaymentOrder; any other value shows the "return
        // not possible" dialog.
        private const val FUNDS_RETURN_POSSIBLE = 1
    }

    // region Helper methods
    private fun mapCountryCodes(): Map<InternationalDialingCode, String> {
        // zip pairs entries by index and drops extras from the longer list; toMap keeps the last
        // name when two codes are equal keys.
        return countryCodeList.zip(countryNames).toMap()
    }

    /**
     * Used as the last fallback in initMenu, so this covers any listing type not matched earlier.
     */
    private fun canCancelAnnouncedPayment(paymentItem: SepaTransactionItem) =
        paymentItem.transStatus == PaymentItem.Status.SIGNED.key

    /**
     * Scans every entry without stopping, so the last match wins; returns "" if nothing matches or
     * the lists are still empty. parseInt ignores leading zeros, so "049" matches 49, and it
     * throws NumberFormatException for non-numeric codes.
     */
    private fun getCountryFromCountryCode(code: Int): String {
        var country = ""
        val map = mapCountryCodes()
        for ((key, value) in map) {
            val countryCode = key.countryCode
            if (Integer.parseInt(countryCode) == code) {
                country = value
            }
        }
        return country
    }

    // Account number of the first payment cover; throws when there is none
    private fun getPayerAccNumber(paymentOrder: IntPaymentOrderTemplateResponse): Int {
        for (cover in paymentOrder.paymentCover) {
            return cover.payerCoverAccountNumber
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Shows the loader, which onSuccess and onError hide again.
     */
    private fun processPaymentOrder(request: CreateIntPaymentOrderTemplateRequest) {
        val paymentOrderRequest =
            CreateIntPaymentOrderTemplateMapper.asCreatePaymentOrderTemplateRequest(request)
        view.showLoader()
        paymentOrderInteractor.execute(paymentOrderRequest)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : SingleObserver<SepaPaymentOrderTemplateResponse> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(response: SepaPaymentOrderTemplateResponse) {
                    view.hideLoader()

                    // Prefers the paying account whose number equals accountNumber as text;
                    // otherwise the first stored account is used, and the !! below throws if that
                    // lookup also yields null.
                    val account =
                        accounts.findFirst { it.accountNumber == accountNumber.toString() }
                            ?: accounts.first()

                    // Only a recall value equal to FUNDS_RETURN_POSSIBLE shows the mapped order
                    // together with the account.
                    when (response.recall) {
                        FUNDS_RETURN_POSSIBLE -> {
                            view.showPaymentData(
                                CreateIntPaymentOrderTemplateMapper.asCreatePaymentOrderTemplateResponse(
                                    response
                                ), account!!
                            )
                        }
                        else -> {
                            view.showReturnFundsNotPossibleDialog(response.outOrderMesage)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    view.hideLoader()
                    view.showError(ErrorResponse.parseError(e))
                }
            })
    }

    /**
     * Builds a fresh two-item list. Index 0 carries the amount and currency; index 1 has the same
     * currency and account, with its first three fields null. Example: amount 250.00, currency C
     * and first cover account 1001 give [(250.00, C, 1001), (null, null, null, C, 1001)]. The
     * input needs at least one cover or getPayerAccNumber throws. Replacing the list means
     * repeated calls do not grow it.
     */
    private fun createPaymentCoverList(paymentOrder: IntPaymentOrderTemplateResponse): MutableList<PaymentCoverUI> {
        val paymentCover = mutableListOf<PaymentCoverUI>()

        val fee = PaymentCoverUI(
            payerCoverAmount = paymentOrder.currencyAmount,
            payerCoverAccountCurrency = paymentOrder.paymentCurrencyCode,
            payerCoverAccountNumber = getPayerAccNumber(paymentOrder)
        )

        val cover = PaymentCoverUI(
            null,
            null,
            null,
            payerCoverAccountCurrency = paymentOrder.paymentCurrencyCode,
            payerCoverAccountNumber = getPayerAccNumber(paymentOrder)
        )

        paymentCover.add(0, fee)
        paymentCover.add(1, cover)

        return paymentCover
    }

    /**
     * Covers are rebuilt from the response field, not from the argument, before mapping. On
     * success the screen shows outOrderMesage, or "" if it is null, and exits. Callers show the
     * loader first; only the callbacks hide it.
     */
    private fun processSigning(request: IntPaymentOrderTemplateRequest) {
        request.paymentCover = createPaymentCoverList(response)
        val orderRequest = IntPaymentOrderTemplateMapper.asPaymentOrderTemplateRequest(request)
        signingInteractor.execute(orderRequest)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : SingleObserver<SepaPaymentOrderTemplateResponse> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(response: SepaPaymentOrderTemplateResponse) {
                    view.hideLoader()
                    view.showSuccessMessageAndExit(response.outOrderMesage ?: "")
                }

                override fun onError(e: Throwable) {
                    view.hideLoader()
                    view.showError(ErrorResponse.parseError(e))
                }
            })
    }

    /**
     * Passes the response with whatever fields the caller just set.
     */
    private fun navigateToPaymentSigningScreen() {
        view.navigateToPaymentSigning(response)
    }

    /**
     * Returns the paying accounts if there are any, else an empty Store, so later lookups always
     * get a Store.
     */
    private fun initAccount(): Store<Account> {
        val messageDetails = AccountUtils.getPayingAccounts(null)

        return if (messageDetails.size() > 0) {
            messageDetails
        } else {
            Store()
        }
    }

    /**
     * Called before signing. signWithToken then rebuilds the covers, putting the amount back on
     * the first cover.
     */
    private fun setNullPayerCoverAmount() {
        for (paymentCover in response.paymentCover) {
            paymentCover.payerCoverAmount = null
        }
    }

    /**
     * Order matters: take the account from the first cover, rebuild the covers, then start
     * fingerprint authentication. A successful fingerprint yields the PIN for the signature.
     * Without a fingerprint, or when it is cancelled, the user goes to the manual signing screen.
     */
    private fun signWithToken() {
        val account = getPayerAccNumber(response)
        accountNumber = account
        response.paymentCover = createPaymentCoverList(response)

        // blockingGet waits on the calling thread until the current token is emitted.
        fingerprintAuthenticationManager.init(
            tokenManager.currentToken.blockingGet(),
            object : FingerprintAuthenticationManager.Callback {

                override fun onFingerprintAuthenticated(pin: String) {
                    view.showLoader()
                    // The signature is computed from the PIN, the amount and the payer account.
                    // Its callback parses the text with toInt, which throws NumberFormatException
                    // for non-digit text, and stores it in signRespon before sending.
                    tokenSigningHandler.calculateSepaPaymentSignature(
                        pin,
                        Money(response.currencyAmount),
                        accountNumber.toString()
                    ) { signature: String ->
                        response.signRespon = signature.toInt()
                        val request =
                            with(IntPaymentOrderTemplateMapper) { response.asIntPaymentOrderTemplateRequest() }
                        processSigning(request)
                    }
                }

                override fun onFingerprintNotAvailable() {
                    navigateToPaymentSigningScreen()
                }

                override fun onFingerprintCanceled() {
                    navigateToPaymentSigningScreen()
                }
            },
            3
        )
    }

    /**
     * Checks run in order and the first match returns, so precedence matters. A NOT_OK mark counts
     * only when no listing type is given. An EXECUTED status wins even on an unsigned listing.
     * Example: SIGNED with no pain file shows cancel and edit. SIGNED with a pain file but not
     * instant falls through to canCancelAnnouncedPayment.
     */
    private fun initMenu(paymentsType: PaymentsType?, paymentItem: SepaTransactionItem) {
        val isExecuted =
            paymentsType == PaymentsType.EXECUTED || paymentItem.transStatus == PaymentStatus.EXECUTED.key
        val isInAnnouncement =
            paymentsType == PaymentsType.IN_ANNOUNCEMENT || paymentsType == PaymentsType.IN_ANNOUNCEMENT_CORPORATE
        val isUnsigned =
            paymentsType == PaymentsType.UNSIGNED || paymentItem.transStatus == PaymentItem.Status.UNSIGNED.key
        val isSigned = paymentsType == PaymentsType.SIGNED
        val isIp = isPaymentIp(paymentItem)
        // Null and empty both count as no generated pain file.
        val hasGeneratedPainFile = paymentItem.painFile.isNotNullOrEmpty()

        //region NOT OK
        if (paymentsType == null && paymentItem.orderMark == OrderFlag.NOT_OK.key) {
            view.showEditPaymentOption(true)
            view.showCancelPaymentOption()
            return
        }
        //endregion

        //region EXECUTED
        if (isExecuted) {
            view.showSendMailReceiptOption()
            if (paymentItem.service == 8) {
                view.hideReturnFundsOption()
            } else {
                view.showReturnFundsOption()
            }
            return
        }
        //endregion

        //region IN ANNOUNCEMENT
        if (isInAnnouncement && !isIp) {
            view.showSendMailReceiptOption()
            if (paymentItem.service == 8) {
                view.hideCancelPaymentOption()
            } else {
                view.showCancelPaymentOption()
            }
            return
        }

        if (isInAnnouncement && isIp) {
            view.showSendMailReceiptOption()
            return
        }
        //endregion

        //region UNSIGNED
        if (isUnsigned) {
            // Signing is offered only with sign/execute permission and when the order mark is not
            // ALREADY_SIGNED_CHECKED_CHECKBOX; edit and cancel are shown either way.
            val isGranted = sessionHandler.clientInfo.hasSignExecutePermission()
            if (isGranted &&
                paymentItem.orderMark != OrderFlag.ALREADY_SIGNED_CHECKED_CHECKBOX.key
            ) {
                view.showSigningOption()
            }
            view.showEditPaymentOption(true)
            view.showCancelPaymentOption()
            return
        }
        //endregion

        //region SIGNED
        if (isSigned && !hasGeneratedPainFile) {
            view.showCancelPaymentOption()
            view.showEditPaymentOption(true)
            return
        }

        // Same options as above, but false is passed to the edit option.
        if (isSigned && hasGeneratedPainFile && isIp) {
            view.showEditPaymentOption(false)
            view.showCancelPaymentOption()
            return
        }

        if (canCancelAnnouncedPayment(paymentItem)) {
            view.showCancelPaymentOption()
        }
        //endregion
    }

    /**
     * Exact, case-sensitive match on the instant-payment type text.
     */
    private fun isPaymentIp(paymentItem: SepaTransactionItem): Boolean {
        return paymentItem.orderTypeIP == "INSTANT_PAYMENT_OUT"
    }

    /**
     * Must run after initRequestAndResponse, because it reads accountNumber. The closed-account
     * title is the fallback name. If the user is not logged in, session expiry is shown and
     * nothing is rendered. A null client or client name renders as "".
     */
    private fun initData(context: Context) {
        val accountName: String
        try {
            accountName = AccountHelper.getAccountNameByNumberOrDefault(
                accountNumber.toString(),
                context.getString(R.string.closed_account_info_title)
            )
        } catch (e: UserNotLoggedInException) {
            view.showSessionExpired()
            return
        }

        val clientInfo = sessionHandler.clientInfo
        if (clientInfo != null) {
            val username = clientInfo.clientName ?: ""
            dataRenderer.render(username, response, accountName)
        } else {
            dataRenderer.render("", response, accountName)
        }
    }

    /**
     * A new empty request is created on each call. The loop leaves the last cover's account; both
     * rebuilt covers hold the same account, so this equals the first cover's.
     */
    private fun initRequestAndResponse(
        transactionsRequest: SepaPaymentTransactionDetailsRequest,
        response: IntPaymentOrderTemplateResponse
    ) {
        this.transactionsRequest = transactionsRequest
        this.request = IntPaymentOrderTemplateRequest()
        this.response = response

        response.paymentCover = createPaymentCoverList(response)

        for (cover in response.paymentCover) {
            accountNumber = cover.payerCoverAccountNumber
        }
    }

    /**
     * Runs in the background, so its result arrives after init has rendered; the recipient country
     * is shown separately through showRecipientCountry and saved on the response. On error the
     * failure is only logged and both lists stay as they were.
     */
    private fun fetchCountries() {
        countriesInteractor.execute(InternationalDialingCodesRequest())
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : SingleObserver<InternationalDialingCodesResponse> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onSuccess(response: InternationalDialingCodesResponse) {
                    countryCodeList = response.dialingCodes
                    for (code in countryCodeList) {
                        if (code.equals("385")) {
                            countryCodeList.remove(code)
                            countryCodeList.add(0, code)
                        }
                    }
                    // Rebuilt after the reordering so each name sits at the same index as its
                    // code, which mapCountryCodes relies on.
                    countryNames = mutableListOf()
                    for (code in countryCodeList) {
                        countryNames.add(code.nameCroatian)
                    }
                    val recipientCountry =
                        getCountryFromCountryCode(this@SepaPaymentDetailsPresenter.response.receipentCountryCode)
                    view.showRecipientCountry(recipientCountry)
                    this@SepaPaymentDetailsPresenter.response.receipientCountry = recipientCountry
                }

                override fun onError(e: Throwable) {
                    Timber.e(e.message)
                }
            })
    }
    // endregion Helper methods

    override fun init(
        transactionsRequest: SepaPaymentTransactionDetailsRequest,
        response: IntPaymentOrderTemplateResponse,
        item: SepaTransactionItem,
        type: PaymentsType,
        context: Context
    ) {
        // initRequestAndResponse must come first, since the country callback, initData and
        // initMenu read response or accountNumber. accounts must be set before onDownloadPdf or
        // processPaymentOrder use it.
        this.item = item
        this.paymentType = type
        initRequestAndResponse(transactionsRequest, response)
        fetchCountries()
        accounts = initAccount()
        initData(context)
        initMenu(type, item)
    }

    /**
     * Without client info only session expiry is shown. The PDF model gets countryCodeList as it
     * is now, which is empty if the fetch has not finished.
     */
    override fun onDownloadPdf(paymentStatus: String) {
        val clientInfo = sessionHandler.clientInfo
        if (clientInfo == null) {
            view.showSessionExpired()
            return
        }

        val receiptModel = SepaPaymentPdfMapper.toSepaPaymentConfirmationPdfModel(
            item,
            response,
            countryCodeList,
            accounts,
            accountNumber,
            clientInfo,
            paymentStatus
        )
        view.navigateToDownloadPdf(receiptModel)
    }

    /**
     * The template and ENTER values stay on the shared response after navigating.
     */
    override fun onCreateNewTemplate() {
        response.orderType = OrderType.TEMPLATES.key
        response.action = ActionOrder.ENTER.key
        view.navigateToTemplateCreation(response)
    }

    /**
     * The session check comes first, so clientInfo is read only for a session in progress.
     */
    override fun onCreateNewPayment() {
        if (!sessionHandler.isSessionInProgress) {
            view.showSessionExpired()
            return
        }
        val hasCreatePaymentsPermission = sessionHandler.clientInfo.canCreateNewPayment()
        if (hasCreatePaymentsPermission) {
            response.action = ActionOrder.ENTER.key
            view.navigateToPaymentCreation(response)
        } else {
            view.showPermissionNotGrantedError()
        }
    }

    /**
     * Only asks for confirmation; onCancelPaymentConfirmed later uses the paymentType stored by
     * init, not this argument.
     */
    override fun onCancelPayment(paymentType: PaymentsType) {
        view.showCancelPaymentConfirmation(paymentType)
    }

    /**
     * A corporate announced payment is sent as RETURN_ASSETS and any other type as CANCEL, both in
     * CONFIRM state through processSigning, which hides the loader.
     */
    override fun onCancelPaymentConfirmed() {
        view.showLoader()
        if (paymentType == PaymentsType.IN_ANNOUNCEMENT_CORPORATE) {
            response.action = ActionOrder.RETURN_ASSETS.key
        } else {
            response.action = ActionOrder.CANCEL.key
        }
        response.orderType = OrderType.PAYMENT_ORDER.key
        response.state = PaymentState.CONFIRM.key
        val request = with(IntPaymentOrderTemplateMapper) { response.asIntPaymentOrderTemplateRequest() }
        processSigning(request)
    }

    /**
     * Asks for an e-mailed confirmation with a PRINT action in CHECK state through the signing
     * interactor. Unlike processSigning, it keeps the current covers and shows an info message
     * instead of exiting.
     */
    override fun onSendMailReceipt() {
        response.emailTransConfirm = true
        response.action = ActionOrder.PRINT.key
        response.orderType = OrderType.PAYMENT_ORDER.key
        response.state = PaymentState.CHECK.key
        val request =
            with(IntPaymentOrderTemplateMapper) { response.asIntPaymentOrderTemplateRequest() }
        val orderRequest = IntPaymentOrderTemplateMapper.asPaymentOrderTemplateRequest(request)
        (signingInteractor.execute(orderRequest) as Single<SepaPaymentOrderTemplateResponse>)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : SingleObserver<SepaPaymentOrderTemplateResponse> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(response: SepaPaymentOrderTemplateResponse) {
                    view.hideLoader()
                    view.showMessage(response.outOrderMesage ?: "", DialogType.INFO)
                }

                override fun onError(e: Throwable) {
                    view.hideLoader()
                    view.showError(ErrorResponse.parseError(e))
                }
            })
    }

    /**
     * Prepares the order for an immediate single verification and copies the whitelist value. It
     * clears cover amounts, then signs by fingerprint for mobile-token logins and otherwise opens
     * the signing screen.
     */
    override fun onSignPayment() {
        response.outPaymentValutation = 0
        response.signPeriod = SignPeriod.NOW.key
        response.signRespon = response.signRespon
        response.state = PaymentState.CONFIRM.key
        response.action = ActionOrder.VERIFY_SINGLE.key
        response.outWhiteListOpc = response.whiteListSet
        setNullPayerCoverAmount()

        val loginMethod = sessionHandler.loginMethod
        if (loginMethod == LoginMethod.MOBILE_TOKEN) {
            signWithToken()
        } else {
            navigateToPaymentSigningScreen()
        }
    }

    override fun onEditPayment() {
        response.orderType = OrderType.PAYMENT_ORDER.key
        response.action = ActionOrder.EDIT.key
        view.navigateToPaymentCreation(response)
    }

    /**
     * clear() ends tracked subscriptions but keeps the container usable. The token handler stops
     * any signature still being computed.
     */
    override fun cancel() {
        compositeDisposable.clear()
        tokenSigningHandler.cancel()
    }

    /**
     * Copies recipient, reference, cover and transaction keys from the response into a new
     * request. The client supplies the account name. The request is in CHECK state with a
     * RETURN_ASSETS action, default sign period and signRespon 0, and processPaymentOrder sends
     * it.
     */
    override fun initiateReturnFundsRequest(client: Client, paymentType: PaymentsType) {
        view.showLoader()
        val defaultRequest = CreateIntPaymentOrderTemplateRequest()
        defaultRequest.currencyAmount = response.currencyAmount
        defaultRequest.accountName = client.name
        defaultRequest.paymentCurrencyCode = response.paymentCurrencyCode
        defaultRequest.recipientBankName = response.receipentBankName
        defaultRequest.paymentCurrencyCode =
            if (defaultRequest.paymentCurrencyCode.toString() == "191") Integer.parseInt(
                "191"
            ) else Integer.parseInt("978")

        // This last assignment decides the currency code that is sent: the default currency number
        // parsed to Int, which throws NumberFormatException if it is not numeric.
        defaultRequest.paymentCurrencyCode =
            Integer.parseInt(CurrencyUtils.getDefaultCurrency().currencyNumber)
        defaultRequest.receipientAccount = response.receipientAccount
        defaultRequest.receipentBankBIC = response.receipentBankBIC
        defaultRequest.paymentRefNo = response.paymentRefNo
        defaultRequest.paymentMode = response.paymentMode
        defaultRequest.receipentCountryCode = response.receipentCountryCode
        defaultRequest.receipentBankCountryCode = response.receipentBankCountryCode
        defaultRequest.paymentPurposeCode = response.paymentPurposeCode
        defaultRequest.executionDate = response.executionDate
        defaultRequest.paymentCover = response.paymentCover
        defaultRequest.orderType = OrderType.PAYMENT_ORDER.key
        defaultRequest.orderTypeIP = response.orderTypeInstantPayment
        defaultRequest.state = PaymentState.CHECK.key
        defaultRequest.action = ActionOrder.RETURN_ASSETS.key
        defaultRequest.transactionKey1 = response.transactionKey1
        defaultRequest.transactionKey2 = response.transactionKey2
        defaultRequest.signPeriod = SignPeriod.DEFAULT.key
        defaultRequest.signRespon = 0
        defaultRequest.receipientLeiNumber = response.receipientLeiNumber

        processPaymentOrder(defaultRequest)
    }
}
