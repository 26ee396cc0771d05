/*
 * Builds SignNotification models for token signing from two sources: a server resource in
 * convertResource and a push notification payload in convertPayload. Both paths first build a
 * shared Core through an overloaded assembleCore. convertResource then wraps that Core in a
 * subtype chosen by its type, while convertPayload returns the Core alone. The type-specific
 * wrappers turn missing strings into empty text and missing counts into zero. Both paths set the
 * PSD2 flag the same way: the flow origin must be "decoupled" and the channel must be PSD2FLOW.
 */
package com.taltevio.erste.data.managers.token.signing

import co.taltevio.presenters.model.Money
import com.taltevio.erste.data.models.token.AisFlowType
import com.taltevio.erste.data.models.token.CardBrand
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.models.token.SignNotificationType
import com.taltevio.erste.data.models.token.signing.ActiveSignNotificationResource
import com.taltevio.erste.data.network.converters.gson.parsers.MoneyParser
import com.taltevio.smartbanking.enums.Bool
import hr.telleza.android.notificationsdk.payload.MACNotificationPayload
import org.json.JSONArray
import timber.log.Timber

object SignNotificationUtil {

    fun convertResource(
        resource: ActiveSignNotificationResource,
        tokenSerialNumber: String
    ): SignNotification {
        // The Core is built first because every branch below wraps it, and its type, copied
        // straight from the resource, selects the wrapper.
        val core = assembleCore(resource, tokenSerialNumber)

        return when (core.type) {
            SignNotificationType.CARD_PAYMENT -> assembleCardPayment(core, resource)
            SignNotificationType.GOOGLE_PAY -> assembleGooglePayPayment(core, resource)
            SignNotificationType.GROUP_PAYMENT -> assembleGroupPayment(core, resource)
            SignNotificationType.GSM_PAYMENT -> assembleGsmPurchase(core, resource)
            SignNotificationType.STANDING_ORDER_CONTRACT -> assembleStandingOrder(core, resource)
            SignNotificationType.RECIPIENT_WHITELIST_ENTRY -> assembleWhitelistEntry(core, resource)
            // Both file formats share one File model that carries only the order count, and any
            // type not listed, including unknown ones, becomes a plain Payment.
            SignNotificationType.FILE_GROUP_PAYMENT,
            SignNotificationType.FILE_SEPA_DIRECT_DEBIT -> assembleFile(core, resource)
            else -> assemblePayment(core, resource)
        }
    }

    @JvmStatic
    @Suppress("detekt.ReturnCount")
    fun convertPayload(payload: MACNotificationPayload): SignNotification.Core {
        // This cast expects the content to be a HashMap, so any other map type fails here with a
        // ClassCastException.
        val content = payload.content as HashMap<String, Any?>

        Timber.tag("Signing").d("Converting content: $content")

        // A missing or non-string format reaches fromKey as null.
        val type = SignNotificationType.fromKey(content["format"] as? String)

        // Both conditions must hold: a "decoupled" origin on any channel other than PSD2FLOW gives
        // false.
        val isPsd2Flow = content["flowOrigin"] == "decoupled" && content["channel"] == PSD2FLOW
        // This reads the same map object as content, and assembleChoose keeps at most two entries
        // from it.
        val choose = assembleChoose(payload.content["choose"] as? JSONArray)
        // The id may arrive as a number or as text, so 42 becomes "42", and a missing or
        // other-typed value becomes "0". assembleCore later parses this text back to an Int.
        val signingId = when (val sI = content["signingId"]) {
            is Int -> sI.toString()
            is String -> sI
            else -> "0"
        }
        // A missing or non-string jwtType becomes empty text, the same value the resource path
        // always uses.
        val jwtType = content["jwtType"] as? String ?: ""

        return assembleCore(
            type = type,
            payload = payload,
            content = content,
            isPsd2Flow = isPsd2Flow,
            choose = choose,
            signingId = signingId,
            jwtType = jwtType
        )
    }

    private fun convertResourceToCardBrand(cardBrand: String?): CardBrand = CardBrand.fromKey(cardBrand)
    private fun assembleCardPayment(
        core: SignNotification.Core,
        resource: ActiveSignNotificationResource
    ): SignNotification.CardPayment {
        return SignNotification.CardPayment(
            core = core,
            cardPan = resource.cardPan ?: "",
            cardBrand = convertResourceToCardBrand(resource.cardBrand)
        )
    }

    /**
     * This has the same fields and defaults as assembleCardPayment, and only the resulting subtype
     * differs.
     */
    private fun assembleGooglePayPayment(
        core: SignNotification.Core,
        resource: ActiveSignNotificationResource
    ): SignNotification.GooglePay {
        return SignNotification.GooglePay(
            core = core,
            cardPan = resource.cardPan ?: "",
            cardBrand = convertResourceToCardBrand(resource.cardBrand)
        )
    }

    private fun assembleGroupPayment(
        core: SignNotification.Core,
        resource: ActiveSignNotificationResource
    ): SignNotification.GroupPayment {
        return SignNotification.GroupPayment(
            core = core,
            numberOfOrders = resource.numberOfPayments ?: 0
        )
    }

    private fun assembleGsmPurchase(
        core: SignNotification.Core,
        resource: ActiveSignNotificationResource
    ): SignNotification.GsmPurchase {
        return SignNotification.GsmPurchase(
            core = core,
            operatorName = resource.gsmOperatorName ?: ""
        )
    }

