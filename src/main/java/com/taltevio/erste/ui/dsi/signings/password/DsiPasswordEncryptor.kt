/*
 * Encrypts the user's password with the public key received from the server and returns the result
 * Base64-encoded.
 */
package com.taltevio.erste.ui.dsi.signings.password

import android.util.Base64

import com.taltevio.erste.data.models.dsi.response.passwordkeys.DsiCertificatePasswordKeysResponse

import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

object DsiPasswordEncryptor {
    private const val PUBLIC_KEY_PREFIX = "-----BEGIN PUBLIC KEY-----"
    private const val PUBLIC_KEY_SUFFIX = "-----END PUBLIC KEY-----"
    private const val MODE_ECB = "ECB"
    private const val PADDING  = "PKCS1Padding"

    fun encryptPassword(
        password: String,
        encryptionSpec: DsiCertificatePasswordKeysResponse
    ): String {
        // Removes the PEM header and footer so that only the Base64 body is decoded into the X.509
        // key bytes.
        val publicKeyContent = encryptionSpec.publicKey
            .removePrefix(PUBLIC_KEY_PREFIX)
            .removeSuffix(PUBLIC_KEY_SUFFIX)
            .trim()
        val publicKey =
            KeyFactory.getInstance(encryptionSpec.algorithm).generatePublic(X509EncodedKeySpec(Base64.decode(publicKeyContent, Base64.DEFAULT)))
        // With the algorithm "RSA", the transformation becomes "RSA/ECB/PKCS1Padding", so the key
        // and the cipher use the same algorithm.
        val encCipher = Cipher.getInstance("${encryptionSpec.algorithm}/${MODE_ECB}/${PADDING}").apply {
            init(Cipher.ENCRYPT_MODE, publicKey)
        }
        // Kotlin's toByteArray encodes the password as UTF-8, and Base64.DEFAULT output contains
        // line breaks, which the caller strips.
        return Base64.encodeToString(encCipher.doFinal(password.toByteArray()), Base64.DEFAULT)
    }
}
