package device.probe

/**
 * The CDMA cell the device is registered to.
 */
data class CellInfoCdma2(
    val basestationId: Int,
    val latitude: Int,
    val longitude: Int,
    val networkId: Int,
    val systemId: Int,
)
