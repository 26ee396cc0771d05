/*
 * Parameters for requesting one page of an account's transactions in a given direction; cardId may
 * be left null.
 */
package com.taltevio.erste.data.models.maestro

import com.taltevio.smartbanking.enums.Direction

data class MaestroTransactionListRequest(
    val accountNumber: String,
    val direction: Direction,
    val pageNumber: Int,
    val cardId: Long? = null
)
