/*
 * Loads SEPA direct debit orders of a file group page by page and keeps all pages loaded so far.
 * Each request carries a freshly generated OTP, and each reply extends both the raw resource list
 * and the UI item list. fetch(args) must run before fetchNextPage, and item indexes link UI rows
 * back to raw resources.
 */
package com.taltevio.erste.data.managers.token.signing.files.retrievers.orders

import com.taltevio.erste.data.interactors.files.FetchSepaDirectDebitFileOrdersInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.models.files.SepaDirectDebitFileOrderResource
import com.taltevio.erste.data.models.files.SepaDirectDebitFileOrdersRequest
import com.taltevio.erste.data.models.files.SepaDirectDebitFileOrdersResponse
import com.taltevio.erste.extensions.format
import com.taltevio.erste.ui.token.signing.details.TransactionNotificationDetailsItem
import com.taltevio.erste.ui.token.signing.file.group.FileGroupDetailsArgs
import com.taltevio.erste.ui.token.signing.file.group.FileGroupOrderItem
import com.taltevio.erste.ui.token.signing.file.group.FileGroupOrdersPack
import com.taltevio.smartbanking.enums.Direction
import io.reactivex.Single
import javax.inject.Inject

class SepaDirectDebitFileOrdersRetriever @Inject constructor(
    private val tokenManager: TokenManager,
    private val fetchSepaDirectDebitFileOrdersInteractor: FetchSepaDirectDebitFileOrdersInteractor
) : FileOrdersRetriever {

    /**
     * Read when building every request, so calling fetchNextPage before fetch(args) throws.
     */
    private lateinit var args: FileGroupDetailsArgs

    /**
     * Its first and last transaction date and time bound a NEXT request, and its pagination
     * indicator gives hasNextPage.
     */
    private var lastResponse: SepaDirectDebitFileOrdersResponse? = null

    /**
     * Raw orders of all pages in load order; a UI item's index is its position here.
     */
    private val orderResources = ArrayList<SepaDirectDebitFileOrderResource>()
    private val orders = ArrayList<FileGroupOrderItem>()

    override fun fetch(args: FileGroupDetailsArgs): Single<FileGroupOrdersPack> {
        this.args = args

        return fetch()
    }

    override fun fetchNextPage(): Single<FileGroupOrdersPack> = fetch(Direction.NEXT)

    /**
     * An index not produced by this retriever may be out of range and throw.
     */
    override fun toTransactionDetailsItem(fileItem: FileGroupOrderItem) =
        toTransactionDetailsItem(orderResources[fileItem.index])

    /**
     * Each call, initial or next, gets a new OTP.
     */
    private fun fetch(direction: Direction = Direction.INITIAL) =
        tokenManager.generateOtp()
            .map { otp: String ->
                val request = SepaDirectDebitFileOrdersRequest()

                request.pushSigningTransactionId = args.signingTransactionId
                request.pushSigningOtp = otp
                request.fileGroupId = args.fileGroupId
                request.direction = direction

                // Only NEXT sends the last reply's bounds; before any reply they stay null.
                if (direction == Direction.NEXT) {
                    request.firstTransactionDate = lastResponse?.firstTransactionDate
                    request.firstTransactionTime = lastResponse?.firstTransactionTime
                    request.lastTransactionDate = lastResponse?.lastTransactionDate
                    request.lastTransactionTime = lastResponse?.lastTransactionTime
                }

                request
            }
            .flatMap(fetchSepaDirectDebitFileOrdersInteractor::execute)
            .doOnSuccess { response: SepaDirectDebitFileOrdersResponse ->
                lastResponse = response
                // Runs before the next map reads orders.size, which still holds the previous
                // count.
                orderResources.addAll(response.orderList)
            }
            .map { response: SepaDirectDebitFileOrdersResponse ->
                val startingIndex = orders.size

                // Indexes continue the loaded list: with 20 orders held, a 5-order page gets
                // indexes 20 to 24.
                response.orderList.mapIndexed { index, resource ->
                    resource.toUiModel(index + startingIndex)
                }
            }
            .doOnSuccess { list: List<FileGroupOrderItem> -> orders.addAll(list) }
            .map {
                // The pack holds every order loaded so far; no pagination indicator means no next
                // page.
                FileGroupOrdersPack(orders, lastResponse?.paginationIndicator?.hasNextPage() ?: false)
            }

    private fun SepaDirectDebitFileOrderResource.toUiModel(index: Int) =
        FileGroupOrderItem(
            index = index,
            transactionName = recipientName,
            description = recipientAccountNumber,
            date = date?.format(),
            amount = amount.apply {
                // Sets the currency on the order's own amount object before formatting it.
                currency = this@toUiModel.currency
            }.toString()
        )

    /**
     * Currency is passed as null because it is already part of the amount string.
     */
    private fun toTransactionDetailsItem(orderResource: SepaDirectDebitFileOrderResource) =
        TransactionNotificationDetailsItem(
            payerName = orderResource.payerName,
            recipientName = orderResource.recipientName,
            recipientReference = orderResource.recipientReference,
            description = orderResource.description,
            currency = null,
            recipientAccountNumber = orderResource.recipientAccountNumber,
            payerAccountNumber = orderResource.payerAccountNumber,
            date = orderResource.date.format(),
            amount = orderResource.amount.apply {
                currency = orderResource.currency
            }.toString()
        )
}
