/*
 * Loads the payment orders of a SEPA corporate file group one page at a time and turns them into
 * list rows and detail items. Each fetch asks TokenManager for an OTP, builds a
 * CorporateFileDetailsRequest from the stored args, and calls FetchFileOrdersInteractor. Items
 * without a document date are dropped, and the rest are added to two parallel lists. fetch(args)
 * must run before fetchNextPage, because args is lateinit and is only set there. The last response
 * is kept so that the next page can send its transaction date and time bounds.
 */
package com.taltevio.erste.data.managers.token.signing.files.retrievers.orders

import com.taltevio.erste.data.interactors.files.FetchFileOrdersInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.extensions.format
import com.taltevio.erste.ui.token.signing.details.TransactionNotificationDetailsItem
import com.taltevio.erste.ui.token.signing.file.group.FileGroupDetailsArgs
import com.taltevio.erste.ui.token.signing.file.group.FileGroupOrderItem
import com.taltevio.erste.ui.token.signing.file.group.FileGroupOrdersPack
import com.taltevio.smartbanking.enums.Direction
import com.taltevio.smartbanking.retrofit.model.PaymentItem
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileDetailsRequest
import com.taltevio.smartbanking.retrofit.model.response.CorporateFileDetailsResponse
import io.reactivex.Single
import javax.inject.Inject

internal class SepaFileOrdersRetriever @Inject constructor(
        private val tokenManager: TokenManager,
        private val fetchFileOrdersInteractor: FetchFileOrdersInteractor
) : FileOrdersRetriever {

    private lateinit var args: FileGroupDetailsArgs

    /**
     * Set after each response. A NEXT request copies its first and last transaction date and time
     * bounds, and hasNext is read from it for the pack.
     */
    private var lastResponse: CorporateFileDetailsResponse? = null
    /**
     * Holds the raw items in the same order as orders, so a row's index selects its matching
     * PaymentItem.
     */
    private val orderResources: MutableList<PaymentItem> = mutableListOf()
    private val orders = mutableListOf<FileGroupOrderItem>()

    override fun fetch(args: FileGroupDetailsArgs): Single<FileGroupOrdersPack> {
        this.args = args
        return fetch(Direction.INITIAL)
    }

    override fun fetchNextPage(): Single<FileGroupOrdersPack> = fetch(Direction.NEXT)

    /**
     * The index counts across all pages loaded so far. For example, with 20 rows from the first
     * page, the third item of the second page has index 22.
     */
    override fun toTransactionDetailsItem(fileItem: FileGroupOrderItem): TransactionNotificationDetailsItem {
        return orderResources[fileItem.index].toUiModel()
    }

    private fun fetch(direction: Direction = Direction.INITIAL): Single<FileGroupOrdersPack> {
        return tokenManager.generateOtp()
                .map { otp ->
                    CorporateFileDetailsRequest().apply {
                        packageYear = args.packageYear
                        packageNumber = args.packageNumber
                        pushSigningTransactionId = args.signingTransactionId
                        pushSigningOtp = otp
                        groupOrdersId = args.fileGroupId
                        corporateFileDetailsFilter = CorporateFileDetailsRequest.CorporateFileDetailsFilter.ALL
                        this.direction = direction

                        // Only NEXT requests carry the date and time bounds. Before any response
                        // has arrived, they stay null.
                        if (direction == Direction.NEXT) {
                            firstTransactionDate = lastResponse?.firstTransactionDate
                            firstTransactionTime = lastResponse?.firstTransactionTime
                            lastTransactionDate = lastResponse?.lastTransactionDate
                            lastTransactionTime = lastResponse?.lastTransactionTime
                        }
                    }
                }
                .flatMap { fetchFileOrdersInteractor.execute(it) }
                .doOnSuccess {
                    // Stored before filtering, so hasNext follows the server's page even if every
                    // item on it is filtered out.
                    lastResponse = it
                }
                .flattenAsObservable { it.paymentItems }
                // Skips items without a usable document date
                .filter { it.documentDateRaw != null && it.documentDateRaw != "00000000" }
                .toList()
                .doOnSuccess {
                    orderResources.addAll(it)
                }
                .map {
                    // Read before this page's rows are added, so indices continue from earlier
                    // pages. With 20 rows already loaded, the new items get 20, 21 and so on.
                    val countFromBefore = orders.size
                    it.mapIndexed { index, order ->
                        FileGroupOrderItem(
                                index = index + countFromBefore,
                                transactionName = order.debitClientName,
                                description = order.transactionDescription,
                                date = order.currencyDate.format(),
                                amount = "${order.debitAmount} ${order.currencyDemandSide.orEmpty()}"
                        )
                    }
                }
                .doOnSuccess {
                    // The pack built next holds the whole accumulated list, not just this page.
                    orders.addAll(it)
                }
                .map { FileGroupOrdersPack(orders, lastResponse?.hasNext() ?: false) }
    }

    /**
     * The payer fields come from the debit side and the recipient fields from the demand side of
     * the raw item.
     */
    private fun PaymentItem.toUiModel(): TransactionNotificationDetailsItem {
        return TransactionNotificationDetailsItem(
                description = transactionDescription,
                amount = debitAmount.toString(),
                currency = currencyDemandSide,
                date = currencyDate.format(),
                payerAccountNumber = debitPartyIban,
                payerName = debitClientName,
                recipientAccountNumber = demandPartyIban,
                recipientReference = paymentModel
        )
    }
}
