/*
 * Loads pages of national payment orders for a client and a status and shows them as a list.
 * Unfiltered loads go through callback listeners on the interactors; a chosen filter sends one Rx
 * request instead. The results pile up in one shared list, which is grouped before it goes to the
 * view. The last page response serves as the paging cursor for getNextSet, and the clicked item is
 * kept so the detail listeners can fill in or forward it. Each load or detail call shows the
 * loader first, and the matching success or failure path hides it.
 */
package com.taltevio.erste.ui.payments.list.national

import co.taltevio.presenters.model.Money
import com.taltevio.erste.R
import com.taltevio.erste.data.adapters.CreateInternalPaymentOrderAdapter
import com.taltevio.erste.data.adapters.CreateRetailPaymentOrderAdapter
import com.taltevio.erste.data.interactors.payments.PaymentOrderFilterInteractor
import com.taltevio.erste.data.interactors.payments.PaymentOrderInteractor
import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.data.models.payments.PaymentOrdersFilterRequest
import com.taltevio.erste.data.models.payments.PaymentOrdersFilterResponse
import com.taltevio.erste.data.models.payments.PaymentOrdersResponseInterface
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.extensions.toDoubleFormat
import com.taltevio.erste.extensions.toFormattedMoneyString
import com.taltevio.erste.ui.payments.ErrorResponse
import com.taltevio.erste.ui.payments.list.PaymentsType
import com.taltevio.erste.ui.payments.list.national.filter.PaymentsFilterData
import com.taltevio.erste.ui.payments.list.national.filter.RelationIndicator
import com.taltevio.erste.ui.payments.signing.group.national.NationalGroupTransaction
import com.taltevio.erste.ui.shared.utils.CurrencyUtils
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.viewholders.TransactionItem
import com.taltevio.erste.ui.shared.viewholders.TransactionItemHelper
import com.taltevio.smartbanking.enums.Direction
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.helpers.DateHelper
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.models.Currency
import com.taltevio.smartbanking.mvp.interactors.ExchangeOfficeInteractor
import com.taltevio.smartbanking.mvp.interactors.TransactionInteractor
import com.taltevio.smartbanking.mvp.listeners.CorporatePaymentListener
import com.taltevio.smartbanking.mvp.listeners.ExchangeResponseListener
import com.taltevio.smartbanking.mvp.listeners.GroupTransactionListener
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem
import com.taltevio.smartbanking.retrofit.model.PaymentItem
import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest
import com.taltevio.smartbanking.retrofit.model.requests.GroupKunaTransactionSignRequest
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest
import com.taltevio.smartbanking.retrofit.model.requests.UnsignedTransactionRowRequest
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse
import com.taltevio.smartbanking.retrofit.model.response.GroupKunaTransactionSignResponse
import com.taltevio.smartbanking.retrofit.model.response.PaymentOrdersResponse
import com.taltevio.smartbanking.retrofit.model.response.RetailHub1Response
import com.taltevio.smartbanking.retrofit.model.response.RetailInternalOrderResponse
import hr.taltevio.data.errors.Error
import io.reactivex.Scheduler
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

/**
 * Implementation of national [NationalPaymentOrdersListPresenter].
 *
 * @property ioScheduler [Scheduler] for io operations.
 * @property callbackScheduler [Scheduler] for callbacks.
 * @property view [NationalPaymentOrdersListView] to which the presenter will send events.
 * @property paymentOrderInteractor [PaymentOrderInteractor] to which the presenter will send
 * events.
 * @property orderAdapter [CreateRetailPaymentOrderAdapter] response adapter.
 * @property internalOrderAdapter [CreateInternalPaymentOrderAdapter] response adapter.
 * @property exchangeOfficeInteractor [ExchangeOfficeInteractor] to which the presenter will send
 * events.
 * @property transactionInteractor [TransactionInteractor] to which the presenter will send
 * events.
 * @property paymentsFilterInteractor [PaymentOrderFilterInteractor] to which the presenter will
 * send events.
 * @property sessionHandler [SessionHandler] session handler instance.
 * @property preferences Application preferences.
 */
