/*
 * Maps each payment type to a numeric key and a title string resource.
 */
package com.taltevio.erste.ui.shared

import androidx.annotation.StringRes
import com.taltevio.erste.R

enum class PaymentType(val key: Int, @StringRes val stringRes: Int) {

    NATIONAL(0, R.string.ebc_payment_order_title_national),
    SEPA(1, R.string.ebc_payment_title_crossborder);

    companion object {
        @JvmStatic
        fun fromKey(key: Int) = values().first { it.key == key }
    }
}
