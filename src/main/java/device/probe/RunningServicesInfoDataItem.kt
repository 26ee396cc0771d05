/*
 * Describes one running service: when it became active, its last activity time, and its package
 * and process names. Gson serializes these under short keys.
 */
package device.probe

import com.google.gson.annotations.SerializedName

internal data class RunningServicesInfoDataItem(
    @SerializedName("x1") val runningServiceActiveSince: Long,
    @SerializedName("x2") val runningServiceLastActivityTime: Long,
    @SerializedName("x3") val runningServicePackageName: String,
    @SerializedName("x4") val runningServiceProcessName: String
)
