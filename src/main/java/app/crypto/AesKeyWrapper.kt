/*
 * Each instance generates one 256-bit AES key when it is constructed and encrypts it with the
 * given RSA public key. Repeated encryptAesKey calls encrypt that same key, and the result is
 * Base64 text as bytes.
 */
package app.crypto

import android.util.Base64
import java.security.PublicKey
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

class AesKeyWrapper(val publicKey: PublicKey) {

    val aesKey: SecretKey
    val encryptionTransformation = "AES/CBC/PKCS7Padding"

    init {
        val keyGen = KeyGenerator.getInstance("AES")
        keyGen.init(256)
        this.aesKey = keyGen.generateKey()
    }

    fun encryptAesKey(): ByteArray {
        val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
        // OAEP here uses SHA-256 for both the label digest and MGF1, so the decrypting side must
        // use the same digest for both.
        val oaepParams = OAEPParameterSpec(
            "SHA-256",
            "MGF1",
            MGF1ParameterSpec.SHA256,
            PSource.PSpecified.DEFAULT
        )

        // 가지고 있는 java.security.PublicKey를 사용해 RSA 암호화 모드로 설정
        cipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParams)
        // 생성된 AES키를 암호화하고, Base64 형태로 변환하여 반환
        return Base64.encode(cipher.doFinal(aesKey.encoded), Base64.DEFAULT)
    }
}
