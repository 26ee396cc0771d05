/*
 * Checks limitsTypeLabel and limitsTypeValue against the app's string resources. Labels exist only
 * for TRENUTNI, DNEVNI and TRANSAKCIJSKI; any other type or null gives "". Values pass the amount
 * through for DNEVNI and TRANSAKCIJSKI; every other type gets the no-limit text.
 */
package com.taltevio.erste.ui.limits.instantpayments

import android.content.Context
import com.taltevio.erste.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LimitsTypeKtTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun eachLimitTypeGetsItsCellTitle() {
        assertEquals(context.getString(R.string.ebc_ip_limits_current_limit_not_set_cell_title), limitsTypeLabel(context, "TRENUTNI"))
        assertEquals(context.getString(R.string.ebc_ip_limits_current_limit_daily_cell_title), limitsTypeLabel(context, "DNEVNI"))
        assertEquals(context.getString(R.string.ebc_ip_limits_current_limit_transaction_cell_title), limitsTypeLabel(context, "TRANSAKCIJSKI"))
        // BEZ_LIMITA gets an empty label even though it is a limit type.
        assertEquals("", limitsTypeLabel(context, "BEZ_LIMITA"))
        assertEquals("", limitsTypeLabel(context, null))
    }

    @Test
    fun onlyDailyAndTransactionLimitsShowTheirAmount() {
        val noLimit = context.getString(R.string.ebc_ip_limits_current_limit_cell_valu_for_no_limit)
        assertEquals("500,00", limitsTypeValue(context, "DNEVNI", "500,00"))
        assertEquals("100,00", limitsTypeValue(context, "TRANSAKCIJSKI", "100,00"))
        // A daily type with a null amount gives "", not the no-limit text.
        assertEquals("", limitsTypeValue(context, "DNEVNI", null))
        assertEquals(noLimit, limitsTypeValue(context, "BEZ_LIMITA", "500,00"))
        assertEquals(noLimit, limitsTypeValue(context, "UKLONI", "500,00"))
        assertEquals(noLimit, limitsTypeValue(context, "unknown", null))
        // A null type gets the no-limit text even when an amount is given.
        assertEquals(noLimit, limitsTypeValue(context, null, "1"))
    }
}
