/*
 * Holds the description of one accessibility service for Gson, with each field written under a
 * short key such as v12 rather than under its property name. Equality and hashing compare every
 * constructor field by value, so two instances built from the same service details behave as the
 * same element in sets and as map keys. Only the APK hash and the signature hashes are public; the
 * other fields are private and appear only through serialization or toString.
 */
package device.probe

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys are the JSON names, so renaming a property leaves the output unchanged,
 * while changing a key changes it.
 */
class AccessibilityServiceData(
    @field:SerializedName ("v12") private val accessibilityServiceName: String,
    @field:SerializedName ("v13") private val accessibilityAppPackageName: String,
    @field:SerializedName ("v14") private val accessibilityAppVersionCode: Int,
    @field:SerializedName ("v15") private val accessibilityAppSourceDir: String,
    @field:SerializedName ("v16") val accessibilityAppApkHash: String,
    @field:SerializedName ("v17") val accessibilityAppSignaturesHashes: List<String>,
    @field:SerializedName ("v18") private val accessibilityCapabilities: String,
    @field:SerializedName ("v19") private val accessibilityFeedbackType: String,
    @field:SerializedName ("v20") private val accessibilityFlags: String,
    @field:SerializedName ("v24") private val accessibilityServiceEnabled: Boolean
) {
    /**
     * Checks fields in declaration order and returns at the first mismatch; the signature hash
     * list compares element by element in order, so the same hashes in a different order make the
     * objects unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessibilityServiceData) return false

        if (accessibilityServiceName != other.accessibilityServiceName) return false
        if (accessibilityAppPackageName != other.accessibilityAppPackageName) return false
        if (accessibilityAppVersionCode != other.accessibilityAppVersionCode) return false
        if (accessibilityAppSourceDir != other.accessibilityAppSourceDir) return false
        if (accessibilityAppApkHash != other.accessibilityAppApkHash) return false
        if (accessibilityAppSignaturesHashes != other.accessibilityAppSignaturesHashes) return false
        if (accessibilityCapabilities != other.accessibilityCapabilities) return false
        if (accessibilityFeedbackType != other.accessibilityFeedbackType) return false
        if (accessibilityFlags != other.accessibilityFlags) return false
        if (accessibilityServiceEnabled != other.accessibilityServiceEnabled) return false

        return true
    }

    /**
     * Folds the fields in the same order that equals checks them, using the usual 31 multiplier,
     * so equal objects get equal hashes. For example, instances that differ only in the enabled
     * flag also differ here, because true hashes to 1231 and false to 1237. A field added to
     * equals must also be added here.
     */
    override fun hashCode(): Int {
        var result = accessibilityServiceName.hashCode()

        result = 31 * result + accessibilityAppPackageName.hashCode()
        result = 31 * result + accessibilityAppVersionCode.hashCode()
        result = 31 * result + accessibilityAppSourceDir.hashCode()
        result = 31 * result + accessibilityAppApkHash.hashCode()
        result = 31 * result + accessibilityAppSignaturesHashes.hashCode()
        result = 31 * result + accessibilityCapabilities.hashCode()
        result = 31 * result + accessibilityFeedbackType.hashCode()
        result = 31 * result + accessibilityFlags.hashCode()
        result = 31 * result + accessibilityServiceEnabled.hashCode()

        return result
    }

    /**
     * The label reads AccessibilityServiceDataItem, not the class name, and the private fields are
     * printed too.
     */
    override fun toString(): String = "AccessibilityServiceDataItem(" +
            "accessibilityServiceName=$accessibilityServiceName, " +
            "accessibilityAppPackageName=$accessibilityAppPackageName, " +
            "accessibilityAppVersionCode=$accessibilityAppVersionCode, " +
            "accessibilityAppSourceDir=$accessibilityAppSourceDir, " +
            "accessibilityAppApkHash=$accessibilityAppApkHash, " +
            "accessibilityAppSignaturesHashes=$accessibilityAppSignaturesHashes, " +
            "accessibilityCapabilities=$accessibilityCapabilities, " +
            "accessibilityFeedbackType=$accessibilityFeedbackType, " +
            "accessibilityFlags=$accessibilityFlags, " +
            "accessibilityServiceEnabled=$accessibilityServiceEnabled" +
            ')'
}
