/*
 * Decides in init how a transaction's details are obtained and rendered. Unflagged transactions
 * are shown straight from the TransactionModel. Flagged ones need an account and an active
 * session, and are then fetched through the interactor. A successful fetch is stored in
 * transactionDetails and then rendered by the three-argument showTransactionDetails. Both render
 * paths show the instant-payment timestamp when the details carry one, and otherwise show the
 * transaction's own formatted date. cancel disposes the CompositeDisposable that is also handed to
 * the fetch observer.
 */
package com.taltevio.erste.ui.accounts.transactions.details

import com.taltevio.erste.data.interactors.accounts.transactions.FetchTransactionDetailsInteractor
import com.taltevio.erste.data.models.accounts.transactions.TransactionDetailsRequest
import com.taltevio.erste.data.models.accounts.transactions.TransactionDetailsResponse
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.accounts.transactions.TransactionModel
import com.taltevio.smartbanking.enums.TransactionFlag
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.helpers.DateHelper
import com.taltevio.smartbanking.models.Account
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

/**
 * Transaction details presenter.
 *
 * @property view View interface.
 *
 * @property errorListener Error listener.
 * @property sessionHandler Main session handler.
 * @property ioScheduler Scheduler on which background operations are performed.
 * @property callbackScheduler Scheduler on which results are received.
 * @property compositeDisposable RxJava synchronisation utility for cancelling in-fly calls.
 * @property fetchTransactionDetailsInteractor Fetch Transaction Details interactor.
 */
