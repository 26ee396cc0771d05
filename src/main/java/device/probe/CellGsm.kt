package device.probe

/**
 * The GSM cell the device is registered to; Int.MAX_VALUE marks an unknown value.
 */
data class CellGsm(
    val arfcn: Int,
    val bsic: Int,
    val cid: Int,
    val lac: Int,
    val mcc: Int,
    val mnc: Int,
)
