package com.taltevio.erste.ui.shared.viewholders

import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * Month header above a group of transactions; value is the month as shown, date its first day.
 */
@Parcelize
data class TransactionHeaderItem(val value: String, override val date: DateTime?) : TransactionItem()
