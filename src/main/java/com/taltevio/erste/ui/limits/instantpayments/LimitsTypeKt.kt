@file:JvmName("LimitsTypeKt")

package com.taltevio.erste.ui.limits.instantpayments

import android.content.Context
import com.taltevio.erste.R

/**
 * Returns the cell title for the given limit type key, or an empty string for other types.
 *
 * @param limitsType key of the current limit type
 */
fun limitsTypeLabel(context: Context, limitsType: String?): String =
    when (limitsType) {
        // TRENUTNI gets the "not set" title. UKLONI, BEZ_LIMITA, null and unknown keys get an
        // empty string.
        LimitsType.TRENUTNI.key -> context.getString(R.string.ebc_ip_limits_current_limit_not_set_cell_title)
        LimitsType.DNEVNI.key -> context.getString(R.string.ebc_ip_limits_current_limit_daily_cell_title)
        LimitsType.TRANSAKCIJSKI.key -> context.getString(R.string.ebc_ip_limits_current_limit_transaction_cell_title)
        else -> ""
    }

/**
 * Translates the limit amount value received from backend into the text shown for the given limit type.
 * Daily and transaction limits show the amount itself; every other type shows the "no limit" text.
 *
 * @param limitsType current type of limit - used to properly transform the limit based on its type
 * @param limitsAmount limit amount, expressed as string, extracted from backend
 */
fun limitsTypeValue(context: Context, limitsType: String?, limitsAmount: String?): String =
    when (limitsType) {
        // A null amount shows as an empty string, not as the no-limit text.
        LimitsType.DNEVNI.key ->
            limitsAmount ?: ""

        LimitsType.TRANSAKCIJSKI.key ->
            limitsAmount ?: ""

        LimitsType.BEZ_LIMITA.key ->
            context.getString(R.string.ebc_ip_limits_current_limit_cell_valu_for_no_limit)

        else -> {
            // Null type, TRENUTNI, UKLONI and unknown keys all read as no limit. Raw keys are
            // compared, so an unknown key never throws here.
            context.getString(R.string.ebc_ip_limits_current_limit_cell_valu_for_no_limit)
        }
    }
