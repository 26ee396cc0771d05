/*
 * Holds one network interface's name, IPv4 and IPv6 strings and MAC address for Gson under the
 * keys u12 to u15, with value equality and hashing over all four fields.
 */
package device.probe

import com.google.gson.annotations.SerializedName

/**
 * A class to hold network interface data.
 */
class NetInterfaceData(
        @field:SerializedName ("u12") private val interfaceName: String,
        @field:SerializedName ("u13") private val ipv4: String,
        @field:SerializedName ("u14") private val ipv6: String,
        @field:SerializedName ("u15") private val macAddress: String = "unknown"
) {
    /**
     * Strings compare by content, so two readings of the same interface with the same addresses
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetInterfaceData) return false

        if (interfaceName != other.interfaceName) return false
        if (ipv4 != other.ipv4) return false
        if (ipv6 != other.ipv6) return false
        if (macAddress != other.macAddress) return false

        return true
    }

    override fun hashCode(): Int {
        var result = interfaceName.hashCode()

        result = 31 * result + ipv4.hashCode()
        result = 31 * result + ipv6.hashCode()
        result = 31 * result + macAddress.hashCode()

        return result
    }

    /**
     * Prints under the label NetInterface. The MAC shows "unknown" when the object was built
     * without one.
     */
    override fun toString(): String = "NetInterface(" +
            "interfaceName=$interfaceName, " +
            "ipv4=$ipv4, " +
            "ipv6=$ipv6, " +
            "macAddress=$macAddress" +
            ')'
}
