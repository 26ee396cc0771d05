/*
 * Drives the details screen for one national corporate payment. init stores the request/response
 * pair, renders it, chooses which actions the menu offers from the list type and the item's
 * status, and takes the first paying domestic account as payer. User actions then lead either to
 * navigation (new payment, edit, template, signing screen) or to network calls (cancel, email
 * receipt, return of funds, token signing). Each call's listener hides the loader and passes an
 * error or a result to the view. The lateinit fields request, response and paymentOrder are set
 * only in init, so every handler that reads them needs init to have run first.
 */
package com.taltevio.erste.ui.payments.corporate.details.national

import com.taltevio.erste.data.interactors.corporate.CreateCorporatePaymentInteractor
import com.taltevio.erste.data.interactors.payments.PaymentOrderInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler
import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.data.utils.StringUtils
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager
import com.taltevio.erste.ui.payments.corporate.InstantPaymentStatus
import com.taltevio.erste.ui.payments.corporate.NationalPaymentDetailsDataRenderer
import com.taltevio.erste.ui.payments.corporate.VopStatus
import com.taltevio.erste.ui.payments.list.PaymentsType
import com.taltevio.erste.ui.shared.utils.AccountUtils
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.enums.Bool
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.handlers.login.LoginMethod
import com.taltevio.smartbanking.helpers.AccountHelper
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.mvp.listeners.CorporatePaymentListener
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.corporate.CorporateHubAdditionalActivity
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem
import com.taltevio.smartbanking.retrofit.model.PaymentItem
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest

import hr.taltevio.data.core.Store
import hr.taltevio.data.errors.Error

import java.util.ArrayList

import org.joda.time.DateTime
import javax.inject.Inject

/**
 * All results and navigation go to the injected view. The interactors, token handlers and
 * fingerprint manager do the network and signing work.
 */
