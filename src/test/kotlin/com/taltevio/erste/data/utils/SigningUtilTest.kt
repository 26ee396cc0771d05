/*
 * Checks the eight-digit inputs for MDS signing, built from an account number and an amount, or
 * from an amount and a list of strings that is hashed.
 */
package com.taltevio.erste.data.utils

import co.taltevio.presenters.model.Money
import org.junit.Assert.assertArrayEquals
import org.junit.Test

class SigningUtilTest {

    @Test
    fun mdsInputsAreEightDigitAccountAmountAndHash() {
        // Here the account gives its last eight digits, 63000160, and 1250 cents is zero-padded to
        // 00001250.
        assertArrayEquals(
            arrayOf("63000160", "00001250"),
            SigningUtil.prepareMdsInputs("HR1210010051863000160", Money(1250L, "EUR"))
        )
        // md5("abc") starts with 900150, which is 9437520 in decimal.
        assertArrayEquals(
            arrayOf("00000005", "09437520"),
            SigningUtil.prepareMdsInputs(Money(5L, "EUR"), listOf("ab", "c"))
        )
    }
}
