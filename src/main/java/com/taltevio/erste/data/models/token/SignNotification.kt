/*
 * Defines the data for a signing notification as Android Parcelables: a shared Core record plus
 * one sealed subclass per notification kind, each adding its own fields. Every subclass writes its
 * Core first and then its own fields, and its parcel constructor reads them back in that same
 * order, so the write and read sequences must be changed together. Core writes each nullable Int
 * or enum as a presence flag followed by the value, which keeps the read cursor aligned when the
 * value is absent. Core overrides equals, hashCode and toString by hand so that the macValues
 * array is compared, hashed and printed by its contents. The companion factory builds a bare Core
 * with defaulted fields for the app-link path.
 */
package com.taltevio.erste.data.models.token

import android.os.Parcel
import android.os.Parcelable
import co.taltevio.presenters.model.Money
import com.taltevio.erste.ui.token.signing.details.TransactionNotificationDetailsItem
import java.util.Arrays

/**
 * Every subclass exposes a Core through the abstract core property and starts its parcel data with
 * Core's fields. No type tag is written, so the reader has to pick the matching subclass CREATOR
 * to get the right layout back.
 */
sealed class SignNotification : Parcelable {
    /**
     * tokenSerialNumber, transactionId, macValues, type, date and jwtType are non-null. If any of
     * them was written as null, reading it back with !! throws. The other fields may round-trip as
     * null.
     */
    data class Core(
        val tokenSerialNumber: String,
        val transactionId: String,
        val macValues: Array<String>,
        val type: SignNotificationType,
        val channel: String?,
        val date: String,
        val ibisTransactionId: String?,
        val amount: Money?,
        val choose: List<String>?,
        val flowType: AisFlowType?,
        val consentId: String?,
        val redirectUri: String?,
        val tppName: String? = null,
        val isPsd2Flow: Boolean = false,
        val signingId: Int? = null,
        val jwtType: String
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them. A String value that no
         * longer matches a SignNotificationType or AisFlowType constant makes valueOf throw
         * IllegalArgumentException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArray()!!,
            SignNotificationType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readParcelable(Core::class.java.classLoader),
            parcel.createStringArrayList(),
            parcel.readInt().takeIf { it != 0 }?.let { AisFlowType.valueOf(parcel.readString()!!) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()!!
        )

        /**
         * Field order here is the wire format shared with the parcel constructor and, through
         * core.writeToParcel, with every subclass layout.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tokenSerialNumber)
            parcel.writeString(transactionId)
            parcel.writeStringArray(macValues)
            parcel.writeString(type.name)
            parcel.writeString(channel)
            parcel.writeString(date)
            parcel.writeString(ibisTransactionId)
            // amount is written with its class name. The constructor reads it back with Core's
            // class loader so that class can be found.
            parcel.writeParcelable(amount, flags)
            // A null list and an empty list are written differently, so both forms survive the
            // round trip. createCore stores an empty list rather than null.
            parcel.writeStringList(choose)
            // Writes 1 followed by the enum name when a flow type is set, or a single 0 when it is
            // null. The constructor relies on this flag to decide whether to read a name.
            flowType?.let { flow ->
                parcel.writeInt(1)
                parcel.writeString(flow.name)
            } ?: parcel.writeInt(0)
            parcel.writeString(consentId)
            parcel.writeString(redirectUri)
            parcel.writeString(tppName)
            // compareTo(false) turns the Boolean into an Int: true gives 1 and false gives 0. The
            // constructor maps any non-zero value back to true.
            parcel.writeInt(isPsd2Flow.compareTo(false))
            signingId?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(jwtType)
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int = 0

        /**
         * Written by hand because the equals a data class generates would compare macValues by
         * reference, so two Cores rebuilt from the same parcel would never be equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires the exact runtime class, so only another Core can be equal.
            if (other?.javaClass != javaClass) return false

            other as Core

            if (tokenSerialNumber != other.tokenSerialNumber) return false
            if (transactionId != other.transactionId) return false
            // Compares array elements in order. Two arrays with the same strings are equal even
            // when they are different instances.
            if (!macValues.contentEquals(other.macValues)) return false
            if (type != other.type) return false
            if (channel != other.channel) return false
            if (date != other.date) return false
            if (ibisTransactionId != other.ibisTransactionId) return false
            if (amount != other.amount) return false
            if (choose != other.choose) return false
            if (flowType != other.flowType) return false
            if (consentId != other.consentId) return false
            if (redirectUri != other.redirectUri) return false
            if (tppName != other.tppName) return false
            if (isPsd2Flow != other.isPsd2Flow) return false
            if (signingId != other.signingId) return false
            if (jwtType != other.jwtType) return false
            return true
        }

        /**
         * Hashes the same fields that equals compares, using the 31-multiplier scheme, with 0 for
         * null fields and the array's content hash for macValues. Objects that are equal therefore
         * get equal hashes.
         */
        override fun hashCode(): Int {
            var result = tokenSerialNumber.hashCode()
            result = 31 * result + transactionId.hashCode()
            result = 31 * result + macValues.contentHashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + (channel?.hashCode() ?: 0)
            result = 31 * result + date.hashCode()
            result = 31 * result + (ibisTransactionId?.hashCode() ?: 0)
            result = 31 * result + (amount?.hashCode() ?: 0)
            result = 31 * result + (choose?.hashCode() ?: 0)
            result = 31 * result + (flowType?.hashCode() ?: 0)
            result = 31 * result + (consentId?.hashCode() ?: 0)
            result = 31 * result + (redirectUri?.hashCode() ?: 0)
            result = 31 * result + (tppName?.hashCode() ?: 0)
            result = 31 * result + isPsd2Flow.hashCode()
            result = 31 * result + (signingId?.hashCode() ?: 0)
            result = 31 * result + jwtType.hashCode()
            return result
        }

        /**
         * Arrays.toString prints the elements of macValues rather than the array's identity
         * string.
         */
        override fun toString(): String =
            "Core(tokenSerialNumber='$tokenSerialNumber', transactionId='$transactionId', " +
                "macValues=${Arrays.toString(macValues)}, type=$type, channel=$channel, date='$date', " +
                "ibisTransactionId=$ibisTransactionId, amount=$amount, choose=$choose, flowType=$flowType, " +
                "consentId=$consentId, redirectUri=$redirectUri, tppName=$tppName, " +
                "isPsd2Flow=${isPsd2Flow}signingId=${signingId}jwtType=$jwtType)"

        /**
         * Android looks up a static CREATOR field to rebuild the object. A companion object named
         * CREATOR provides that field. newArray returns a nullable array of the requested size.
         */
        companion object CREATOR : Parcelable.Creator<Core> {
            override fun createFromParcel(parcel: Parcel) = Core(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Core>(size)
        }
    }

    /**
     * Shared notification data. Each subclass writes it first in its parcel layout.
     */
    abstract val core: Core

    data class Payment(
        override val core: Core,
        val recipientName: String,
        val recipientAccountNumber: String,
        val willAddToWhitelist: Boolean
    ) : SignNotification() {
        override fun describeContents(): Int = 0

        /**
         * Reads the Core block first, then the recipient name, the account number and the
         * whitelist flag as an int.
         */
        constructor(parcel: Parcel) : this(
            Core.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            core.writeToParcel(dest, flags)
            dest.writeString(recipientName)
            dest.writeString(recipientAccountNumber)
            // Writes 1 for true and 0 for false. The constructor treats any non-zero value as
            // true.
            dest.writeInt(willAddToWhitelist.compareTo(false))
        }

        companion object CREATOR : Parcelable.Creator<Payment> {
            override fun createFromParcel(parcel: Parcel) = Payment(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Payment>(size)
        }
    }

    /**
     * WhitelistEntry and StandingOrder write the same layout: a Core followed by two strings. The
     * bytes alone cannot tell them apart.
     */
    data class WhitelistEntry(
        override val core: Core,
        val recipientIban: String,
        val recipientName: String
    ) : SignNotification() {
        override fun describeContents(): Int = 0

        constructor(parcel: Parcel) : this(
            Core.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            core.writeToParcel(dest, flags)
            dest.writeString(recipientIban)
            dest.writeString(recipientName)
        }

        companion object CREATOR : Parcelable.Creator<WhitelistEntry> {
            override fun createFromParcel(parcel: Parcel) = WhitelistEntry(parcel)
            override fun newArray(size: Int) = arrayOfNulls<WhitelistEntry>(size)
        }
    }

    data class StandingOrder(
        override val core: Core,
        val recipientIban: String,
        val recipientName: String
    ) : SignNotification() {
        override fun describeContents(): Int = 0

        constructor(parcel: Parcel) : this(
            Core.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            core.writeToParcel(dest, flags)
            dest.writeString(recipientIban)
            dest.writeString(recipientName)
        }

        companion object CREATOR : Parcelable.Creator<StandingOrder> {
            override fun createFromParcel(parcel: Parcel) = StandingOrder(parcel)
            override fun newArray(size: Int) = arrayOfNulls<StandingOrder>(size)
        }
    }

    data class CardPayment(
        override val core: Core,
        val cardPan: String,
        val cardBrand: CardBrand
    ) : SignNotification() {
        override fun describeContents(): Int = 0

        /**
         * cardBrand travels as its enum name. A name that matches no CardBrand constant makes
         * valueOf throw.
         */
        constructor(parcel: Parcel) : this(
            Core.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            CardBrand.valueOf(parcel.readString()!!)
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            core.writeToParcel(dest, flags)
            dest.writeString(cardPan)
            dest.writeString(cardBrand.name)
        }

        companion object CREATOR : Parcelable.Creator<CardPayment> {
            override fun createFromParcel(parcel: Parcel) = CardPayment(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CardPayment>(size)
        }
    }

    /**
     * Uses the same parcel layout as CardPayment: a Core followed by the PAN and the brand name.
     */
    data class GooglePay(
        override val core: Core,
        val cardPan: String,
        val cardBrand: CardBrand
    ) : SignNotification() {
        override fun describeContents(): Int = 0

        constructor(parcel: Parcel) : this(
            Core.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            CardBrand.valueOf(parcel.readString()!!)
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            core.writeToParcel(dest, flags)
            dest.writeString(cardPan)
            dest.writeString(cardBrand.name)
        }

        companion object CREATOR : Parcelable.Creator<GooglePay> {
            override fun createFromParcel(parcel: Parcel) = GooglePay(parcel)
            override fun newArray(size: Int) = arrayOfNulls<GooglePay>(size)
        }
    }

    data class GsmPurchase(
        override val core: Core,
        val operatorName: String
    ) : SignNotification() {
        override fun describeContents(): Int = 0

        /**
         * Reads the Core block, then the operator name, which must not have been written as null.
         */
        constructor(parcel: Parcel) : this(
            Core.CREATOR.createFromParcel(parcel),
            parcel.readString()!!
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            core.writeToParcel(dest, flags)
            dest.writeString(operatorName)
        }

        companion object CREATOR : Parcelable.Creator<GsmPurchase> {
            override fun createFromParcel(parcel: Parcel) = GsmPurchase(parcel)
            override fun newArray(size: Int) = arrayOfNulls<GsmPurchase>(size)
        }
    }

    data class File(
        override val core: Core,
        val numberOfOrders: Int
    ) : SignNotification() {
        override fun describeContents(): Int = 0

        /**
         * numberOfOrders is a plain int written after the Core, so it has no presence flag and
         * cannot be null.
         */
        constructor(parcel: Parcel) : this(
            Core.CREATOR.createFromParcel(parcel),
            parcel.readInt()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            core.writeToParcel(dest, flags)
            dest.writeInt(numberOfOrders)
        }

        companion object CREATOR : Parcelable.Creator<File> {
            override fun createFromParcel(parcel: Parcel) = File(parcel)
            override fun newArray(size: Int) = arrayOfNulls<File>(size)
        }
    }

    /**
     * Uses the same layout as File: a Core followed by a single int.
     */
    data class GroupPayment(
        override val core: Core,
        val numberOfOrders: Int
    ) : SignNotification() {
        override fun describeContents(): Int = 0

        constructor(parcel: Parcel) : this(
            Core.CREATOR.createFromParcel(parcel),
            parcel.readInt()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            core.writeToParcel(dest, flags)
            dest.writeInt(numberOfOrders)
        }

        companion object CREATOR : Parcelable.Creator<GroupPayment> {
            override fun createFromParcel(parcel: Parcel) = GroupPayment(parcel)
            override fun newArray(size: Int) = arrayOfNulls<GroupPayment>(size)
        }
    }

    data class TransactionDetails(
        override val core: Core,
        val details: TransactionNotificationDetailsItem
    ) : SignNotification() {
        override fun describeContents(): Int = 0

        /**
         * details is read directly through its CREATOR, with no class name or null marker in
         * front. This matches the bare writeToParcel call below.
         */
        constructor(parcel: Parcel) : this(
            Core.CREATOR.createFromParcel(parcel),
            TransactionNotificationDetailsItem.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            core.writeToParcel(dest, flags)
            // Writes details inline without a class name, so the reader must already know its
            // type, as the constructor above does.
            details.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<TransactionDetails> {
            override fun createFromParcel(parcel: Parcel) = TransactionDetails(parcel)
            override fun newArray(size: Int) = arrayOfNulls<TransactionDetails>(size)
        }
    }

    companion object {
        /**
         * Builds only a Core, not a SignNotification subclass. With only the two required
         * arguments, the result has type CARD_PAYMENT, no MAC values, an empty date and an empty
         * jwtType.
         */
        fun createNotificationForAppLink(
            tokenFullSerial: String,
            id: String,
            values: Array<String> = emptyArray(),
            type: SignNotificationType = SignNotificationType.CARD_PAYMENT,
            channel: String? = null,
            date: String? = null,
            ibisTransactionId: String? = null,
            redirectUri: String? = null
        ): Core = createCore(tokenFullSerial, id, values, type, channel, date, ibisTransactionId, redirectUri)

        /**
         * Fills every field the caller does not supply with a fixed default. A null date becomes
         * an empty string, choose becomes an empty list rather than null, jwtType is an empty
         * string, isPsd2Flow is false, and amount, flowType, consentId, tppName and signingId are
         * null.
         */
        private fun createCore(
            tokenFullSerial: String,
            id: String,
            values: Array<String>,
            type: SignNotificationType,
            channel: String?,
            date: String?,
            ibisTransactionId: String?,
            redirectUri: String?
        ): Core = Core(
            tokenSerialNumber = tokenFullSerial,
            transactionId = id,
            macValues = values,
            type = type,
            channel = channel,
            date = date ?: "",
            ibisTransactionId = ibisTransactionId,
            amount = null,
            choose = emptyList(),
            flowType = null,
            consentId = null,
            redirectUri = redirectUri,
            tppName = null,
            isPsd2Flow = false,
            signingId = null,
            jwtType = ""
        )
    }
}
