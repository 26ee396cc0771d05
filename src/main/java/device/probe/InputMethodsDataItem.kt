/*
 * Describes one input method: its id, package, service name and required permission, and whether
 * it is the default, a system app and enabled. Gson writes each property under its short
 * SerializedName key.
 */
package device.probe

import com.google.gson.annotations.SerializedName

internal data class InputMethodsDataItem(
    @SerializedName("i2") val inputMethodId: String,
    @SerializedName("i3") val inputMethodPackageName: String,
    @SerializedName("i4") val inputMethodServiceName: String,
    @SerializedName("i5") val inputMethodServicePermission: String,
    @SerializedName("i6") val inputMethodIsDefault: Boolean,
    @SerializedName("i7") val inputMethodIsSystemApp: Boolean,
    @SerializedName("i8") val inputMethodIsEnabled: Boolean
)
