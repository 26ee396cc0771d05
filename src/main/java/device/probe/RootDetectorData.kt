/*
 * Holds five boolean root-check results, which Gson serializes under the short SerializedName keys
 * v1 to v5.
 */
package device.probe

import com.google.gson.annotations.SerializedName

internal data class RootDetectorData(
    @SerializedName("v1") val test1: Boolean,
    @SerializedName("v2") val test2: Boolean,
    @SerializedName("v3") val test3: Boolean,
    @SerializedName("v4") val test4: Boolean,
    @SerializedName("v5") val test5: Boolean
)
