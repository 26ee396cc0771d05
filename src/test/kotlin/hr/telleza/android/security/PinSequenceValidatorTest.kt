/*
 * Checks PinSequenceValidator with a configuration built from 4, 8 and three false flags.
 * Ascending, descending and repeated digits are rejected and 8901 passes. Setting the first flag
 * allows 1234, and a three-digit PIN throws rather than returning false.
 */
package hr.telleza.android.security

import hr.telleza.android.tokenbasesdk.dataModel.PinConfiguration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PinSequenceValidatorTest {

    private val validator = PinSequenceValidator()
    private val strict = PinConfiguration(4, 8, false, false, false)

    @Test
    fun rejectsForbiddenSequencesOnlyWhenConfigured() {
        assertFalse(validator.validate("1234".toCharArray(), strict))
        assertFalse(validator.validate("4321".toCharArray(), strict))
        assertFalse(validator.validate("7777".toCharArray(), strict))
        assertTrue(validator.validate("8901".toCharArray(), strict))
        assertTrue(validator.validate("1234".toCharArray(), PinConfiguration(4, 8, true, false, false)))
    }

    @Test(expected = IllegalArgumentException::class)
    fun pinShorterThanMinimumThrows() {
        validator.validate("159".toCharArray(), strict)
    }
}
