/*
 * Checks the login field watcher: numeric fields keep digits and are cut to length, and
 * alphanumeric ones are only cut.
 */
package com.taltevio.smartbanking.custom

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SmartbankingLoginFieldWatcherTest {

    private fun field(alfanumeric: Boolean, length: Int) =
        EditText(RuntimeEnvironment.getApplication()).apply {
            // The watcher gets the field it edits and is attached to it.
            addTextChangedListener(SmartbankingLoginFieldWatcher(this, alfanumeric, length))
        }

    @Test
    fun numericFieldKeepsOnlyDigitsUpToItsLength() {
        val otp = field(false, 5)
        otp.setText("12a3456")
        // Cutting 12a3456 to 5 gives 12a34, and dropping the letter gives 1234; dropping first
        // would give 12345. The cursor ends after the text.
        assertEquals("1234", otp.text.toString())
        assertEquals(4, otp.selectionEnd)
    }

    @Test
    fun alphanumericFieldIsOnlyCut() {
        val username = field(true, 4)
        username.setText("ab12cd")
        assertEquals("ab12", username.text.toString())
        username.setText("x1")
        assertEquals("x1", username.text.toString())
    }
}
