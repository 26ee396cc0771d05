/*
 * Defines how the orders of a file group are loaded one page at a time as an RxJava Single, and
 * how one listed order becomes the data for its transaction details view.
 */
package com.taltevio.erste.data.managers.token.signing.files.retrievers.orders

import com.taltevio.erste.ui.token.signing.details.TransactionNotificationDetailsItem
import com.taltevio.erste.ui.token.signing.file.group.FileGroupDetailsArgs
import com.taltevio.erste.ui.token.signing.file.group.FileGroupOrderItem
import com.taltevio.erste.ui.token.signing.file.group.FileGroupOrdersPack
import io.reactivex.Single

interface FileOrdersRetriever {
    fun fetch(args: FileGroupDetailsArgs): Single<FileGroupOrdersPack>

    fun fetchNextPage(): Single<FileGroupOrdersPack>

    fun toTransactionDetailsItem(fileItem: FileGroupOrderItem): TransactionNotificationDetailsItem?
}