class TransactionDetailsPresenter @Inject constructor(
    private val view: TransactionDetailsMvp.View,
    private val errorListener: BaseMvp.ErrorListener,
    private val sessionHandler: SessionHandler,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val compositeDisposable: CompositeDisposable,
    private val fetchTransactionDetailsInteractor: FetchTransactionDetailsInteractor
) : TransactionDetailsMvp.Presenter {

    /**
     * Represents fetched transaction details response.
     */
    override var transactionDetails: TransactionDetailsResponse? = null
        /**
         * Only the fetch success callback assigns this, so callers through the Mvp interface can
         * read it but not replace it.
         */
        private set

    /**
     * Fetches transaction details from the server.
     *
     * @param account Related account.
     * @param transaction Transaction.
     */
    private fun fetchTransactionDetails(account: Account, transaction: TransactionModel) {
        // The request identifies the transaction by the account number plus the transaction's
        // flag, order year and index.
        val parameters = TransactionDetailsRequest()
            .apply {
                setAccountNumber(account.accountNumber)
                setTransactionFlag(transaction.transactionFlag)
                setOrderYear(transaction.orderYear)
                setTransactionIndexForFina(transaction.transactionIndex)
            }

        // The interactor work runs on the IO scheduler and the result comes back on the callback
        // scheduler, so onSuccess can touch the view. Failures go to ErrorHandlingSingleObserver
        // with errorListener, and this code does not hide the progress on that path.
        fetchTransactionDetailsInteractor
            .execute(parameters)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object :
                ErrorHandlingSingleObserver<TransactionDetailsResponse>(errorListener, compositeDisposable) {
                override fun onSuccess(response: TransactionDetailsResponse) {
                    // Stored before rendering so that any later read of transactionDetails sees
                    // this response.
                    this@TransactionDetailsPresenter.transactionDetails = response
                    showTransactionDetails(account, transaction, response)
                    view.hideInitialProgress()
                }
            })
    }

    /**
     * Shows transaction details taken from the transaction itself, for transactions without a flag.
     *
     * @param transaction Transaction.
     */
    private fun showTransactionDetails(transaction: TransactionModel) {
        // transactionDetails is set only by a successful fetch, so here it is null unless an
        // earlier fetch on this presenter succeeded. In that case the date falls back to
        // PAYMENT_OUT and the order type is empty.
        view.showDescription(transaction.description)
        view.showAmountInCurrency(transaction.amountInCurrency)
        if (transactionDetails?.ipTimestamp.isNotNullOrEmpty()) {
            val date = DateHelper.formatTimeStamp(transactionDetails?.ipTimestamp)!!
            view.showDate(date, "INSTANT_PAYMENT_OUT")
        } else {
            view.showDate(transaction.dateFormatted, "PAYMENT_OUT")
        }
        view.showOrderType(transactionDetails?.orderType ?: "")

        // The original amount row appears only when it is non-null and differs from amount. If
        // originalAmount equals amount, nothing is shown.
        val originalAmount = transaction.originalAmount
        if (originalAmount != transaction.amount && originalAmount != null) {
            view.showAmountOriginal(originalAmount)
        }
    }

    /**
     * Disposing a CompositeDisposable is final in RxJava: anything added to it afterwards is
     * disposed at once.
     */
    override fun cancel() {
        compositeDisposable.dispose()
    }

    /**
     * With NO_FLAG, the progress is hidden right after the local render. A missing account is
     * logged and leads to logout, and an inactive session shows session expiry. Neither of those
     * paths hides the initial progress here.
     */
    override fun init(transaction: TransactionModel, account: Account?) {
        if (transaction.transactionFlag == TransactionFlag.NO_FLAG) {
            showTransactionDetails(transaction)
            view.hideInitialProgress()
        } else {
            if (account != null) {
                if (sessionHandler.isSessionInProgress()) {
                    fetchTransactionDetails(account, transaction)
                } else {
                    view.showSessionExpired()
                }
            } else {
                Timber.e("Attempting to fetch transaction details but account is not provided")
                view.showUnknownErrorAndLogout()
            }
        }
    }

    /**
     * Shows transaction details.
     *
     * @param account Related account.
     * @param transaction Transaction.
     * @param transactionDetails Fetched transaction details.
     */
    private fun showTransactionDetails(
        account: Account,
        transaction: TransactionModel,
        transactionDetails: TransactionDetailsResponse
    ) {
        // The order details section is revealed only on this fetched path, never for unflagged
        // transactions.
        view.showOrderDetailsSection()

        view.showDescription(transaction.description ?: "")
        if (transactionDetails.ipTimestamp.isNotNullOrEmpty()) {
            val date = DateHelper.formatTimeStamp(transactionDetails.ipTimestamp!!)!!
            view.showDate(date, "INSTANT_PAYMENT_OUT")
        } else {
            view.showDate(transaction.dateFormatted, "PAYMENT_OUT")
        }
        view.showOrderType(transactionDetails.orderType ?: "")
        // apply mutates the response's own amount object, which is the one stored in
        // transactionDetails. The account's currency symbol therefore also persists there before
        // toString renders it.
        view.showAmountInCurrency(transactionDetails.amount?.apply {
            currency = account.currencySymbol
        }?.toString() ?: "")
        // The provider and the LEI number are shown only when non-empty, and their surrounding
        // whitespace is trimmed.
        if (transactionDetails.thirdPartyProvider.isNotNullOrEmpty()) {
            view.showThirdPartyProvider(transactionDetails.thirdPartyProvider!!.trim())
        }

        // Payer and recipient rows are always sent to the view, with an empty string when the
        // value is null.
        view.showPayerName(transactionDetails.payerName ?: "")
        view.showPayerAccountNumber(transactionDetails.payerAccountNumber ?: "")

        view.showRecipientName(transactionDetails.recipientName ?: "")
        view.showRecipientAccountNumber(transactionDetails.recipientAccountNumber ?: "")

        if (transactionDetails.recipientLeiNumber.isNotNullOrEmpty()) {
            view.showRecipientLeiNumber(transactionDetails.recipientLeiNumber!!.trim())
        }

        // The real debtor, the real creditor and both addresses are optional and are shown only
        // when present.
        transactionDetails.realDebtor?.let {
            view.showRealDebtor(it)
        }

        transactionDetails.payerAddress?.let {
            view.showPayerAddress(it)
        }

        transactionDetails.realCreditor?.let {
            view.showRealCreditor(it)
        }

        transactionDetails.recipientAddress?.let { view.showRecipientAddress(it) }

        // Reference codes are skipped for transfers between accounts. A value of exactly "0" is
        // shown as blank, and any other value passes through unchanged.
        if (transaction.transactionFlag != TransactionFlag.TRANSFER_BETWEEN_ACCOUNTS) {
            transactionDetails.payerReferenceCodeAndNumber?.let {
                view.showPayerReferenceCodeAndNumber(if (it == "0") "" else it)
            }

            transactionDetails.recipientReferenceCodeAndNumber?.let {
                view.showRecipientReferenceCodeAndNumber(if (it == "0") "" else it)
            }
        }
    }
}
