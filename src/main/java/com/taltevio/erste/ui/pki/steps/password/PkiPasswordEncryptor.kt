/*
 * Encrypts a password with the server-supplied public key. It strips the PEM markers, decodes the
 * Base64 body as an X.509 key, builds a cipher from the given algorithm with ECB mode and PKCS#1
 * padding, and returns the ciphertext as Base64.
 */
package com.taltevio.erste.ui.pki.steps.password

import android.util.Base64
import com.taltevio.erste.data.models.pki.certificate.passwordkeys.PkiCertificatePasswordKeysResponse
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object PkiPasswordEncryptor {
    private const val PUBLIC_KEY_PREFIX = "-----BEGIN PUBLIC KEY-----"
    private const val PUBLIC_KEY_SUFFIX = "-----END PUBLIC KEY-----"

    private const val MODE_ECB = "ECB"
    private const val PADDING = "PKCS1Padding"

    fun encryptPassword(password: String, encryptionSpec: PkiCertificatePasswordKeysResponse): String {
        // Only the surrounding markers and outer whitespace are removed.
        val publicKeyRaw = encryptionSpec.publicKey
            .removePrefix(PUBLIC_KEY_PREFIX)
            .removeSuffix(PUBLIC_KEY_SUFFIX)
            .trim()
        val x509KeySpec = X509EncodedKeySpec(Base64.decode(publicKeyRaw, Base64.DEFAULT))

        val factory = KeyFactory.getInstance(encryptionSpec.algorithm)
        val asymmetricKey = factory.generatePublic(x509KeySpec)

        // For example, algorithm "RSA" gives "RSA/ECB/PKCS1Padding".
        val encoding = "${encryptionSpec.algorithm}/$MODE_ECB/$PADDING"

        val cipher = Cipher.getInstance(encoding)
        cipher.init(Cipher.ENCRYPT_MODE, asymmetricKey)

        // Kotlin's toByteArray uses UTF-8, and Base64.DEFAULT wraps the output with line breaks.
        return Base64.encodeToString(cipher.doFinal(password.toByteArray()), Base64.DEFAULT)
    }
}
