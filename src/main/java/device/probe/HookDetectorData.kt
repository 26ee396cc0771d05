/*
 * Carries three boolean hook-check results, which Gson writes under the short SerializedName keys
 * rather than the property names.
 */
package device.probe

import com.google.gson.annotations.SerializedName

internal data class HookDetectorData(
    @SerializedName("v21") val isHookAppInstalled: Boolean,
    @SerializedName("v22") val isStackTraceSuspicious: Boolean,
    @SerializedName("v23") val isSuspiciousSharedObjectInMemory: Boolean
)
