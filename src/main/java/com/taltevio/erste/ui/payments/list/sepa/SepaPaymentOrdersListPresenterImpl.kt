/*
 * Shows the SEPA payment orders list. It turns a payments tab type into a status key and loads
 * orders through either the plain overview interactor or the filtered search interactor, both run
 * on the IO scheduler. Grouped rows are sent to the view on the callback scheduler. The shared
 * transactions list is rebuilt from each successful response, so it holds only the latest page.
 * Clicking a row stores it in selectedItem before its template is fetched, because the success
 * callback reads that field. Signing checks the session, a 50-item limit and a permission, then
 * sends a CHECK-state group request before opening confirmation.
 */
package com.taltevio.erste.ui.payments.list.sepa

import com.taltevio.erste.R
import com.taltevio.erste.data.interactors.sepa.SepaFilterTransactionsInteractor
import com.taltevio.erste.data.interactors.sepa.SepaPaymentTemplateTransactionInteractor
import com.taltevio.erste.data.interactors.sepa.SepaTransactionsGroupSigningInteractor
import com.taltevio.erste.data.interactors.sepa.SepaTransactionsOverviewInteractor
import com.taltevio.erste.data.models.sepa.request.SepaFilterTransactionsRequest
import com.taltevio.erste.data.models.sepa.request.SepaTransactionRequest
import com.taltevio.erste.data.models.sepa.request.SepaTransactionsGroupSigningRequest
import com.taltevio.erste.data.models.sepa.request.SepaTransactionsRequest
import com.taltevio.erste.data.models.sepa.response.SepaPaymentOrderTemplateResponse
import com.taltevio.erste.data.models.sepa.response.SepaTransactionsGroupSigningResponse
import com.taltevio.erste.data.models.sepa.response.SepaTransactionsResponse
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.extensions.toDoubleFormat
import com.taltevio.erste.extensions.toFormattedMoneyString
import com.taltevio.erste.ui.payments.ErrorResponse
import com.taltevio.erste.ui.payments.PaymentState
import com.taltevio.erste.ui.payments.PaymentStatus
import com.taltevio.erste.ui.payments.corporate.SepaTransactionMapper
import com.taltevio.erste.ui.payments.corporate.details.sepa.SepaPaymentTransactionDetailsMapper
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaTransactionItem
import com.taltevio.erste.ui.payments.list.PaymentsType
import com.taltevio.erste.ui.payments.list.sepa.filter.SepaPaymentsFilterData
import com.taltevio.erste.ui.payments.mapper.IntPaymentOrderTemplateMapper
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.viewholders.TransactionItem
import com.taltevio.erste.ui.shared.viewholders.TransactionItemHelper
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.helpers.DateHelper
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.mvp.interactors.ExchangeOfficeInteractor
import io.reactivex.Scheduler
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Rows whose paymentDate equals this marker are dropped in mapToTransactionItems, so they never
 * reach the view.
 */
private const val INVALID_TRANSACTION_DATE = "000000"

