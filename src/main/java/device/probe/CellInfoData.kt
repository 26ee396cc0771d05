package device.probe

/**
 * What the SDK reports about telephony: call and data state, the cells and the SIM cards.
 */
data class CellInfoData(
    val callState: String,
    val cellInfoCdma: CellInfoCdma2?,
    val cellInfoGsm: CellGsm?,
    val cellInfoLte: CellLteInfo?,
    val cellInfoWcdma: CellWcdma?,
    val dataActivity: String,
    val dataNetworkType: String,
    val dataState: String,
    val deviceId: String,
    val networkCountryIso: String,
    val networkOperator: String,
    val networkType: String,
    val phoneType: String,
    val simCards: List<SimCardInfoData>,
    val simSlotCount: Int,
)