class NationalPaymentOrdersListPresenterImpl @Inject constructor(
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val view: NationalPaymentOrdersListView,
    private val paymentOrderInteractor: PaymentOrderInteractor,
    private val orderAdapter: CreateRetailPaymentOrderAdapter,
    private val internalOrderAdapter: CreateInternalPaymentOrderAdapter,
    private val exchangeOfficeInteractor: ExchangeOfficeInteractor,
    private val transactionInteractor: TransactionInteractor,
    private val paymentsFilterInteractor: PaymentOrderFilterInteractor,
    private val sessionHandler: SessionHandler,
    private val preferences: Preferences
) : NationalPaymentOrdersListPresenter {

    /**
     * Last processed page, which holds the date and time cursors and hasNext. getNextSet reads it
     * without a check, so it may only be called after a page has loaded, because reading a
     * lateinit before it is set throws.
     */
    private lateinit var lastResponse: PaymentOrdersResponseInterface

    /**
     * Set in onItemClick before any detail request starts, so every detail listener can read the
     * clicked row when its response arrives.
     */
    private lateinit var selectedItem: PaymentItem

    /**
     * Null means no filter is active. It is replaced on each filter selection and decides whether
     * getNextSet pages through the filtered request.
     */
    private var selectedPaymentsFilterData: PaymentsFilterData? = null

    /**
     * Rows collected across pages. getData and onPaymentsFilterSelected clear it, next-page loads
     * append to it, and the whole list is regrouped and sent to the view each time.
     */
    private val transactions = mutableListOf<TransactionItem>()

    /**
     * Holds the subscription of each filter request so that onDestroy can dispose of them. The
     * listener-based interactor calls are not tracked here.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Returns true for an empty list, because all() on an empty sequence is true, so an empty
     * selection also goes through the exchange-permission check in signPaymentItems.
     */
    private fun areAllCorporateExchangeItems(paymentItems: List<PaymentItem>): Boolean =
        paymentItems.asSequence().all { it.orderFormat == PaymentItem.Format.CORPORATE_EXCHANGE_PAYMENT }

    /**
     * Builds the filter request from the filter data and the client and starts it. With
     * Direction.INITIAL it asks for the first page; any other direction pages on from
     * lastResponse.
     */
    private fun fetchFilteredPayments(
        filterData: PaymentsFilterData,
        client: Client,
        type: PaymentsType,
        direction: Direction = Direction.INITIAL
    ) {
        // with(filterData) makes dateFrom, dateUntil, amountFrom, amountTo and keyword below refer
        // to the filter's own properties.
        with(filterData) {
            val request = PaymentOrdersFilterRequest()
            request.setTotalRowsRequested(MAX_ROWS)
            request.setClientType(client.clientType)
            // A missing date becomes an empty string because DateHelper returns null, so the
            // request still carries the field.
            request.setMaxDateSelected(DateHelper.toString(dateUntil, "yyyyMMdd") ?: "")
            request.setMinDateSelected(DateHelper.toString(dateFrom, "yyyyMMdd") ?: "")
            request.setDebitRelationIndicator(RelationIndicator.MORE_OR_EQUAL.key)
            request.setPaymentItemStatus(getStatusFromType(type))
            request.setClientMatNumber(client.matNumberClient)
            request.setUserType(client.userType)
            request.setChargedAccountNumber("")
            request.setCurrency("978".toInt())
            request.setLanguage(preferences.currentLanguage.id.toString())
            // A missing bound is sent as an empty string. A present one is turned into a double
            // and then into a formatted money string.
            request.setAmount1(amountFrom?.let { it.toDoubleFormat().toFormattedMoneyString() }
                ?: "")
            request.setAmount2(amountTo?.let { it.toDoubleFormat().toFormattedMoneyString() }
                ?: "")
            request.setUserMatNumber(client.matNumberUser)
            request.setFilteredIban(keyword)
            request.setClientServiceId(client.serviceId)
            // Both relation indicators are fixed constants and do not depend on which amount
            // bounds are filled in.
            request.setCreditRelationIndicator(RelationIndicator.LESS_O_EQUAL.key)
            request.setDirection(direction)
            // The paging cursors are copied only for a non-initial direction, so a first page
            // never touches lastResponse, which may still be unset.
            if (direction != Direction.INITIAL) {
                request.setFirstTransactionDate(lastResponse.firstTransactionDate)
                request.setLastTransactionDate(lastResponse.lastTransactionDate)
                request.setFirstTransactionTime(lastResponse.firstTransactionTime)
                request.setLastTransactionTime(lastResponse.lastTransactionTime)
            }

            // The loader is shown only after the request is built. Both the success and error
            // callbacks hide it again.
            view.showLoader()
            paymentsFilterInteractor.execute(request)
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(object : SingleObserver<PaymentOrdersFilterResponse> {
                    override fun onSuccess(it: PaymentOrdersFilterResponse) {
                        view.hideLoader()
                        // The response counts as empty when the list is null or empty, or when its
                        // first row has the transaction date "000000". In that case lastResponse
                        // keeps its old value.
                        if (it.paymentItems.isNullOrEmpty() || it.paymentItems?.get(0)?.transactionDate == "000000") {
                            view.showEmptyView()
                        } else {
                            // The currency symbols must be applied before mapping, because
                            // mapToPaymentsItems wraps the same PaymentItem objects that
                            // processCurrencies changes in place.
                            lastResponse = processCurrencies(it)
                            // Rows are appended without clearing first. Callers that start a new
                            // result set clear transactions beforehand, so NEXT pages add to what
                            // is already shown.
                            mapToPaymentsItems(it)
                            view.showData(TransactionItemHelper.group(transactions, preferences.currentLanguage), it.hasNext())
                        }
                    }

                    override fun onError(e: Throwable) {
                        view.hideLoader()
                        // A failed request hides the loader and shows the parsed error, and leaves
                        // the list and lastResponse as they were.
                        view.showError(ErrorResponse.parseError(e))
                    }

                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }
                })
        }
    }

    /**
     * Switches between the unfiltered interactor load and the Rx filter request and tells the view
     * whether the filter indicator should show.
     */
    private fun fetchPayments(filterData: PaymentsFilterData?, client: Client, type: PaymentsType) {
        if (filterData == null) {
            view.isPaymentsFilterActive(false)
            getData(client, type)
        } else {
            view.isPaymentsFilterActive(true)
            fetchFilteredPayments(filterData, client, type)
        }
    }

    /**
     * Cancels pending callbacks only on the payment-order and exchange-office interactors. Filter
     * requests are stopped only by onDestroy.
     */
    override fun cancelCallbacks() {
        paymentOrderInteractor.cancelCallbacks()
        exchangeOfficeInteractor.cancelCallbacks()
    }

    /**
     * Starts a fresh unfiltered load. The list is cleared first, so the response replaces the rows
     * instead of being added to them. The UNSIGNED type also shows the signing options.
     */
    override fun getData(client: Client, type: PaymentsType) {
        view.showLoader()
        transactions.clear()
        if (type == PaymentsType.UNSIGNED) {
            view.showSignOptions()
        }
        paymentOrderInteractor.getPaymentOrdersList(
            paymentOrdersResponseListener,
            client,
            getStatusFromType(type)
        )
    }

    /**
     * Pages forward only while the last response reports more data. When filterSet is true and a
     * filter is stored, the filtered request runs with Direction.NEXT and returns early; in every
     * other case it falls through to the unfiltered next-set call with the cursors from
     * lastResponse.
     */
    override fun getNextSet(client: Client, type: PaymentsType, filterSet: Boolean) {
        if (lastResponse.hasNext()) {
            selectedPaymentsFilterData?.let {
                if (filterSet) {
                    fetchFilteredPayments(it, client, type, Direction.NEXT)
                    return
                }
            }
            view.showLoader()
            paymentOrderInteractor.getPaymentOrdersNextSet(
                paymentOrdersResponseListener,
                client,
                lastResponse.firstTransactionDate,
                lastResponse.lastTransactionDate,
                lastResponse.firstTransactionTime,
                lastResponse.lastTransactionTime, getStatusFromType(type)
            )
        }
    }

    /**
     * After this the composite refuses new subscriptions, so any later filter request is disposed
     * at once.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
    }

    override fun onFilterPayments() {
        view.navigateToPaymentsFilter(selectedPaymentsFilterData)
    }

    /**
     * Chooses one of four detail requests. Corporate clients go to exchange details or corporate
     * order details depending on the order format; other clients go to hub details or internal
     * order details. All four paths show the loader and rely on selectedItem being set first.
     */
    override fun onItemClick(item: PaymentItem, client: Client) {
        selectedItem = item
        view.showLoader()
        if (client.isCorporate) {
            if (item.orderFormat == PaymentItem.Format.CORPORATE_EXCHANGE_PAYMENT) {
                exchangeOfficeInteractor.viewExchangeDetails(
                    exchangeResponseListener,
                    client,
                    item
                )
            } else {
                paymentOrderInteractor.getCorporatePaymentOrderDetails(
                    corporatePaymentListener,
                    client,
                    item
                )
            }
        } else {
            if (item.orderFormat == PaymentItem.Format.RETAIL_HUB_PAYMENT) {
                paymentOrderInteractor.getRetailPaymentOrderDetails(
                    retailHub1ResponseResponseListener,
                    client,
                    item
                )
            } else {
                paymentOrderInteractor.getRetailInternalOrderDetails(
                    retailInternalOrderResponseResponseListener,
                    client,
                    item
                )
            }
        }
    }

    /**
     * Clears the rows and stores the new filter, which may be null, before fetching, so paging
     * later follows the same filter state.
     */
    override fun onPaymentsFilterSelected(
        filterData: PaymentsFilterData?,
        client: Client,
        type: PaymentsType
    ) {
        transactions.clear()
        selectedPaymentsFilterData = filterData
        fetchPayments(filterData, client, type)
    }

    /**
     * Checks run in this order: a missing session shows the expiry message, a null list does
     * nothing, and more than 50 items shows the limit alert (exactly 50 passes). After that, a
     * list made only of corporate exchange items needs the foreign-exchange permission. Only then
     * does group verification start.
     */
    override fun signPaymentItems(allItems: List<PaymentItem>?) {
        val clientInfo = sessionHandler.getClientInfo()
        if (clientInfo == null) {
            view.showSessionExpired()
        } else {
            if (allItems != null) {
                if (allItems.size > 50) {
                    view.showMessage(R.string.max_signing_amount, DialogType.ALERT)
                } else {
                    if (areAllCorporateExchangeItems(allItems) && !clientInfo.hasForeignExchangeWorkPermission()) {
                        view.showNoPermissionMessage()
                    } else {
                        view.showLoader()
                        transactionInteractor.verifyGroupTransactions(
                            groupTransactionListener,
                            clientInfo,
                            allItems
                        )
                    }
                }
            }
        }
    }

    /**
     * On success it passes everything the verification produced straight to the signing
     * confirmation screen. On failure it shows the error list.
     */
    private val groupTransactionListener = object : GroupTransactionListener {
        override fun onSuccess(
            request: GroupKunaTransactionSignRequest,
            response: GroupKunaTransactionSignResponse,
            nationalGroupTransactions: List<NationalGroupTransaction>,
            unsignedRowRequest: List<UnsignedTransactionRowRequest>,
            totalAmount: List<Money>
        ) {
            view.hideLoader()
            view.openSigningConfirmationActivity(
                request,
                response,
                nationalGroupTransactions,
                unsignedRowRequest,
                totalAmount
            )
        }

        override fun onError(error: ArrayList<Error>) {
            view.hideLoader()
            view.showError(error)
        }
    }

    /**
     * The adapter fills a new PaymentOrder from the hub response. The list row's status, date,
     * time and provider name are then copied over before the details are shown.
     */
    private val retailHub1ResponseResponseListener = object : ResponseListener<RetailHub1Response> {
        override fun success(it: RetailHub1Response?) {
            val order = PaymentOrder()
            orderAdapter.processResponse(it, order)
            addPaymentItemAttrs(order)
            view.hideLoader()
            view.showPaymentOrderDetails(order)
        }

        override fun fail(errors: ArrayList<Error>) {
            view.hideLoader()
            view.showError(errors)
        }
    }

    /**
     * Handles unfiltered first and next pages. Unlike the filter path, it stores lastResponse even
     * when the page is empty, so a later getNextSet reads that empty page's cursors and hasNext.
     */
    private val paymentOrdersResponseListener =
        object : ResponseListener<PaymentOrdersResponse> {
            override fun success(response: PaymentOrdersResponse) {
                lastResponse = processCurrencies(response)
                view.hideLoader()
                // Rows are appended here as well. getData clears beforehand, but next-set pages
                // add to the existing list.
                if (response.paymentItems != null && response.paymentItems.size > 0) {
                    mapToPaymentsItems(response)
                    view.showData(
                        TransactionItemHelper.group(
                            items = transactions,
                            language = preferences.currentLanguage
                        ),
                        response.hasNext()
                    )
                } else {
                    view.showEmptyView()
                }
            }

            // A failure shows the empty view instead of an error dialog and only logs the first
            // error's message.
            override fun fail(errors: ArrayList<Error>) {
                view.showEmptyView()
                view.hideLoader()
                Timber.e(errors[0].message)
            }
        }

    /**
     * Forwards the exchange request and response together with the clicked row to the corporate
     * exchange details screen.
     */
    private val exchangeResponseListener = object : ExchangeResponseListener {
        override fun success(
            request: CorporateExchangeRequest,
            response: CorporateExchangeResponse
        ) {
            view.hideLoader()
            view.openCorporateExchangeOrderDetails(request, response, selectedItem)
        }

        override fun fail(errors: ArrayList<Error>) {
            view.hideLoader()
            view.showError(errors)
        }
    }

    /**
     * Opens the corporate hub order screen with the request, the response and the clicked row.
     */
    private val corporatePaymentListener = object : CorporatePaymentListener {
        override fun success(request: PaymentOrderDetailsRequest, response: CorporatePaymentItem) {
            view.hideLoader()
            view.showCorporateHubOrder(request, response, selectedItem)
        }

        override fun error(errors: ArrayList<Error>) {
            view.hideLoader()
            view.showError(errors)
        }
    }

    /**
     * Does the same as the hub listener, but uses the internal-order adapter to fill the order.
     */
    private val retailInternalOrderResponseResponseListener =
        object : ResponseListener<RetailInternalOrderResponse> {
            override fun success(it: RetailInternalOrderResponse) {
                val order = PaymentOrder()
                internalOrderAdapter.processResponse(it, order)
                addPaymentItemAttrs(order)
                view.hideLoader()
                view.showPaymentOrderDetails(order)
            }

            override fun fail(errors: ArrayList<Error>) {
                view.hideLoader()
                view.showError(errors)
            }
        }

    /**
     * Both SIGNED and IN_ANNOUNCEMENT ask for SIGNED orders, while IN_ANNOUNCEMENT_CORPORATE maps
     * to IN_ANNOUNCEMENT. The when is an expression over an enum, so a new PaymentsType will not
     * compile until it gets a branch here.
     */
    private fun getStatusFromType(type: PaymentsType): PaymentItem.Status {
        return when (type) {
            PaymentsType.CANCELED -> PaymentItem.Status.REVERSED
            PaymentsType.EXECUTED -> PaymentItem.Status.EXECUTED
            PaymentsType.NOT_EXECUTED -> PaymentItem.Status.NON_EXECUTED
            PaymentsType.UNSIGNED -> PaymentItem.Status.UNSIGNED
            PaymentsType.SIGNED,
            PaymentsType.IN_ANNOUNCEMENT -> PaymentItem.Status.SIGNED
            PaymentsType.IN_ANNOUNCEMENT_CORPORATE -> PaymentItem.Status.IN_ANNOUNCEMENT
        }
    }

    /**
     * Appends a list item for each row that has a currency date and a transaction date other than
     * "000000".
     */
    private fun mapToPaymentsItems(response: PaymentOrdersResponseInterface) {
        val listSize = response.paymentItems.size
        for (i in 0 until listSize) {
            // The position is the running size of the whole list, so numbering continues across
            // pages. For example, with 3 rows already held and a page of two valid rows, they get
            // positions 3 and 4. A skipped row does not use up a position.
            val position = transactions.size
            val it = response.paymentItems[i]
            if (it.currencyDate != null && it.transactionDate != null && it.transactionDate != "000000") {
                transactions.add(NationalPaymentOrderListItem(it, position))
            }
        }
    }

    /**
     * Replaces the item list with a new ArrayList of the same items after rewriting their debit
     * and demand amounts in place. The response passed in is the one returned, changed.
     */
    private fun processCurrencies(response: PaymentOrdersResponseInterface): PaymentOrdersResponseInterface {
        response.paymentItems?.let { paymentItems ->
            response.paymentItems = paymentItems.mapTo(ArrayList()) { item ->
                if (item.debitAmount != null) {
                    // Only non-null amounts are rebuilt, so a row without a debit or demand amount
                    // keeps null.
                    setDebitAmountItemCurrency(getDebitAmountCurrency(item), item)
                }
                if (item.demandAmount != null) {
                    setDemandAmountItemCurrency(getDemandAmountCurrency(item), item)
                }
                item
            }
        }
        return response
    }

    /**
     * The currency is looked up by the assets-side currency number. A missing number gives null,
     * and the amount is then rebuilt without a symbol.
     */
    private fun getDebitAmountCurrency(item: PaymentItem): Currency? =
        item.currencyAssetsSide?.let { CurrencyUtils.getCurrencyByNumber(it) }

    private fun getDemandAmountCurrency(item: PaymentItem): Currency? =
        item.currencyDemandSide?.let { CurrencyUtils.getCurrencyByNumber(it) }

    /**
     * Keeps the amount in cents and rebuilds only the Money wrapper, adding the currency symbol
     * when the lookup found one.
     */
    private fun setDebitAmountItemCurrency(currency: Currency?, item: PaymentItem) {
        item.debitAmount = if (currency != null) {
            Money(item.debitAmount.cents, currency.currencySymbol)
        } else {
            Money(item.debitAmount.cents)
        }
    }

    private fun setDemandAmountItemCurrency(currency: Currency?, item: PaymentItem) {
        item.demandAmount = if (currency != null) {
            Money(item.demandAmount.cents, currency.currencySymbol)
        } else {
            Money(item.demandAmount.cents)
        }
    }

    /**
     * Copies the list row's status, transaction date and time and provider name onto the detail
     * order. Those fields come from the clicked row, not from the adapters' detail response, so
     * selectedItem must still be the clicked row when this runs.
     */
    private fun addPaymentItemAttrs(paymentOrder: PaymentOrder) {
        paymentOrder.status = selectedItem.status
        paymentOrder.transactionDate = selectedItem.transactionDate
        paymentOrder.transactionTime = selectedItem.transactionTime
        paymentOrder.thirdPartyProviderName = selectedItem.thirdPartyProviderName
    }

    companion object {
        /**
         * Number of rows asked for in each filter request.
         */
        private const val MAX_ROWS = 50
    }
}
