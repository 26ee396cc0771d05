/*
 * Checks PkiPasswordValidator.isPasswordValid: six digits that wrap from 9 to 0 pass, while inputs
 * of five or seven characters, inputs with a letter, and all-same, descending or alternating
 * digits are refused.
 */
package com.taltevio.erste.ui.pki.steps.password

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PkiPasswordValidatorTest {

    @Test
    fun digitsThatWrapPastNineAreNoSequence() {
        // 8, 9, 0 does not continue a sequence: 9 + 1 is 10.
        assertTrue(PkiPasswordValidator.isPasswordValid("890123"))
    }

    @Test
    fun wrongLengthOrNonDigitsAreRefused() {
        // Five and seven characters sit on either side of the accepted length of six.
        assertFalse(PkiPasswordValidator.isPasswordValid("13957"))
        assertFalse(PkiPasswordValidator.isPasswordValid("1395720"))
        assertFalse(PkiPasswordValidator.isPasswordValid("13a572"))
    }

    @Test
    fun repeatedDescendingAndAlternatingDigitsAreRefused() {
        assertFalse(PkiPasswordValidator.isPasswordValid("777777"))
        assertFalse(PkiPasswordValidator.isPasswordValid("654321"))
        assertFalse(PkiPasswordValidator.isPasswordValid("121212"))
    }
}
