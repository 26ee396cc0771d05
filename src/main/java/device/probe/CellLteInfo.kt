package device.probe

/**
 * The LTE cell the device is registered to; Int.MAX_VALUE marks an unknown value.
 */
data class CellLteInfo(
    val bandwidth: Int,
    val ci: Int,
    val earfcn: Int,
    val mcc: Int,
    val mnc: Int,
    val pci: Int,
    val tac: Int,
)
