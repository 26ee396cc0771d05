/*
 * Maps integer standing-order transfer type codes to enum constants, each carrying a string
 * resource for its label.
 */
package com.taltevio.erste.data.models.standingorder

import androidx.annotation.StringRes
import com.taltevio.erste.R

enum class StandingOrderTransferType(
    val key: Int, @StringRes val labelResId: Int
) {
    UNKNOWN(0, R.string.unknown),
    EXACT_AMOUNT(1, R.string.amount),
    ALL_ON_SELECTED_DAY(2, R.string.all_on_selected_day),
    OVER_AMOUNT(3, R.string.over_amount),
    ALL_EVERY_DAY(4, R.string.all_every_day),
    OVER_AMOUNT_EVERY_DAY(5, R.string.over_amount_every_day);

    companion object {
        /**
         * A null key, or one no constant matches, yields UNKNOWN; for example fromKey(7) returns
         * UNKNOWN.
         */
        fun fromKey(key: Int?): StandingOrderTransferType {
            return values().firstOrNull { key != null && it.key == key } ?: UNKNOWN
        }
    }
}
