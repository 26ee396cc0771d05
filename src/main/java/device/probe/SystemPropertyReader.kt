package device.probe

import kotlin.jvm.internal.Intrinsics

abstract class SystemPropertyReader {
    companion object {
        /**
         * Throws if value is null, as a non-null parameter check would. Otherwise returns the
         * property for key, or defaultValue when unset.
         */
        fun getSystemProperty (
            value: String?, valueName: String, key: String, defaultValue: String
        ): String {
            // Fails the same way as a non-null parameter check, reported under valueName
            Intrinsics.checkNotNullParameter(value, valueName)
            return System.getProperty(key, defaultValue)!!
        }
    }
}