    private fun assembleStandingOrder(
        core: SignNotification.Core,
        resource: ActiveSignNotificationResource
    ): SignNotification.StandingOrder {
        return SignNotification.StandingOrder(
            core = core,
            recipientIban = resource.recipientAccountNumber ?: "",
            recipientName = resource.recipientName ?: ""
        )
    }

    private fun assembleWhitelistEntry(
        core: SignNotification.Core,
        resource: ActiveSignNotificationResource
    ): SignNotification.WhitelistEntry {
        return SignNotification.WhitelistEntry(
            core = core,
            recipientIban = resource.recipientAccountNumber ?: "",
            recipientName = resource.recipientName ?: ""
        )
    }

    private fun assemblePayment(
        core: SignNotification.Core,
        resource: ActiveSignNotificationResource
    ): SignNotification.Payment {
        // willAddToWhitelist is true only for Bool.YES, so a null or any other value gives false.
        return SignNotification.Payment(
            core = core,
            recipientName = resource.recipientName ?: "",
            recipientAccountNumber = resource.recipientAccountNumber ?: "",
            willAddToWhitelist = resource.willAddToWhitelist == Bool.YES
        )
    }

    private fun assembleFile(
        core: SignNotification.Core,
        resource: ActiveSignNotificationResource
    ): SignNotification.File {
        return SignNotification.File(
            core = core,
            numberOfOrders = resource.numberOfPayments ?: 0
        )
    }

    /**
     * On the resource path, signingId is always null and jwtType is always empty, because only
     * convertPayload fills them. The amount merges the separate amount and currency strings.
     */
    private fun assembleCore(
        resource: ActiveSignNotificationResource,
        tokenSerialNumber: String
    ): SignNotification.Core {
        return SignNotification.Core(
            tokenSerialNumber = tokenSerialNumber,
            transactionId = resource.transactionId,
            macValues = resource.mdsInput,
            type = resource.type,
            channel = resource.channel,
            date = resource.date,
            ibisTransactionId = resource.ibisTransactionId,
            amount = assembleAmount(resource.amount, resource.currency),
            choose = resource.choose,
            flowType = resource.flowType,
            consentId = resource.consentId,
            redirectUri = resource.redirectUri,
            tppName = resource.tppName,
            isPsd2Flow = resource.flowOrigin == "decoupled" && resource.channel == PSD2FLOW,
            signingId = null,
            jwtType = ""
        )
    }

    /**
     * A null amount gives null whatever the currency is. Otherwise a non-null currency overwrites
     * the one on the parsed Money, and a null currency leaves it as it is.
     */
    private fun assembleAmount(amount: String?, currency: String?): Money? {
        return if (amount == null) null else {
            val money = MoneyParser.deserializeMoney(amount)
            if (currency != null) {
                money.currency = currency
            }
            money
        }
    }

    private fun assembleCore(
        type: SignNotificationType,
        payload: MACNotificationPayload,
        content: HashMap<String, Any?>,
        isPsd2Flow: Boolean,
        choose: List<String>?,
        signingId: String?,
        jwtType: String
    ): SignNotification.Core {
        // channel, date, consentId, redirectUri and flowType call toString on a possibly missing
        // value, so a missing key becomes the text "null", not null. ibisTransactionId uses a safe
        // call and stays null instead. A null choose becomes an empty list.
        return SignNotification.Core(
            tokenSerialNumber = payload.tokenSN,
            transactionId = payload.transactionId ?: "",
            macValues = payload.macValues ?: emptyArray(),
            type = type,
            channel = content["channel"].toString(),
            date = content["date"].toString(),
            ibisTransactionId = content["ibis_trx_id"]?.toString(),
            amount = assembleAmount(content),
            choose = choose ?: emptyList(),
            flowType = AisFlowType.fromType(content["flowType"].toString()),
            consentId = content["consentId"].toString(),
            redirectUri = content["redirectUri"].toString(),
            isPsd2Flow = isPsd2Flow,
            signingId = signingId?.toInt(),
            jwtType = jwtType
        )
    }

    /**
     * A missing key reaches assembleAmount as null, so its null checks apply on this path as
     * well.
     */
    private fun assembleAmount(content: HashMap<String, Any?>): Money? =
        assembleAmount(content["amount"]?.toString(), content["currency"]?.toString())

    /**
     * Keeps at most the first two entries of the array. getString throws when an index is missing,
     * so the catch returns whatever was collected: ["A"] gives ["A"], an empty array gives null,
     * and entries past the second are dropped.
     */
    @Suppress("detekt.SwallowedException")
    private fun assembleChoose(input: JSONArray?): List<String>? {
        val result = arrayListOf<String>()

        try {
            input?.getString(0)?.let { result.add(it) }
            input?.getString(1)?.let { result.add(it) }

            // The result can be empty here only when input was null, because getString either
            // returns a string or throws.
            if (result.isEmpty()) return null

        } catch (e: Exception) {

            return if (result.isEmpty()) null else result
        }

        return result
    }
    /**
     * Used as the channel value that, together with a "decoupled" flow origin, marks a PSD2 flow
     * on both conversion paths.
     */
    private const val PSD2FLOW = "PSD2"
}
