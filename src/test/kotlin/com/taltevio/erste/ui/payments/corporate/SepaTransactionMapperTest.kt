/*
 * Parses SEPA transaction responses from JSON with Gson and checks SepaTransactionMapper's three
 * conversions. These are the listed items, the details request for one item, and the key-only list
 * used for signing.
 */
package com.taltevio.erste.ui.payments.corporate

import com.google.gson.Gson
import com.taltevio.erste.data.models.sepa.SepaTransactions
import com.taltevio.erste.data.models.sepa.response.SepaTransactionsResponse
import com.taltevio.erste.ui.payments.PaymentOrderType
import com.taltevio.erste.ui.payments.PaymentState
import com.taltevio.erste.ui.payments.corporate.SepaTransactionMapper.asSepaTransactionList
import com.taltevio.erste.ui.payments.corporate.SepaTransactionMapper.asSignedTransactionList
import org.junit.Assert.assertEquals
import org.junit.Test

class SepaTransactionMapperTest {

    /**
     * The date fields shared by the second test's items, spliced into its JSON.
     */
    private val DATES = "\"currencyDate\":\"2024-03-01\",\"paymentDate\":\"2024-03-01\""

    /**
     * Fields absent from the JSON arrive unset, and the first test checks what the mapper puts in
     * their place.
     */
    private fun parse(json: String) = Gson().fromJson(json, SepaTransactionsResponse::class.java)

    @Test
    fun listedOrdersKeepTheirOrderAndAbsentTextsBecomeEmpty() {
        val items = parse(
            """{"pagingIndicator":1,"transactions":[
              {"currencyAmount":10.5,"currencyDate":"2024-03-01","paymentDate":"2024-03-01","transactionKey1":1,"transactionKey2":2,"pn1Id":"PAIN","orderTypeInstantPayment":"IP","receipientName":"Ana","recall":1,"service":3},
              {"currencyAmount":7.0,"currencyDate":"2024-03-02","paymentDate":"2024-03-02","transactionKey1":3,"transactionKey2":4}]}"""
        ).asSepaTransactionList()

        // The output order follows the JSON array.
        assertEquals(listOf(1, 3), items.map { it.transactionKey1 })
        assertEquals("PAIN", items[0].painFile)
        assertEquals("IP", items[0].orderTypeIP)
        assertEquals("Ana", items[0].receipientName)
        assertEquals(1, items[0].recall)
        assertEquals(3, items[0].service)
        // The second item has no text fields, and each of them comes out as an empty string rather
        // than null.
        assertEquals(listOf("", "", "", "", ""), with(items[1]) { listOf(receipientName, painFile, message, orderTypeIP, vopMatchedName) })
        // A response without a transactions array maps to an empty list.
        assertEquals(emptyList<Any>(), parse("""{"pagingIndicator":0}""").asSepaTransactionList())
    }

    @Test
    fun detailsAreRequestedForViewingAndSigningSendsOnlyTheKeys() {
        val items = parse(
            """{"transactions":[{$DATES,"transactionKey1":11,"transactionKey2":12},{$DATES,"transactionKey1":21,"transactionKey2":22}]}"""
        ).asSepaTransactionList()

        // The request is built from the second item, so the keys checked below must come from that
        // item and not the first.
        val request = SepaTransactionMapper.asPaymentOrderTemplateDetailsRequest(items[1])
        // "F" is the server's key for viewing an order.
        assertEquals("F", request.action)
        assertEquals(PaymentOrderType.PAYMENT_ORDER.key, request.orderType)
        assertEquals(PaymentState.CHECK.key, request.state)
        assertEquals(21 to 22, request.transactionKey1 to request.transactionKey2)

        // Signing keeps only the two keys of each item, in list order.
        assertEquals(listOf(SepaTransactions(11, 12), SepaTransactions(21, 22)), items.asSignedTransactionList())
    }
}
