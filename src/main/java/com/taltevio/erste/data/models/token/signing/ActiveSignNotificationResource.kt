/*
 * Models a sign notification that Gson reads from JSON, mapping each serialized key to a property,
 * several under other names such as format to type, wl to willAddToWhitelist and pan to cardPan.
 * Because mdsInput is an array, the class overrides equals, hashCode and toString so that all
 * three use the array's contents rather than its reference, while the other fields keep plain
 * value semantics. Nullable fields compare as ordinary values and hash to zero when null.
 */
package com.taltevio.erste.data.models.token.signing

import com.google.gson.annotations.SerializedName
import com.taltevio.erste.data.models.token.AisFlowType
import com.taltevio.erste.data.models.token.SignNotificationType
import com.taltevio.smartbanking.enums.Bool

/**
 * Adding or removing a constructor property means editing equals, hashCode and toString below by
 * hand, since these overrides replace the data-class versions and will not pick up the new field.
 */
data class ActiveSignNotificationResource(
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("ibis_trx_id")
    val ibisTransactionId: String?,
    @SerializedName("format")
    val type: SignNotificationType,
    @SerializedName("mdsInput")
    val mdsInput: Array<String>,
    @SerializedName("wl")
    val willAddToWhitelist: Bool?,
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("date")
    val date: String,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("recipient_iban")
    val recipientAccountNumber: String?,
    @SerializedName("recipient_name")
    val recipientName: String?,
    @SerializedName("pan")
    val cardPan: String?,
    @SerializedName("brand")
    val cardBrand: String?,
    @SerializedName("number_of_payments")
    val numberOfPayments: Int?,
    @SerializedName("operator_name")
    val gsmOperatorName: String?,
    @SerializedName("flowOrigin")
    val flowOrigin: String?,
    @SerializedName("choose")
    val choose: List<String>?,
    @SerializedName("flowType")
    val flowType: AisFlowType?,
    @SerializedName("consentId")
    val consentId: String?,
    @SerializedName("tppName")
    val tppName: String?,
    @SerializedName("redirectUri")
    val redirectUri: String? = null
) {

    // Array contents are compared instead of array references
    override fun equals(other: Any?): Boolean {
        // The same instance is trivially equal and skips the field-by-field walk.
        if (this === other) return true
        // Comparing runtime classes also rejects null, because other?.javaClass is then null and
        // never matches.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail, because the class check above has already passed.
        other as ActiveSignNotificationResource

        if (transactionId != other.transactionId) return false
        if (ibisTransactionId != other.ibisTransactionId) return false
        if (type != other.type) return false
        // Two distinct arrays holding ["a", "b"] match here, whereas != on arrays would compare
        // references and report them unequal.
        if (!mdsInput.contentEquals(other.mdsInput)) return false
        if (willAddToWhitelist != other.willAddToWhitelist) return false
        if (channel != other.channel) return false
        if (date != other.date) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        if (recipientAccountNumber != other.recipientAccountNumber) return false
        if (recipientName != other.recipientName) return false
        if (cardPan != other.cardPan) return false
        if (cardBrand != other.cardBrand) return false
        if (numberOfPayments != other.numberOfPayments) return false
        if (gsmOperatorName != other.gsmOperatorName) return false
        if (flowOrigin != other.flowOrigin) return false
        // choose is a List, whose equality already compares elements, so no content call is
        // needed.
        if (choose != other.choose) return false
        if (flowType != other.flowType) return false
        if (consentId != other.consentId) return false
        if (tppName != other.tppName) return false
        if (redirectUri != other.redirectUri) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in as result = 31 * result + fieldHash, in the same order that
        // equals checks them, so equal objects always produce equal hashes.
        var result = transactionId.hashCode()
        result = 31 * result + (ibisTransactionId?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        // contentHashCode pairs with contentEquals above, where the array's identity hash would
        // break the equals/hashCode contract.
        result = 31 * result + mdsInput.contentHashCode()
        result = 31 * result + (willAddToWhitelist?.hashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + date.hashCode()
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (recipientAccountNumber?.hashCode() ?: 0)
        result = 31 * result + (recipientName?.hashCode() ?: 0)
        result = 31 * result + (cardPan?.hashCode() ?: 0)
        result = 31 * result + (cardBrand?.hashCode() ?: 0)
        // The Int value serves as its own hash, and null and 0 both contribute 0.
        result = 31 * result + (numberOfPayments ?: 0)
        result = 31 * result + (gsmOperatorName?.hashCode() ?: 0)
        result = 31 * result + (flowOrigin?.hashCode() ?: 0)
        result = 31 * result + (choose?.hashCode() ?: 0)
        result = 31 * result + (flowType?.hashCode() ?: 0)
        result = 31 * result + (consentId?.hashCode() ?: 0)
        result = 31 * result + (tppName?.hashCode() ?: 0)
        result = 31 * result + (redirectUri?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString renders the array's elements, such as [a, b], instead of the default
        // type-and-address form.
        return "ActiveSignNotificationResource(transactionId='$transactionId', ibisTransactionId=$ibisTransactionId, " +
            "type=$type, mdsInput=${mdsInput.contentToString()}, willAddToWhitelist=$willAddToWhitelist, " +
            "channel=$channel, date='$date', amount=$amount, currency=$currency, " +
            "recipientAccountNumber=$recipientAccountNumber, recipientName=$recipientName, cardPan=$cardPan, " +
            "cardBrand=$cardBrand, numberOfPayments=$numberOfPayments, gsmOperatorName=$gsmOperatorName, " +
            "flowOrigin=$flowOrigin, choose=$choose, flowType=$flowType, consentId=$consentId, " +
            "tppName=$tppName, redirectUri=$redirectUri)"
    }
}
