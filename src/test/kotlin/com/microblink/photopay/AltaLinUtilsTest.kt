package com.microblink.photopay

import com.microblink.photopay.entities.recognizers.altalin.AltaLinUtils
import com.microblink.photopay.entities.recognizers.altalin.BankAccountFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.math.BigDecimal

class AltaLinUtilsTest {

    @Test
    fun parsesCentsAndPicksFirstAccount() {
        assertEquals(BigDecimal("123.45"), AltaLinUtils.parseAmount(12345))
        assertEquals(BigDecimal("-0.05"), AltaLinUtils.parseAmount(-5))

        val accounts = BankAccountFactory.createIbanBicAccounts(
            arrayOf(arrayOf("CZ6508000000192000145399", "GIBACZPX"), arrayOf("CZ9455000000001011038930", "RZBCCZPP"))
        )
        assertEquals("CZ6508000000192000145399", AltaLinUtils.getDefaultAccount(accounts).iban)
        assertNull(AltaLinUtils.getDefaultAccount(BankAccountFactory.createIbanBicAccounts(null)))
    }
}
