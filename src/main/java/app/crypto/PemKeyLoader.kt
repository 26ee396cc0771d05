package app.crypto

import account.AccountDetailsException
import android.content.res.AssetManager
import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

object PemKeyLoader {

    /**
     * assets 폴더에 있는 PEM 형식의 파일을 읽어 Java standard encoding 으로 변환해서 가져와
     * PublicKey 객체로 반환한다.
     */
    fun loadPublicKey(assetManager: AssetManager, fileName: String): PublicKey {
        val inputStream = assetManager.open(fileName)
        // use closes the reader and the asset stream, even when parsing throws.
        return inputStream.bufferedReader().use { reader ->
            val key = reader.readLines().joinToString("")
            parsePemPublicKey(key)
        }
    }

    // PEM 형식의 감싸주는 문자열은 제거한다
    fun parsePemPublicKey(pemString: String): PublicKey {
        // Malformed Base64 throws here, before the try below, so that error is not turned into
        // AccountDetailsException.
        val decrypted = Base64.decode(
            pemString
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
                .replace("\\s".toRegex(), "")
                .toByteArray(),
            Base64.DEFAULT
        )

        // Subtraction wraps within a byte. For example, 0x05 minus 0x10 gives 0xF5. Byte i uses
        // key byte i % key length.
        val security = "CHANGEME".toByteArray()
        var index = 0
        // 키 바이트를 순환하며 빼서 원래 DER 바이트를 복원한다
        val result = decrypted.map {
            (it - security[index++ % security.size].toByte()).toByte()
        }.toByteArray()
        try {
            return KeyFactory
                .getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(result))
        } catch (e: Exception) {
            // Any parse failure of the restored bytes surfaces only as this message.
            throw AccountDetailsException("Wrong format of the key")
        }
    }
}
