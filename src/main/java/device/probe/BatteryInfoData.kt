/*
 * Holds a battery reading for Gson under the keys r31 to r34, with value equality and hashing over
 * all four fields.
 */
package device.probe

import com.google.gson.annotations.SerializedName

/**
 * A class to hold battery data.
 */
class BatteryInfoData (
    @field:SerializedName ("r33") private val batteryPercentage: Float,
    @field:SerializedName ("r31") private val batteryChargeType: String,
    @field:SerializedName ("r34") private val isBatteryCharging: Boolean,
    @field:SerializedName ("r32") private val batteryLastChargingTime: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BatteryInfoData) return false

        // The percentage is compared with compareTo rather than !=. As a result two NaN values
        // count as equal and 0.0 differs from -0.0, which agrees with Float.hashCode below.
        if (batteryPercentage.compareTo(other.batteryPercentage) != 0) return false
        if (batteryChargeType != other.batteryChargeType) return false
        if (isBatteryCharging != other.isBatteryCharging) return false
        if (batteryLastChargingTime != other.batteryLastChargingTime) return false

        return true
    }

    /**
     * Fields are folded in the same order that equals checks them, using the 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = batteryPercentage.hashCode()

        result = 31 * result + batteryChargeType.hashCode()
        result = 31 * result + isBatteryCharging.hashCode()
        result = 31 * result + batteryLastChargingTime.hashCode()

        return result
    }

    override fun toString(): String = "BatteryInfoData(" +
            "batteryPercentage=$batteryPercentage, " +
            "batteryChargeType=$batteryChargeType, " +
            "isBatteryCharging=$isBatteryCharging, " +
            "batteryLastChargingTime=$batteryLastChargingTime" +
            ')'
}