class NationalPaymentDetailsPresenter @Inject constructor(
    private val view: NationalPaymentDetailsMvp.View,
    private val dataRenderer: NationalPaymentDetailsDataRenderer,
    private val sessionHandler: SessionHandler,
    private val paymentOrderInteractor: PaymentOrderInteractor,
    private var corporatePaymentInteractor: CreateCorporatePaymentInteractor,
    private val tokenManager: TokenManager,
    private val tokenSigningHandler: TokenSigningHandler,
    private val fingerprintAuthenticationManager: FingerprintAuthenticationManager,
    private var preferences: Preferences
) : NationalPaymentDetailsMvp.Presenter {

    /**
     * Created fresh in init, and init may set its payer account. initiateReturnFundsRequest then
     * fills it, so a second return request reuses and overwrites the same object.
     */
    private lateinit var paymentOrder: PaymentOrder
    /**
     * The request passed to init, after initRequestAndResponse has copied the real creditor and
     * address into it. The delete, email and signing calls all reuse it.
     */
    private lateinit var request: PaymentOrderDetailsRequest
    /**
     * The response passed to init. Its amount currency has been replaced by the request's before
     * it is stored here.
     */
    private lateinit var response: CorporatePaymentItem

    /**
     * Shared by deletion and by token signing of an existing order. Both end by showing the
     * server's head message and leaving the screen.
     */
    private val paymentOrderInteractorListener = object : ResponseListener<CorporatePaymentItem> {

        override fun fail(errors: ArrayList<Error>) {
            view.hideLoader()
            view.showError(errors)
        }

        override fun success(response: CorporatePaymentItem) {
            view.hideLoader()
            view.showSuccessMessageAndExit(response.head.message)
        }
    }

    /**
     * Receives the result of a return-funds request. On success the view shows the returned item,
     * not the original one.
     */
    private val paymentVerificationListener = object : CorporatePaymentListener {

        override fun error(errors: ArrayList<Error>) {
            view.hideLoader()
            view.showError(errors)
        }

        override fun success(request: PaymentOrderDetailsRequest, response: CorporatePaymentItem) {
            view.hideLoader()
            // The returned payer account number is looked up among the local accounts, and the
            // item then shows that account's IBAN in its place.
            var account: Account = AccountHelper.getAccountByNumber(response.payerAccountNumber)
            response.payerAccountNumber = account.iban
            view.showPaymentData(response)
        }
    }

    /**
     * The order matters here. paymentOrder must exist before processPayerAccount writes to it, and
     * initRequestAndResponse must run before showData, because render reads the stored pair.
     */
    override fun init(request: PaymentOrderDetailsRequest, response: CorporatePaymentItem, paymentItem: PaymentItem, type: Int, shouldShowVopMessage: Boolean, fromFiles: Boolean) {
        paymentOrder = PaymentOrder()
        initRequestAndResponse(request, response)
        showData(paymentItem, shouldShowVopMessage, fromFiles)
        initMenu(type, paymentItem)
        var data = getPayingAccounts()
        // An empty store leaves the payer account unset. That includes the case where
        // getPayingAccounts returned one after a session-expired error.
        if (data.size() > 0) {
            processPayerAccount(data.get(0))
        }
    }

    /**
     * Stops a pending token signature and detaches the interactor callbacks, so their listeners no
     * longer reach the view.
     */
    override fun cancel() {
        tokenSigningHandler.cancel()
        paymentOrderInteractor.cancelCallbacks()
    }

    /**
     * The session is checked first, then the client's permission. The new payment is prefilled
     * from the displayed response.
     */
    override fun onCreateNewPayment() {
        if (sessionHandler.isSessionInProgress()) {
            if (sessionHandler.clientInfo.canCreateNewPayment()) {
                view.navigateToPaymentCreation(response.toPaymentOrder())
            } else {
                view.showPermissionNotGrantedError()
            }
        } else {
            view.showSessionExpired()
        }
    }

    /**
     * Unlike onCreateNewPayment, this runs no session or permission check. The edit flag marks the
     * converted order as a change to this payment.
     */
    override fun onEditPayment() {
        val paymentOrder = response.toPaymentOrder()
        paymentOrder.setEdit(true)
        view.navigateToPaymentCreation(paymentOrder)
    }

    override fun onCreateNewTemplate() {
        view.navigateToTemplateCreation(response)
    }

    /**
     * Builds a payment that returns the shown amount. The original debtor becomes the real
     * creditor, and the response's iban becomes the recipient account. The payer account comes
     * from the response and overwrites the one set in init.
     */
    override fun initiateReturnFundsRequest(client: Client, paymentType: Int) {
        view.showLoader()
        val amount = this.response.amount
        paymentOrder.setPayerAmount(amount)

        // Only an exact "HRK" gets "191". Any other currency value, null included, gets "978".
        // Both strings are later parsed as integers in createPaymentOrderRequest.
        if (amount.currency == "HRK") {
            paymentOrder.setPayerCurrencyNumber("191")
        } else {
            paymentOrder.setPayerCurrencyNumber("978")
        }
        paymentOrder.setRecipientAccountNumber(response.iban)
        paymentOrder.setRealCreditor(response.debtor)
        paymentOrder.setStatus(PaymentItem.Status.EXECUTED)
        paymentOrder.setPayerAccountNumber(response.payerAccountNumber)
        paymentOrder.setPayerReferenceCode(response.debitModel)
        paymentOrder.setPayerReferenceNumber(response.debitReferenceNumber)
        paymentOrder.setRecipientName(response.recipient)
        paymentOrder.setRecipientAddress(response.realCreditorAddress)
        paymentOrder.setRecipientReferenceCode(response.demandModel)
        paymentOrder.setRecipientReferenceNumber(response.demandReferenceNumber)
        paymentOrder.setDescription(response.description)
        // Only the client's email choice and name are supplied. The purpose code, email flag and
        // payer name are then read back from this object.
        val data = CorporateHubAdditionalActivity.AdditionalData(
            null,
            client.sendEmail(),
            client.name
        )
        paymentOrder.setPurposeCode(data.purposeCode)
        paymentOrder.setSendEmail(data.isEmailReceipt)
        paymentOrder.setPayerName(data.payer)
        // The date comes from the response's currency date. createPaymentOrderRequest later
        // formats it as eight digits: year, month, day.
        paymentOrder.setDate(DateTime(response.currencyDate))
        paymentOrder.setLanguageId(preferences.currentLanguage.id.toString())
        paymentOrder.setLeiRecipientNumber(response.leiRecipientNumber)
        paymentOrder.setOrderTypeInstantPayments(response.orderTypeIP)

        // The verification listener gets the result. It hides the loader that was shown at the
        // start of this method.
        corporatePaymentInteractor.processPaymentOrder(createPaymentOrderRequest(client, paymentOrder), paymentVerificationListener)
    }

    override fun onCancelPayment() {
        view.showCancelPaymentConfirmation()
    }

    /**
     * Deletion uses the stored request. On success the shared listener leaves the screen.
     */
    override fun onCancelPaymentConfirmed() {
        view.showLoader()
        paymentOrderInteractor.deletePaymentOrder(paymentOrderInteractorListener, request)
    }

    /**
     * Users who logged in with the mobile token sign on the device through fingerprint. Everyone
     * else goes to the separate signing screen.
     */
    override fun onSignPayment() {
        if (sessionHandler.loginMethod == LoginMethod.MOBILE_TOKEN) {
            signWithToken()
        } else {
            navigateToPaymentSigningScreen()
        }
    }

    /**
     * Unlike deletion, a successful receipt only shows an info dialog and keeps the screen open.
     */
    override fun onSendMailReceipt() {
        view.showLoader()
        val receiptListener = object : ResponseListener<CorporatePaymentItem> {
            override fun fail(errors: java.util.ArrayList<Error>) {
                view.hideLoader()
                view.showError(errors)
            }

            override fun success(response: CorporatePaymentItem) {
                view.hideLoader()
                view.showMessage(response.head.message, DialogType.INFO)
            }
        }
        paymentOrderInteractor.sendEmailConfirmation(receiptListener, request)
    }

    /**
     * Combines fields from the built order with fields from the stored response (transaction date
     * and time, vbdi). The action is always RETURN_ASSETS. Both recipientAccountNumber and iban
     * get the order's recipient account.
     */
    private fun createPaymentOrderRequest(client: Client, order: PaymentOrder): PaymentOrderDetailsRequest {
        val request = PaymentOrderDetailsRequest("0409")
        request.action = PaymentOrderDetailsRequest.ActionOrder.RETURN_ASSETS
        request.amount = order.payerAmount
        request.userType = client.userType
        request.userSocialNumber = client.matNumberUser
        request.clientType = client.clientType
        request.clientSocialNumber = client.matNumberClient
        request.payerAccountNumber = order.payerAccountNumber
        request.recipientAccountNumber = order.recipientAccountNumber
        request.iban = order.recipientAccountNumber
        request.debitModel = order.payerReferenceCode
        request.debitReferenceNumber = order.payerReferenceNumber
        request.demandModel = order.recipientReferenceCode
        request.demandReferenceNumber = order.recipientReferenceNumber
        request.description = order.description
        request.currencyDate = DateTime(order.date).toString("yyyyMMdd")
        request.transactionDate = response.transactionDate
        request.transactionTime = response.transactionTime
        request.setSendMail(if (order.isSendEmail()) Bool.YES else Bool.NO)
        request.templateId = order.templateId
        val payerCurrencyNumber = order.payerCurrencyNumber
        // Throws NumberFormatException if the string is not numeric. initiateReturnFundsRequest
        // sets it only to "191" or "978", which give 191 or 978.
        request.payerCurrencyNumber = Integer.parseInt(payerCurrencyNumber)
        request.demandBankVBDI = response.vbdi
        // The creditor name, address, purpose code and LEI fields are set only when present, so
        // empty values never overwrite the request's defaults.
        if (StringUtils.isNotEmpty(order.recipientName)) {
            request.setRealCreditor(order.recipientName)
        }
        if (StringUtils.isNotEmpty(order.recipientAddress)) {
            request.setCreditorAddress(order.recipientAddress)
        }
        if (order.purposeCode != null) {
            request.setPurposeCode(order.purposeCode)
        }
        if (order.shouldAddToWhitelist()) {
            request.setAddToWhitelistFlag()
        }
        if (StringUtils.isNotEmpty(order.leiRecipientNumber)) {
            request.leiRecipientNumber = order.leiRecipientNumber
        }
        request.leiPayerNumber = order.leiPayerNumber
        request.orderTypeInstantPayments = order.orderTypeInstantPayments
        return request
    }

    /**
     * If the user is not logged in, shows the session-expired message and returns an empty Store
     * instead of throwing.
     */
    private fun getPayingAccounts(): Store<Account> {
        try {
            return AccountUtils.getPayingDomesticAccounts(null)
        } catch (e: UserNotLoggedInException) {
            view.showSessionExpired()
        }
        return Store()
    }

    /**
     * True only for a signed item that has no third-party provider name.
     */
    private fun canCancelAnnouncedPayment(paymentItem: PaymentItem): Boolean {
        return (paymentItem?.thirdPartyProviderName.isNullOrEmpty() && paymentItem?.status == PaymentItem.Status.SIGNED)
    }

    /**
     * The branches are checked in order, and only the first match applies. For example, an item
     * listed under EXECUTED whose status is UNSIGNED matches canEdit, so it gets the receipt and
     * return-funds options and never the signing one. A signed item with a painId that is not an
     * instant payment skips both alreadySigned branches and reaches the last check.
     */
    private fun initMenu(type: Int, paymentItem: PaymentItem) {
        val canEdit = PaymentsType.EXECUTED.key == type || paymentItem.status == PaymentItem.Status.EXECUTED
        val canCancel =
            paymentItem.status == PaymentItem.Status.IN_ANNOUNCEMENT || type == PaymentsType.IN_ANNOUNCEMENT.key
        val canSign = type == PaymentsType.UNSIGNED.key || paymentItem.status == PaymentItem.Status.UNSIGNED
        val alreadySigned = type == PaymentsType.SIGNED.key
        val paymentIp = isPaymentIp(paymentItem)
        val notEmptyPainId = paymentItem.painId.isNotNullOrEmpty()

        if (canEdit) {
            view.showSendMailReceiptOption()
            // When psd2Payment equals 8, the return-funds option is hidden and only the receipt
            // option stays.
            if (paymentItem?.psd2Payment == 8) {
                view.hideReturnFundsOption()
            } else {
                view.showReturnFundsOption()
            }
        } else if (canCancel && !paymentIp) {
            view.showSendMailReceiptOption()
            if (paymentItem.psd2Payment == 8) {
                view.hideCancelPaymentOption()
            } else {
                view.showCancelPaymentOption()
            }
        } else if (canCancel && paymentIp) {
            view.showSendMailReceiptOption()
        } else if (canSign) {
            val clientInfo = sessionHandler.clientInfo
            // With no client info, the session-expired message replaces the edit and cancel
            // options.
            if (clientInfo != null) {
                if (clientInfo.hasSignExecutePermission()) {
                    // If orderFlag is ALREADY_SIGNED_CHECKED_CHECKBOX, no signing option is shown
                    // at all.
                    val showGreenCheckMark = (paymentItem.orderFlag != PaymentItem.OrderFlag.ALREADY_SIGNED_CHECKED_CHECKBOX)
                    // An instant payment that already has a painId gets the signing option with
                    // signing set to false.
                    val hasSigning = !(notEmptyPainId && paymentIp)
                    if (showGreenCheckMark) {
                        view.showSigningOption(hasSigning)
                    }
                }

                view.showEditPaymentOption(true)
                view.showCancelPaymentOption()
            } else {
                view.showSessionExpired()
            }
        } else if (alreadySigned && !notEmptyPainId) {
            view.showEditPaymentOption(true)
            view.showCancelPaymentOption()
        } else if (alreadySigned && notEmptyPainId && paymentIp) {
            view.showEditPaymentOption(false)
            view.showCancelPaymentOption()
        } else if (canCancelAnnouncedPayment(paymentItem)) {
            view.showCancelPaymentOption()
        }
    }

    /**
     * The response takes its amount currency from the request, and the request takes the real
     * creditor and creditor address from the response. Later calls send the request with these
     * values.
     */
    private fun initRequestAndResponse(request: PaymentOrderDetailsRequest, response: CorporatePaymentItem) {
        this.request = request
        response.amount.currency = request.amount.currency
        this.response = response
        this.request.setRealCreditor(response.realCreditor)
        this.request.setCreditorAddress(response.realCreditorAddress)
    }

    /**
     * An exact, case-sensitive comparison; a null orderType gives false. showData applies the same
     * string to response.orderTypeIP.
     */
    private fun isPaymentIp(paymentItem: PaymentItem): Boolean {
        return paymentItem.orderType == "INSTANT_PAYMENT_OUT"
    }

    private fun navigateToPaymentSigningScreen() {
        view.navigateToPaymentSigning(request, response)
    }

    /**
     * A null account stores an empty string, so the payer account number is never left null by
     * this path.
     */
    private fun processPayerAccount(account: Account?) {
        account?.let {
            paymentOrder.setPayerAccountNumber(it.accountNumber)
        } ?: run {
            paymentOrder.setPayerAccountNumber("")
        }
    }

    /**
     * Renders the stored pair first, then adds optional parts. These are the third-party provider,
     * a tip for unsigned items, the VOP status and the payment-type label.
     */
    private fun showData(paymentItem: PaymentItem, shouldShowVopMessage: Boolean, fromFiels: Boolean) {
        dataRenderer.render(request, response)

        if (paymentItem.thirdPartyProviderName.isNotNullOrEmpty()) {
            view.showThirdPartyProvider(paymentItem.thirdPartyProviderName?.trim().toString())
        }

        if (paymentItem.status == PaymentItem.Status.UNSIGNED) {
            paymentItem?.message?.let {
                if (it.isNotNullOrEmpty())
                    view.showTipMessage(paymentItem.message)
            }
        }

        // The VOP status appears only when requested, for signed or unsigned items, and when
        // partyNameMatch is non-empty. Any value that matches none of the known keys is shown as
        // ERROR.
        if (shouldShowVopMessage) {
            if (paymentItem.status == PaymentItem.Status.SIGNED || paymentItem.status == PaymentItem.Status.UNSIGNED) {
                val partyNameMatch = response.partyNameMatch
                if (partyNameMatch.isNotNullOrEmpty()) {
                    if (partyNameMatch == VopStatus.MATCH.key) {
                        view.showVopStatus(VopStatus.MATCH, "")
                    } else if (partyNameMatch == VopStatus.NO_MATCH.key) {
                        view.showVopStatus(VopStatus.NO_MATCH, "")
                    } else if (partyNameMatch == VopStatus.CLOSE_MATCH.key) {
                        // Only the close-match case passes text, and that text is partyNameMatch
                        // itself.
                        view.showVopStatus(VopStatus.CLOSE_MATCH, response.partyNameMatch)
                    } else if (partyNameMatch == VopStatus.UNAVAILABLE.key) {
                        view.showVopStatus(VopStatus.UNAVAILABLE, "")
                    } else {
                        view.showVopStatus(VopStatus.ERROR, "")
                    }
                }
            }
        }

        // initMenu runs after this in init and may call showSigningOption again for the same item.
        if (fromFiels) {
            if ("INSTANT_PAYMENT_OUT" == response.orderTypeIP) {
                view.showSigningOption(false)
            }
        }

        // The label depends only on orderTypeIP. Every value other than the instant string is
        // shown as an ordinary outgoing payment.
        if ("INSTANT_PAYMENT_OUT" == response.orderTypeIP) {
            view.showPaymentType(InstantPaymentStatus.INSTANT_PAYMENT_OUT.stringResId)
        } else {
            view.showPaymentType(InstantPaymentStatus.PAYMENT_OUT.stringResId)
        }
    }

    /**
     * blockingGet waits on the calling thread until the current token is available. A successful
     * fingerprint yields the PIN, which produces the signature. The signature is stored in
     * request.displayCardResponse before the existing order is signed. If fingerprint is canceled
     * or unavailable, the user goes to the signing screen.
     */
    private fun signWithToken() {
        fingerprintAuthenticationManager.init(
            tokenManager.getCurrentToken().blockingGet(),
            object : FingerprintAuthenticationManager.Callback {
                override fun onFingerprintAuthenticated(pin: String) {
                    view.showLoader()
                    tokenSigningHandler.calculateCorporatePaymentSignature(pin, request) {
                        request.displayCardResponse = it
                        paymentOrderInteractor.signExistingCorporatePaymentOrder(
                            paymentOrderInteractorListener,
                            request
                        )
                    }
                }

                override fun onFingerprintCanceled() {
                    navigateToPaymentSigningScreen()
                }

                override fun onFingerprintNotAvailable() {
                    navigateToPaymentSigningScreen()
                }
            }, 3
        )
    }
}
