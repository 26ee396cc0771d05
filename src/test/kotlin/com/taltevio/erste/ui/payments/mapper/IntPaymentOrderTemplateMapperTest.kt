/*
 * Parses a template response with Gson and passes it through the mapper's three conversions in
 * turn: to a template response, to an international request, then to the outgoing request. The
 * test checks which values survive the chain and which are filled with defaults.
 */
package com.taltevio.erste.ui.payments.mapper

import com.google.gson.Gson
import com.taltevio.erste.data.models.sepa.response.SepaPaymentOrderTemplateResponse
import com.taltevio.erste.ui.payments.mapper.IntPaymentOrderTemplateMapper.asIntPaymentOrderTemplateRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class IntPaymentOrderTemplateMapperTest {

    @Test
    fun loadedTemplateIsSentBackWithCoverDefaultsAndNoCoverAmount() {
        // The first cover entry has an amount in currency and a payerCoverAmount but no currency
        // or rate; the second has a currency and a rate.
        val response = Gson().fromJson(
            """{"action":"U","currencyAmount":12.5,"emailTransConfirm":false,"outSignShowSigning":false,
               "outSignUnlock":true,"urgent":true,"paymentCover":[
                 {"payerCoverAccountNumber":7,"outPayerCoverAmountInCurrency":3.0,"payerCoverAmount":9.0},
                 {"payerCoverAccountNumber":8,"payerCoverAccountCurrency":978,"outPayerCoverExchangeRate":7.53}]}""",
            SepaPaymentOrderTemplateResponse::class.java
        )

        // Conversions run innermost first.
        val sent = IntPaymentOrderTemplateMapper.asPaymentOrderTemplateRequest(
            IntPaymentOrderTemplateMapper.asPaymentOrderTemplateResponse(response).asIntPaymentOrderTemplateRequest()
        )

        assertEquals("U", sent.action)
        assertEquals(12.5, sent.currencyAmount, 0.0)
        // A fee amount and recipient country absent from the JSON come out as 0.0 and an empty
        // string, not null.
        assertEquals(0.0, sent.outPayerFeeRegularAmount!!, 0.0)
        assertEquals("", sent.receipientCountry)
        // Cover entries keep their order.
        assertEquals(listOf(7, 8), sent.paymentCover.map { it.payerCoverAccountNumber })
        val (first, second) = sent.paymentCover
        // The first cover keeps its amount in currency but gets defaults: domestic amount 0.0,
        // currency 0 and exchange rate 1.0.
        assertEquals(3.0, first.outPayerCoverAmountInCurrency!!, 0.0)
        assertEquals(0.0, first.outPayerCoverCoverAmountDomVal!!, 0.0)
        assertEquals(0, first.payerCoverAccountCurrency)
        assertEquals(1.0, first.outPayerCoverExchangeRate!!.toDouble(), 0.0)
        // payerCoverAmount is dropped to null even though the JSON gives 9.0.
        assertNull(first.payerCoverAmount)
        // Values present in the JSON pass through unchanged.
        assertEquals(978, second.payerCoverAccountCurrency)
        assertEquals(7.53, second.outPayerCoverExchangeRate!!.toDouble(), 0.0)
    }
}
