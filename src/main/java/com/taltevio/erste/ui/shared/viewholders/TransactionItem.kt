package com.taltevio.erste.ui.shared.viewholders

import android.os.Parcelable
import org.joda.time.DateTime

/**
 * A row of a transaction list: a transaction, a month header or a helper row. The date decides
 * the month group a row falls into.
 */
abstract class TransactionItem : Parcelable {
    abstract val date: DateTime?

    /**
     * Value (posting) date as shown, "dd.MM.yyyy"; only transactions that have one override it.
     */
    open val valueDate: String? = null
}