class SepaPaymentOrdersListPresenterImpl @Inject constructor(
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val sessionHandler: SessionHandler,
    private var view: SepaPaymentOrdersListView?,
    private val transactionsOverviewInteractor: SepaTransactionsOverviewInteractor,
    private val transactionsSigningGroupInteractor: SepaTransactionsGroupSigningInteractor,
    private val sepaPaymentTemplateTransactionInteractor: SepaPaymentTemplateTransactionInteractor,
    private val sepaFilterTransactionsInteractor: SepaFilterTransactionsInteractor,
    private val exchangeOfficeInteractor: ExchangeOfficeInteractor,
    private val preferences: Preferences
) : SepaPaymentOrdersListPresenter {

    /**
     * Holds only the subscription of the unfiltered fetch. The filtered, detail and signing
     * requests are subscribed without being stored here, so clearDisposable does not dispose them.
     */
    private var disposable: Disposable? = null

    /**
     * Keeps the updown value from the last getNextSet call, and getData reuses it.
     */
    private var updown: Int = 0
    /**
     * Nothing in this class assigns rowNumber, so every request sends 0.
     */
    private var rowNumber: Int = 0

    /**
     * Cleared by getData and rebuilt by mapToTransactionItems on each non-empty response. It is
     * grouped with the current language before it is shown.
     */
    private val transactions = mutableListOf<TransactionItem>()

    /**
     * Set by onItemClick and passed to the view with the fetched template.
     */
    private var selectedItem: SepaTransactionItem? = null

    /**
     * The last filter chosen. Null means no filter, and it is handed back when the filter screen
     * is reopened.
     */
    private var selectedPaymentsFilterData: SepaPaymentsFilterData? = null

    override fun cancelCallbacks() {
        // Only the exchange office interactor is cancelled here; the SEPA subscriptions are not
        // touched.
        exchangeOfficeInteractor.cancelCallbacks()
    }

    override fun clearDisposable() {
        disposable?.dispose()
        // After this, every view?. call in pending callbacks becomes a no-op, so late responses
        // update nothing on screen.
        view = null
    }

    /**
     * Ignores selectedPaymentsFilterData and always uses the unfiltered path with the stored
     * updown, so a filter chosen earlier is not applied on reload.
     */
    override fun getData(type: PaymentsType) {
        transactions.clear()

        if (type == PaymentsType.UNSIGNED) {
            view?.showSignOptions()
        }

        this.fetchPayments(
            SepaTransactionsRequest(
                transactionStatus = getStatusFromType(type).key,
                updown = updown,
                rowNumber = rowNumber
            )
        )
    }

    override fun getNextSet(
        client: Client,
        type: PaymentsType,
        updown: Int
    ) {
        // Stored so that a later getData call sends the same direction.
        this.updown = updown
        fetchPayments(
            SepaTransactionsRequest(
                transactionStatus = getStatusFromType(type).key,
                updown = updown,
                rowNumber = rowNumber
            )
        )
    }

    override fun onFilterPayments() {
        view?.navigateToPaymentsFilter(selectedPaymentsFilterData)
    }

    override fun onItemClick(
        item: SepaTransactionItem,
        client: Client
    ) {
        // Must be set before the request starts, since onSuccess reads it. A second click before
        // the first response arrives replaces it.
        selectedItem = item
        // The item is mapped twice, first into a template details request and then into the
        // transaction request sent to the template interactor.
        processPaymentOrder(
            SepaPaymentTransactionDetailsMapper.asTransactionDetailsRequest(
                sepaPaymentTransactionDetailsRequest = SepaTransactionMapper.asPaymentOrderTemplateDetailsRequest(
                    item
                )
            )
        )
    }

    override fun onPaymentsFilterSelected(
        filterData: SepaPaymentsFilterData?,
        type: PaymentsType
    ) {
        this.selectedPaymentsFilterData = filterData
        // A null filter falls back to the unfiltered list with updown 0.
        fetchPayments(filterData, type)
    }

    override fun signPaymentItems(selectedItems: List<SepaTransactionItem>) {
        val clientInfo = sessionHandler.getClientInfo()

        // A null client info is treated as an expired session, and no request is made.
        if (clientInfo == null) {
            this.view?.showSessionExpired()
        } else {
            // At most 50 transactions can be signed as one group
            if (selectedItems.size > 50) {
                this.view?.showMessage(R.string.max_signing_amount, DialogType.ALERT)
            } else {
                if (clientInfo.hasForeignExchangeWorkPermission()) {
                    // The loader is shown only on this branch, and the signing callbacks hide it
                    // again.
                    view?.showLoader()
                    verifyGroupTransactions(selectedItems)
                } else {
                    this.view?.showNoPermissionMessage()
                }
            }
        }
    }

    private fun fetchFilteredPayments(filterData: SepaPaymentsFilterData?, type: PaymentsType) {
        // The amount is reformatted through a double into a money string. Without an amount it
        // stays null and is sent as an empty string.
        val amount = filterData?.amount?.run {
            toDoubleFormat().toFormattedMoneyString()
        }

        // Filtered requests always send updown 1, whatever updown was stored. A missing relation
        // becomes 0, and missing dates or keyword become empty strings. Dates are sent as
        // yyyyMMdd.
        sepaFilterTransactionsInteractor.execute(
            SepaFilterTransactionsRequest(
                transactionStatus = getStatusFromType(type).key,
                updown = 1,
                rowNumber = rowNumber,
                paymentAmountRelation = filterData?.paymentAmountRelation ?: 0,
                amount = amount.orEmpty(),
                paymentDateFrom = DateHelper.toString(filterData?.dateFrom, "yyyyMMdd").orEmpty(),
                paymentDateTo = DateHelper.toString(filterData?.dateUntil, "yyyyMMdd").orEmpty(),
                paymentRecipientName = filterData?.keyword.orEmpty()
            )
        ).subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : SingleObserver<SepaTransactionsResponse?> {

                override fun onError(e: Throwable) {
                    view?.showEmptyView()
                    view?.hideLoader()
                    // Unlike the unfiltered path, this error path shows the raw throwable message.
                    view?.showError(e.message)
                }

                override fun onSubscribe(d: Disposable) {
                    // Only reads isDisposed, and the disposable is not kept.
                    d.isDisposed
                }

                override fun onSuccess(response: SepaTransactionsResponse) {
                    view?.hideLoader()

                    val transactionsList = response.transactionsList
                    // On a null or empty list, mapToTransactionItems is skipped, so transactions
                    // keeps whatever it held before.
                    if (transactionsList.isNullOrEmpty()) {
                        view?.showEmptyView()
                    } else {
                        mapToTransactionItems(response)
                        // The response's pagingIndicator goes to the view as its pagination value.
                        view?.showData(TransactionItemHelper.group(transactions, preferences.currentLanguage), response.pagingIndicator)
                    }
                }
            })
    }

    private fun fetchPayments(filterData: SepaPaymentsFilterData?, type: PaymentsType) {
        if (filterData == null) {
            // The filter indicator tracks which path was taken: false here, true for the filtered
            // search.
            view?.isPaymentsFilterActive(false)
            fetchPayments(SepaTransactionsRequest(
                transactionStatus = getStatusFromType(type).key,
                updown = 0,
                rowNumber = rowNumber
            ))
        } else {
            view?.isPaymentsFilterActive(true)
            fetchFilteredPayments(filterData, type)
        }
    }

    private fun fetchPayments(request: SepaTransactionsRequest) {
        // Assigning a new subscription replaces the previous reference without disposing it.
        this.disposable = transactionsOverviewInteractor
                .execute(request)
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe({ response: SepaTransactionsResponse ->
                    view?.hideLoader()

                    val transactionsList = response.transactionsList
                    if (transactionsList.isNullOrEmpty()) {
                        view?.showEmptyView()
                    } else {
                        mapToTransactionItems(response)
                        view?.showData(TransactionItemHelper.group(transactions, preferences.currentLanguage), response.pagingIndicator)
                    }
                }, {
                    // A failure shows only the empty view, with no error message.
                    view?.showEmptyView()
                    view?.hideLoader()
                })
    }

    /**
     * The resulting status key goes into every list request. Both announcement types map to
     * IN_LIQUIDATION, and any other type falls back to EXECUTED.
     */
    private fun getStatusFromType(type: PaymentsType) =
        when (type) {
            PaymentsType.UNSIGNED -> PaymentStatus.UNSIGNED
            PaymentsType.SIGNED -> PaymentStatus.SIGNED
            PaymentsType.CANCELED -> PaymentStatus.REVERSED
            PaymentsType.NOT_EXECUTED -> PaymentStatus.NON_EXECUTED
            PaymentsType.IN_ANNOUNCEMENT -> PaymentStatus.IN_LIQUIDATION
            PaymentsType.IN_ANNOUNCEMENT_CORPORATE -> PaymentStatus.IN_LIQUIDATION
            else -> PaymentStatus.EXECUTED
        }

    private fun mapToTransactionItems(response: SepaTransactionsResponse) {
        transactions.clear()
        val transactionList = with(SepaTransactionMapper) { response.asSepaTransactionList() }

        for (index in transactionList.indices) {
            // groupPosition is the count of rows kept so far, so skipped rows leave no gaps. For
            // source rows A, B with the invalid date, and C, A gets 0 and C gets 1.
            val groupPosition = transactions.size
            val transaction = transactionList[index]
            if (transaction.paymentDate != INVALID_TRANSACTION_DATE) {
                transactions.add(SepaPaymentOrderListItem(transaction, groupPosition))
            }
        }
    }

    /**
     * A null request is passed to the interactor as is, and the view then receives a null details
     * request.
     */
    private fun processPaymentOrder(transactionRequest: SepaTransactionRequest?) {
        view?.showLoader()

        sepaPaymentTemplateTransactionInteractor.execute(transactionRequest)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : SingleObserver<SepaPaymentOrderTemplateResponse?> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(response: SepaPaymentOrderTemplateResponse) {
                    view?.hideLoader()
                    view?.showCorporateHubOrder(
                        request = transactionRequest?.let {
                            SepaPaymentTransactionDetailsMapper.asSepaPaymentTransactionDetails(it)
                        },
                        response = IntPaymentOrderTemplateMapper.asPaymentOrderTemplateResponse(response),
                        item = selectedItem
                    )
                }

                override fun onError(e: Throwable) {
                    view?.hideLoader()
                    // Errors go through ErrorResponse.parseError, unlike the list loads.
                    view?.showError(ErrorResponse.parseError(e))
                }
            })
    }

    private fun verifyGroupTransactions(selectedItems: List<SepaTransactionItem>) {
        // State CHECK with signRespon 0 verifies the group. The mapped response and the originally
        // selected items then open the confirmation screen.
        transactionsSigningGroupInteractor.execute(
            SepaTransactionsGroupSigningRequest(
                sepaTransactionsList = with(SepaTransactionMapper) { selectedItems.asSignedTransactionList() },
                state = PaymentState.CHECK.key,
                signRespon = 0
            )
        ).subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : SingleObserver<SepaTransactionsGroupSigningResponse?> {

                override fun onError(e: Throwable) {
                    // A failed check also replaces the list with the empty view.
                    view?.showEmptyView()
                    view?.hideLoader()
                    view?.showError(ErrorResponse.parseError(e))
                }

                override fun onSubscribe(d: Disposable) {
                    d.isDisposed
                }

                override fun onSuccess(transactionGroup: SepaTransactionsGroupSigningResponse) {
                    view?.hideLoader()
                    view?.openSigningConfirmationActivity(
                        with(SepaTransactionMapper) { transactionGroup.asSepaTransactionsGroupSigningUI() },
                        selectedItems
                    )
                }
            })
    }
}
