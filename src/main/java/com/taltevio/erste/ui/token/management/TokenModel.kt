/*
 * Holds one token's display data and passes it between Android components as a Parcelable. The
 * companion factories build it from a legacy remote token, a local token, the device's current
 * token or a server resource. The Parcel writer and CREATOR must keep the same field order, or a
 * round trip fails.
 */
package com.taltevio.erste.ui.token.management

import android.os.Parcel
import android.os.Parcelable
import com.taltevio.erste.data.models.fingerprint.FingerprintStatus
import com.taltevio.erste.data.models.token.TokenResource
import com.taltevio.erste.data.models.token.TokenStatus
import com.taltevio.smartbanking.models.RemoteToken
import com.taltevio.smartbanking.mtoken.TokenInfo
import com.taltevio.smartbanking.mtoken.TokenUtils
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

data class TokenModel(
    val serialNumber: String,
    val status: TokenStatus,
    val isCurrent: Boolean,
    val fingerprintStatus: FingerprintStatus,
    val deviceId: String?,
    val displayName: String?,
    val lastLogin: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here is the wire format, and createFromParcel reads in exactly this order, so
     * adding or moving a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(serialNumber)
            writeString(status.name)
            // The Boolean travels as an Int: true writes 1, and the reader treats any non-zero
            // value as true.
            writeInt(if (isCurrent) 1 else 0)
            writeString(fingerprintStatus.name)
            writeString(deviceId)
            writeString(displayName)
            writeString(lastLogin)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TokenModel> {
            override fun createFromParcel(parcel: Parcel): TokenModel =
                TokenModel(
                    serialNumber = parcel.readString()!!,
                    status = TokenStatus.valueOf(parcel.readString()!!),
                    isCurrent = parcel.readInt() != 0,
                    fingerprintStatus = FingerprintStatus.valueOf(parcel.readString()!!),
                    deviceId = parcel.readString(),
                    displayName = parcel.readString(),
                    lastLogin = parcel.readString()
                )

            override fun newArray(size: Int): Array<TokenModel?> = arrayOfNulls(size)
        }

        fun fromLegacyResource(remoteToken: RemoteToken) =
            TokenModel(
                serialNumber = TokenUtils.getShortSerialNumber(remoteToken.tokenId),
                status = TokenStatus.ACTIVE,
                isCurrent = false,
                fingerprintStatus = FingerprintStatus.NOT_AVAILABLE,
                deviceId = remoteToken.deviceId,
                displayName = remoteToken.tokenDisplayName,
                lastLogin = null
            )

        @JvmStatic
        fun fromLocalToken(tokenInfo: TokenInfo): TokenModel =
            TokenModel(
                serialNumber = tokenInfo.serialNumberShort(),
                status = TokenStatus.ACTIVE,
                isCurrent = false,
                fingerprintStatus = FingerprintStatus.NOT_AVAILABLE,
                deviceId = null,
                displayName = tokenInfo.tokenDisplayName,
                lastLogin = null
            )

        /**
         * Only this factory sets isCurrent to true and takes a real fingerprint status.
         */
        @JvmStatic
        fun fromCurrentToken(tokenInfo: TokenInfo, fingerprintStatus: FingerprintStatus): TokenModel =
            TokenModel(
                serialNumber = tokenInfo.serialNumberShort(),
                status = TokenStatus.ACTIVE,
                isCurrent = true,
                fingerprintStatus = fingerprintStatus,
                deviceId = null,
                displayName = tokenInfo.tokenDisplayName,
                lastLogin = null
            )

        /**
         * Only this factory takes status and last login from its source; the others fix status to
         * ACTIVE and lastLogin to null.
         */
        @JvmStatic
        fun fromResource(tokenResource: TokenResource) =
            TokenModel(
                serialNumber = tokenResource.serialNumber,
                status = tokenResource.status,
                isCurrent = false,
                fingerprintStatus = FingerprintStatus.NOT_AVAILABLE,
                deviceId = tokenResource.deviceId,
                displayName = tokenResource.displayName,
                lastLogin = tokenResource.lastLoginDate
            )
    }
}
