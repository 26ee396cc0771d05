package app.fingerprint

/**
 * Identifies a CPU as reported by the device; any field may be null.
 *
 * @property name CPU name.
 * @property nameId CPU name id.
 * @property vendor CPU vendor name.
 * @property vendorId CPU vendor id.
 */
data class CpuInfo(
    val name: String?,
    val nameId: String?,
    val vendor: String?,
    val vendorId: String?,
)
