/*
 * Loads the orders of a foreign file group page by page and turns each payment item into a
 * numbered list row. fetch(args) stores the group arguments and requests the first page.
 * fetchNextPage then asks for the following page, using the date and time bounds of the last
 * response as the cursor. Each call gets a new OTP, calls the interactor, filters the items and
 * appends the rows to a list kept across calls. It then emits every row loaded so far, with a flag
 * telling whether more pages exist.
 */
package com.taltevio.erste.data.managers.token.signing.files.retrievers.orders

import com.taltevio.erste.data.interactors.files.FetchForeignFileOrdersInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.extensions.format
import com.taltevio.erste.ui.token.signing.details.TransactionNotificationDetailsItem
import com.taltevio.erste.ui.token.signing.file.group.FileGroupDetailsArgs
import com.taltevio.erste.ui.token.signing.file.group.FileGroupOrderItem
import com.taltevio.erste.ui.token.signing.file.group.FileGroupOrdersPack
import com.taltevio.smartbanking.enums.Direction
import com.taltevio.smartbanking.retrofit.model.InternationalPaymentItem
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileDetailsRequest
import com.taltevio.smartbanking.retrofit.model.requests.InternationalFileRequest
import com.taltevio.smartbanking.retrofit.model.response.InternationalFileResponse

import io.reactivex.Single
import javax.inject.Inject

/**
 * Retrieves the orders of a SEPA foreign file group, page by page.
 */
class SepaForeignFileOrdersRetriever @Inject constructor(
    private val tokenManager: TokenManager,
    private val fetchForeignFileOrdersInteractor: FetchForeignFileOrdersInteractor
) : FileOrdersRetriever {

    /**
     * Response for the most recent page; its date and time bounds become the cursor for the next
     * request, and its hasNext() sets the paging flag.
     */
    private var lastResponse: InternationalFileResponse? = null

    private val orderResources: MutableList<InternationalPaymentItem> = mutableListOf()

    /**
     * Rows from every page loaded so far, in load order; each emitted pack is built from this
     * list, not just the latest page.
     */
    private val orders: MutableList<FileGroupOrderItem> = mutableListOf()

    /**
     * Set by fetch(args); calling fetchNextPage first throws, because this lateinit is still
     * unset.
     */
    private lateinit var args: FileGroupDetailsArgs

    private fun fetch(direction: Direction = Direction.INITIAL): Single<FileGroupOrdersPack> =
        tokenManager.generateOtp()
            .map { otp ->
                InternationalFileRequest().apply {
                    packageYear = args.packageYear
                    packageNumber = args.packageNumber
                    pushSigningTransactionId = args.signingTransactionId
                    pushSigningOtp = otp
                    groupOrdersId = args.fileGroupId
                    corporateFileDetailsFilter = CorporateFileDetailsRequest.CorporateFileDetailsFilter.ALL
                    this.direction = direction

                    // Only next-page requests carry the previous bounds; if no response has
                    // arrived yet, those fields are sent as null.
                    if (direction == Direction.NEXT) {
                        firstTransactionDate = lastResponse?.firstTransactionDate
                        firstTransactionTime = lastResponse?.firstTransactionTime
                        lastTransactionDate = lastResponse?.lastTransactionDate
                        lastTransactionTime = lastResponse?.lastTransactionTime
                    }
                }
            }
            .flatMap { fetchForeignFileOrdersInteractor.execute(it) }
            .doOnSuccess {
                lastResponse = it
            }
            .flattenAsObservable { it.paymentItems }
            .filter { it.format != null && it.format != "000" }
            .toList()
            .doOnSuccess {
                orderResources.addAll(it)
            }
            .map { resources ->
                val size = orders.size

                // Indices continue from the rows already held: with 20 rows loaded and 3 new
                // items, the new rows get 20, 21 and 22.
                resources.mapIndexed { index, item ->
                    FileGroupOrderItem(
                        index + size,
                        item.creditor,
                        item.objection,
                        item.currencyDate.format(),
                        "${item.amount} ${item.currencySymbol}"
                    )
                }
            }
            .doOnSuccess { items ->
                orders.addAll(items)
            }
            .map {
                // With no stored response the flag is false, so no further page is offered.
                FileGroupOrdersPack(orders, lastResponse?.hasNext() ?: false)
            }

    /**
     * Earlier rows are not cleared here, so a repeated call appends the first page again after the
     * rows already held.
     */
    override fun fetch(args: FileGroupDetailsArgs): Single<FileGroupOrdersPack> {
        this.args = args
        return fetch()
    }

    override fun fetchNextPage(): Single<FileGroupOrdersPack> {
        return fetch(Direction.NEXT)
    }

    override fun toTransactionDetailsItem(
        fileItem: FileGroupOrderItem
    ): TransactionNotificationDetailsItem? {
        // These orders have no detail item, so callers always get null.
        return null
    }
}
