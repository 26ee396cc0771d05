package hr.telleza.android.security

import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordBasedCipherTest {

    @Test
    fun clearTextOf64KiBOrMoreComesBackWhole() {
        val cipher = PasswordBasedDefaultCipher()
        val clear = ByteArray(70000) { (it % 251).toByte() }

        assertArrayEquals(clear, cipher.decrypt(cipher.encrypt(clear, null), null))
    }
}
