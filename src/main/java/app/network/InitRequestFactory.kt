/*
 * Builds the init UpRequest that carries the wrapped key: one "a3" message with four arguments and
 * two empty lists. The arguments are a platform string, a fixed version string, the key bytes as
 * ASCII text, and the device's ANDROID_ID.
 */
package app.network

import app.math.asciiString
import app.math.orDefault
import android.provider.Settings
import app.flow.DeviceServices
import app.messaging.UpMessage
import app.messaging.UpMessageArg
import app.messaging.UpRequest

/**
 * Creates init requests.
 */
class InitRequestFactory(val contextRepository: DeviceServices) {

    fun createInitRequest(encryptedKey: ByteArray): UpRequest {
        val encryptedKeyText = encryptedKey.asciiString()
        val messageArgs = listOf(
            UpMessageArg("d1", "ANDROID"),
            UpMessageArg("d2", "1.18.0"),
            UpMessageArg("d20", encryptedKeyText),
            UpMessageArg("d29", (Settings.Secure.getString(contextRepository.appContext.contentResolver,
                Settings.Secure.ANDROID_ID)) orDefault "unknown")
        )

        return UpRequest(
            listOf(UpMessage("a3", messageArgs)),
            emptyList(),
            emptyList()
        )
    }
}
