package com.taltevio.erste.ui.shared.viewholders

import com.taltevio.erste.data.models.Language
import com.taltevio.erste.extensions.toFormattedMonth
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * Puts a month header before each run of rows that fall in the same month. The rows keep their
 * order; a row without a month stays in the group before it.
 */
object TransactionItemHelper {

    private val VALUE_DATE_FORMAT = DateTimeFormat.forPattern("dd.MM.yyyy")

    @JvmStatic
    fun group(items: List<TransactionItem>, language: Language): List<TransactionItem> =
        groupBy(items, language) { it.date?.toLocalDate() }

    /**
     * Card transactions are grouped by their value date; one without a readable value date falls
     * back to its transaction date.
     */
    @JvmStatic
    fun groupCardTransactions(items: List<TransactionItem>, language: Language): List<TransactionItem> =
        groupBy(items, language) { item ->
            item.valueDate?.let { runCatching { VALUE_DATE_FORMAT.parseLocalDate(it) }.getOrNull() }
                ?: item.date?.toLocalDate()
        }

    private fun groupBy(
        items: List<TransactionItem>,
        language: Language,
        monthOf: (TransactionItem) -> LocalDate?
    ): List<TransactionItem> {
        val grouped = mutableListOf<TransactionItem>()
        var currentMonth: LocalDate? = null
        items.forEach { item ->
            val month = monthOf(item)?.withDayOfMonth(1)
            if (month != null && month != currentMonth) {
                currentMonth = month
                grouped.add(TransactionHeaderItem(month.toFormattedMonth(language), month.toDateTimeAtStartOfDay()))
            }
            grouped.add(item)
        }
        return grouped
    }
}
