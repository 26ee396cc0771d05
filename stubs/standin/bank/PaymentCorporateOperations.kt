/* Part of the stand-in bank (see StandInBank.kt): the corporate payment jobs' orders, kept with the payments part's. */
package standin.bank

import org.json.JSONArray

internal object PaymentCorporateOperations {

    /** The corporate section's orders (an executed instant payment, an unsigned order) join the bank's order list. */
    fun register(bank: StandInBank) {
        val payments = bank.data.getJSONObject("payments")
        val orders = payments.optJSONArray("orders") ?: JSONArray().also { payments.put("orders", it) }
        val corporate = bank.data.getJSONObject("corporate").optJSONArray("orders") ?: JSONArray()
        for (i in 0 until corporate.length()) orders.put(corporate.getJSONObject(i))
    }
}
