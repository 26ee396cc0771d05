/*
 * Maps card brand string codes to enum constants with drawable icons.
 */
package com.taltevio.erste.data.models.token

import androidx.annotation.DrawableRes
import com.taltevio.erste.R

enum class CardBrand(val key: String, @DrawableRes val iconResId: Int) {
    UNKNOWN("", 0),
    MAESTRO("4", R.drawable.ic_sign_mastercard),
    MASTERCARD("10", R.drawable.ic_mastercard),
    VISA("20", R.drawable.ic_sign_visa);

    companion object {
        @JvmStatic
        fun fromKey(key: String?): CardBrand {
            // A null or unmatched key yields UNKNOWN, whose icon id is 0 rather than a drawable
            // resource.
            return values().firstOrNull { it.key == key } ?: UNKNOWN
        }
    }

}
