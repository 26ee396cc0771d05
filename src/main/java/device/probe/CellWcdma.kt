package device.probe

/**
 * The WCDMA cell the device is registered to; Int.MAX_VALUE marks an unknown value.
 */
data class CellWcdma(
    val cid: Int,
    val lac: Int,
    val mcc: Int,
    val mnc: Int,
    val psc: Int,
    val uarfcn: Int,
)
