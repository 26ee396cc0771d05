/*
 * One payment order row in the group list; the adapter uses its index to tell orders apart when
 * diffing.
 */
package com.taltevio.erste.ui.token.signing.file.group

data class FileGroupOrderItem(
    val index: Int,
    val transactionName: String?,
    val description: String?,
    val date: String?,
    val amount: String?,
) : FileGroupItem()
