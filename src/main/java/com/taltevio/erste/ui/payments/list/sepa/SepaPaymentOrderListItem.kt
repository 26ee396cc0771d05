/*
 * Wraps a SepaTransactionItem and its list index as a parcelable TransactionItem row. Its date
 * defaults to the day parsed from the transaction's currencyDate, so callers need not supply it,
 * and Java callers can omit it through the generated overloads.
 */
package com.taltevio.erste.ui.payments.list.sepa

import android.os.Parcelable
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaTransactionItem
import com.taltevio.erste.ui.shared.viewholders.TransactionItem
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

const val DATE_FIRST_INDEX: Int = 0
const val DATE_SECOND_INDEX: Int = 10

// Reads the leading yyyy-MM-dd part of the raw date; blank input gives null.
fun parseSepaDate(rawDate: String?) = rawDate?.trim()?.let {
    // Null input also gives null. Non-blank input is cut to its first ten characters and its
    // dashes are removed, giving yyyyMMdd form. Input shorter than ten characters makes substring
    // throw, and a cut that does not match yyyyMMdd makes the parse throw.
    if (it != "") it.substring(DATE_FIRST_INDEX, DATE_SECOND_INDEX).replace("-", "")
        .trim().let { sepaDate -> DateTime.parse(sepaDate, DateTimeFormat.forPattern("yyyyMMdd")) }
    else null
}

@Parcelize
data class SepaPaymentOrderListItem @JvmOverloads constructor(
    val sepaTransaction: SepaTransactionItem,
    val index: Int,
    override val date: DateTime? = parseSepaDate(sepaTransaction.currencyDate)
) : TransactionItem(), Parcelable
