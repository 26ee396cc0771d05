package com.taltevio.erste.ui.pki.steps.password

import android.util.Base64
import com.taltevio.erste.data.models.pki.certificate.passwordkeys.PkiCertificatePasswordKeysResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.KeyPairGenerator
import javax.crypto.Cipher

@RunWith(RobolectricTestRunner::class)
class PkiPasswordEncryptorTest {

    @Test
    fun passwordIsEncryptedWithTheServersPemKeySoOnlyItsPrivateKeyReadsIt() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val pem = "-----BEGIN PUBLIC KEY-----\n" +
            Base64.encodeToString(keys.public.encoded, Base64.DEFAULT) + "-----END PUBLIC KEY-----"

        val sent = PkiPasswordEncryptor.encryptPassword(
            "139572",
            PkiCertificatePasswordKeysResponse("RSA", "UTF-8", "PKCS1Padding", "", "", pem)
        )

        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, keys.private) }
        assertEquals("139572", String(cipher.doFinal(Base64.decode(sent, Base64.DEFAULT))))
    }
}
