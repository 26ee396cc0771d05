/*
 * Describes a SIM and its network: carrier and operator names, country, MCC and MNC, network type,
 * roaming and state. IMEI and MEID are private and default to "unknown" when not passed. Gson
 * still serializes them, because it reads fields reflectively regardless of Kotlin visibility.
 */
package device.probe

import com.google.gson.annotations.SerializedName

data class SimCardInfoData(
    @SerializedName("l16") val simCarrierName: String,
    @SerializedName("l17") val simCountryIso: String,
    @SerializedName("l18") private val simImei: String = "unknown",
    @SerializedName("l19") val simMcc: Int,
    @SerializedName("l20") private val simMeid: String = "unknown",
    @SerializedName("l21") val simMnc: Int,
    @SerializedName("l22") val simNetworkType: String,
    @SerializedName("l23") val simOperatorName: String,
    @SerializedName("l24") val simRoaming: Boolean,
    @SerializedName("l25") val simState: String
)
