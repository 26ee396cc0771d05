/*
 * Holds one fetched page of file group orders and whether more pages remain.
 */
package com.taltevio.erste.ui.token.signing.file.group

data class FileGroupOrdersPack(
    val orders: List<FileGroupOrderItem>,
    val hasMore: Boolean
)
