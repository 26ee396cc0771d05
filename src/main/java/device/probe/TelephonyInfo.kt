/*
 * Gathers a telephony snapshot for a request handler. getData reads the call state, the first
 * CDMA, GSM, LTE and WCDMA cell identities, data and network state, phone type, device id, SIM
 * cards and a slot count, and packs them into one CellInfoData. Some of these reads go through the
 * bridge.permissions helpers withPhoneStatePermission and withFineLocationPermission, and each
 * call passes a default value first. SIM details come from SubscriptionManager when it lists
 * active subscriptions, and otherwise from comma-separated gsm.* system properties read with
 * getprop, one entry per slot. Failures in the property and SIM helpers are logged when DebugFlags
 * is on, reported with an ErrorCode, and replaced by 'unknown', -1 or null.
 */
package device.probe

import android.content.Context
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.Log
import app.flow.DebugFlags
import app.flow.ServiceContainer
import app.messaging.ErrorCode
import app.pool.AbstractRequestHandler
import net.ixsalor.logTagOf
import net.ixsalor.withFineLocationPermission
import net.ixsalor.withPhoneStatePermission

class TelephonyInfo(bridge: ServiceContainer) : AbstractRequestHandler(bridge){

    /**
     * callState is read inside withPhoneStatePermission with 'unknown' as the first argument. The
     * last lambda fetches a TelephonyManager from the app context, and every wrapped read below is
     * built the same way.
     */
    override fun getData() = bridge.permissions.withPhoneStatePermission("unknown",
        { bridge.contextRepository.telephonyManager.callState.toString() },
        {bridge.contextRepository.appContext.getSystemService(Context.TELEPHONY_SERVICE)
            as TelephonyManager}).let { callState ->
        val cellInfoCdma = bridge.permissions.withFineLocationPermission(null, {
            // Each cell type queries allCellInfo again and keeps its first match of that class. A
            // null list, no match or a null from the wrapper leaves the field null, because the
            // cast to a nullable type and the ?. chain pass null through.
            bridge.contextRepository.telephonyManager.allCellInfo?.firstOrNull { it is CellInfoCdma }
        }, {bridge.contextRepository.appContext.getSystemService(Context.TELEPHONY_SERVICE)
            as TelephonyManager}).let {
            (it as CellInfoCdma?)?.cellIdentity}?.let{
            // CDMA identity values are copied as they come, with no version check or parsing.
            CellInfoCdma2(it.basestationId, it.latitude, it.longitude, it.networkId,
                it.systemId)}
        // Int.MAX_VALUE marks a value that is unavailable or could not be parsed
        val cellInfoGsm = bridge.permissions.withFineLocationPermission(null, {
            bridge.contextRepository.telephonyManager.allCellInfo?.firstOrNull { it is CellInfoGsm }
        }, {bridge.contextRepository.appContext.getSystemService(Context.TELEPHONY_SERVICE)
            as TelephonyManager}).let {
            (it as CellInfoGsm?)?.cellIdentity}?.let{CellGsm(
            it.arfcn, it.bsic, it.cid, it.lac, if(android.os.Build.VERSION.SDK_INT >=
                android.os.Build.VERSION_CODES.P) {
                try {
                    // From P on the MCC comes as a String, so '310' gives 310. A null value or
                    // non-numeric text such as 'abc' ends in Int.MAX_VALUE through the elvis or
                    // the catch. Before P the int mcc getter is used.
                    it.mccString?.toInt() ?: Int.MAX_VALUE
                } catch (e:Throwable){Int.MAX_VALUE}} else it.mcc,
            if(android.os.Build.VERSION.SDK_INT >=
                android.os.Build.VERSION_CODES.P )
                try {
                    // The MNC follows the same rule, and parsing to Int drops leading zeros, so
                    // '026' becomes 26.
                    it.mncString?.toInt() ?: Int.MAX_VALUE
                } catch (e:Throwable){Int.MAX_VALUE}else it.mnc)}
        // LTE bandwidth is read only from P on; older versions pass Int.MAX_VALUE in its place.
        // MCC and MNC are parsed as in the GSM block.
        val cellInfoLte = bridge.permissions.withFineLocationPermission(null, {
            bridge.contextRepository.telephonyManager.allCellInfo?.firstOrNull { it is CellInfoLte }
        }, {bridge.contextRepository.appContext.getSystemService(Context.TELEPHONY_SERVICE)
            as TelephonyManager}).let {
            (it as CellInfoLte?)?.cellIdentity}?.let{CellLteInfo(
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) it.bandwidth else Int.MAX_VALUE,
                it.ci, it.earfcn, if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)
                    try {
                        it.mccString?.toInt()?: Int.MAX_VALUE
                    } catch(e:Throwable) {Int.MAX_VALUE}
                else it.mcc,
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)
                    try {
                        it.mncString?.toInt()?: Int.MAX_VALUE
                    } catch(e:Throwable) {Int.MAX_VALUE}
                else it.mnc, it.pci, it.tac)}
        // WCDMA repeats the GSM pattern, passing cid, lac, the parsed MCC and MNC, psc and uarfcn.
        val cellInfoWcdma = bridge.permissions.withFineLocationPermission(null, {
            bridge.contextRepository.telephonyManager.allCellInfo?.firstOrNull { it is CellInfoWcdma }
        }, {bridge.contextRepository.appContext.getSystemService(Context.TELEPHONY_SERVICE)
            as TelephonyManager}).let {
            (it as CellInfoWcdma?)?.cellIdentity}?.let{CellWcdma(it.cid,
            it.lac,
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                try {
                    it.mccString?.toInt() ?: Int.MAX_VALUE
                } catch (e:Throwable){Int.MAX_VALUE}} else it.mcc,
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)
                try {
                    it.mncString?.toInt()?: Int.MAX_VALUE
                } catch(e:Throwable) {Int.MAX_VALUE}
            else it.mnc, it.psc, it.uarfcn)}
        // dataActivity, dataState and phoneType are read directly, with no permission wrapper.
        // Each maps its TelephonyManager constant to a lowercase word and any other value to
        // 'unknown'.
        val dataActivity = when (bridge.contextRepository.telephonyManager.dataActivity) {
                TelephonyManager.DATA_ACTIVITY_IN -> "in"
                TelephonyManager.DATA_ACTIVITY_OUT -> "out"
                TelephonyManager.DATA_ACTIVITY_INOUT -> "inout"
                TelephonyManager.DATA_ACTIVITY_DORMANT -> "dormant"
                TelephonyManager.DATA_ACTIVITY_NONE -> "none"
                else -> "unknown"
        }
        // The type name comes from networkTypeName; `this` is the TelephonyInfo instance passed
        // along with the raw constant.
        val dataNetworkType = bridge.permissions.withPhoneStatePermission("unknown", {
            networkTypeName(this,
                bridge.contextRepository.telephonyManager.dataNetworkType)},
            {bridge.contextRepository.appContext.getSystemService(Context.TELEPHONY_SERVICE)
                as TelephonyManager})
        val dataState  =  when(bridge.contextRepository.telephonyManager.dataState) {
            TelephonyManager.DATA_CONNECTING -> "connecting"
            TelephonyManager.DATA_CONNECTED -> "connected"
            TelephonyManager.DATA_DISCONNECTED -> "diconnected"
            TelephonyManager.DATA_SUSPENDED -> "suspended"
            else -> "unknown"

        }
        // Not readable by regular apps from Android Q on
        val deviceId = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
            "unknown"
        else
            bridge.permissions.withPhoneStatePermission("unknown", {bridge.contextRepository.telephonyManager.deviceId},
                {bridge.contextRepository.appContext.getSystemService(
                    Context.TELEPHONY_SERVICE) as TelephonyManager})
        // The country ISO and the operator are passed on unchanged, exactly as TelephonyManager
        // returns them.
        val networkCountryIso = bridge.contextRepository.telephonyManager.networkCountryIso
        val networkOperator = bridge.contextRepository.telephonyManager.networkOperator
        val networkType = bridge.permissions.withPhoneStatePermission("unknown", {
            networkTypeName(this, bridge.contextRepository.telephonyManager.networkType)},
            {bridge.contextRepository.appContext.getSystemService(Context.TELEPHONY_SERVICE)
                as TelephonyManager})
        val phoneType  = when (bridge.contextRepository.telephonyManager.phoneType) {
            TelephonyManager.PHONE_TYPE_CDMA -> "cdma"
            TelephonyManager.PHONE_TYPE_GSM -> "gsm"
            TelephonyManager.PHONE_TYPE_SIP -> "sip"
            TelephonyManager.PHONE_TYPE_NONE -> "none"
            else -> "unknown"
        }
        // The SIM list defaults to an empty list. getSimCards chooses between SubscriptionManager
        // data and the property-based readSimSlots.
        val simCards = bridge.permissions.withPhoneStatePermission(listOf<SimCardInfoData>(),
            {getSimCards(this)}, {bridge.contextRepository.appContext.getSystemService(Context.TELEPHONY_SERVICE)
                as TelephonyManager})
        // The slot count is the number of comma-separated entries in gsm.current.phone-type, so
        // '1,1' gives 2. A null property read gives 0.
        val simSlotCount = getSystemProperty("gsm.current.phone-type")?.split(",")?.size ?: 0
        CellInfoData(callState, cellInfoCdma, cellInfoGsm, cellInfoLte, cellInfoWcdma, dataActivity,
            dataNetworkType, dataState, deviceId, networkCountryIso, networkOperator, networkType,
            phoneType, simCards,simSlotCount)
    }
    /**
     * Maps a slot's SIM state to a lowercase name. An exception in either branch is logged when
     * DebugFlags is on, reported as SIM_INFO_ERROR, and yields 'unknown'.
     */
    fun getSimStateName(slotIndex:Int) : String {
        return try {
            // From O on, getSimState takes a slot index; older versions read the gsm.sim.state
            // property instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                when (bridge.contextRepository.telephonyManager.getSimState(slotIndex)) {
                    TelephonyManager.SIM_STATE_ABSENT -> "absent"
                    TelephonyManager.SIM_STATE_PIN_REQUIRED -> "pin_required"
                    TelephonyManager.SIM_STATE_PUK_REQUIRED -> "puk_required"
                    TelephonyManager.SIM_STATE_NETWORK_LOCKED -> "network_locked"
                    TelephonyManager.SIM_STATE_READY -> "ready"
                    TelephonyManager.SIM_STATE_NOT_READY -> "not_ready"
                    TelephonyManager.SIM_STATE_PERM_DISABLED -> "permanently_disabled"
                    TelephonyManager.SIM_STATE_CARD_IO_ERROR -> "card_io_error"
                    TelephonyManager.SIM_STATE_CARD_RESTRICTED -> "card_restricted"
                    else -> "unknown"
                }
            } else {
                 // For example, 'READY,ABSENT' with slotIndex 1 gives 'absent'. slotIndex 2 is
                 // past the last entry and gives 'unknown', as does a null property.
                 getSystemProperty("gsm.sim.state")?.split(",")?.
                        let{
                            if(slotIndex > (it.size - 1)) "unknown" else it.get(slotIndex).lowercase()} ?:"unknown"
            }
        } catch(e:Throwable) {
            if(DebugFlags.enabled) {
                "Cannot retrieve a state of a sim card in slot index $slotIndex".chunked(4000).
                    forEach{
                        // The message is cut into 4000-character chunks, and each chunk is logged
                        // together with the exception.
                        Log.e(logTagOf(this), it, e)
                }
            }
            e.reportError(ErrorCode.SIM_INFO_ERROR)
            "unknown"
        }
    }

    // Reads an Android system property through the getprop command; null when it cannot be read
    fun getSystemProperty(propertyName:String): String? = try {
        // Runs getprop as a separate process and keeps only the first line of its output; use
        // closes the reader even if readLine throws.
        Runtime.getRuntime().exec("getprop $propertyName").inputStream.bufferedReader().use {
            it.readLine()
        }
    } catch(e:Throwable) {
        if(DebugFlags.enabled) {
            "Cannot read system property $propertyName.".chunked(4000).
                forEach{
                    Log.e(logTagOf(this), it, e)
                }
        }
        // Any failure, including exec itself, is reported as SYSTEM_PROPERTY_ERROR before null is
        // returned.
        e.reportError(ErrorCode.SYSTEM_PROPERTY_ERROR)
        null
    }
    // Multi-SIM properties hold one comma-separated value per slot
    fun getGsmPropertyAt(propertyName: String, index:Int) = try {
        // For example, with the property '310260,23415', index 1 gives '23415'. An index past the
        // end or a null property gives 'unknown'.
        getSystemProperty(propertyName)?.split(",")?.getOrNull(index) ?: "unknown"
    } catch(e:Throwable) {
        if(DebugFlags.enabled) {
            "Cannot read gsm system property $propertyName.".chunked(4000).
                forEach{
                    Log.e(logTagOf(this), it, e)
                }
        }
        e.reportError(ErrorCode.SIM_INFO_ERROR)
        "unknown"
    }
    // Builds the SIM card list from the gsm.* system properties, one entry per slot
    fun readSimSlots() : ArrayList<SimCardInfoData> {
        val result = ArrayList<SimCardInfoData>()
        // The slot count is worked out the same way as in getData, so both agree on the number of
        // slots.
        val simSlotCount = getSystemProperty("gsm.current.phone-type")?.split(",")?.size ?: 0
        for(i in 0 until simSlotCount) {
            val carrierName = getGsmPropertyAt("gsm.operator.alpha", i)
            val countryISO = getGsmPropertyAt("gsm.sim.operator.iso-country", i)
            // Both codes stay -1 when the numeric operator is blank, is 'unknown' or cannot be
            // parsed.
            var mcc = -1
            var mnc = -1
            try{
                val operatorNumeric = getGsmPropertyAt("gsm.sim.operator.numeric", i)
                if(!operatorNumeric.isBlank() && operatorNumeric != "unknown") {
                    // The MCC is the first three characters, so '310260' gives 310. A string
                    // shorter than three characters makes substring throw, and mcc stays -1.
                    mcc = operatorNumeric.substring(0, 3).toInt()
                }
            } catch(e:Throwable) {
                if(DebugFlags.enabled) {
                    "Cannot retrieve a mobile country code of a sim card in slot index $i".
                        chunked(4000).forEach {
                            Log.e(logTagOf(this), it, e)
                        }
                }
                e.reportError(ErrorCode.SIM_INFO_ERROR)
            }
            // The MNC is parsed in its own try, so a bad MNC does not undo a parsed MCC. The
            // property is read a second time here.
            try{
                val operatorNumeric = getGsmPropertyAt("gsm.sim.operator.numeric", i)
                if(!operatorNumeric.isBlank() && operatorNumeric != "unknown") {
                    mnc = operatorNumeric.let{
                        // The MNC is everything after the third character, so '310260' gives 260
                        // and '23415' gives 15.
                        it.substring(3, it.length).toInt()
                    }
                }
            } catch(e:Throwable) {
                if(DebugFlags.enabled) {
                    "Cannot retrieve a mobile network code of a sim card in slot index $i".
                            chunked(4000).forEach{
                        Log.e(logTagOf(this), it, e)
                    }
                }
                e.reportError(ErrorCode.SIM_INFO_ERROR)
            }
            // Network type and roaming come from the same per-slot properties. Roaming counts only
            // when the entry is exactly 'true'.
            val networkType = getGsmPropertyAt("gsm.network.type", i).lowercase()
            val name = getGsmPropertyAt("gsm.sim.operator.alpha", i)
            val isRoaming = getGsmPropertyAt("gsm.operator.isroaming", i) == "true"
            // The loop index is used as the slot index for the SIM state lookup.
            val simState = getSimStateName(i)
            result.add(SimCardInfoData(carrierName, countryISO, simMcc = mcc, simMnc = mnc, simNetworkType = networkType,
                simOperatorName = name, simRoaming = isRoaming, simState = simState))
        }
        return result
    }
    companion object {
         /**
          * Maps a TelephonyManager network type constant to a lowercase name. Any constant not
          * listed, such as NETWORK_TYPE_NR or NETWORK_TYPE_UNKNOWN, gives 'unknown'.
          */
         fun networkTypeName(telephony: TelephonyInfo, networkType: Int) = when (networkType) {
            TelephonyManager.NETWORK_TYPE_1xRTT -> "1xrtt"
            TelephonyManager.NETWORK_TYPE_CDMA -> "cdma"
            TelephonyManager.NETWORK_TYPE_EDGE -> "edge"
            TelephonyManager.NETWORK_TYPE_EHRPD -> "ehrpd"
            TelephonyManager.NETWORK_TYPE_EVDO_0 -> "evdo_0"
            TelephonyManager.NETWORK_TYPE_EVDO_A -> "evdo_a"
            TelephonyManager.NETWORK_TYPE_EVDO_B -> "evdo_b"
            TelephonyManager.NETWORK_TYPE_GPRS -> "gprs"
            TelephonyManager.NETWORK_TYPE_HSDPA -> "hsdpa"
            TelephonyManager.NETWORK_TYPE_HSPA -> "hspa"
            TelephonyManager.NETWORK_TYPE_HSPAP -> "hspap"
            TelephonyManager.NETWORK_TYPE_HSUPA -> "hsupa"
            TelephonyManager.NETWORK_TYPE_IDEN -> "iden"
            TelephonyManager.NETWORK_TYPE_LTE -> "lte"
            TelephonyManager.NETWORK_TYPE_UMTS -> "umts"
            else -> "unknown"
        }
        /**
         * Builds one SimCardInfoData per active subscription. Network type, roaming and SIM state
         * are looked up with the subscription's simSlotIndex, using the same per-slot helpers as
         * readSimSlots.
         */
        fun getSimCards(telephony: TelephonyInfo) : ArrayList<SimCardInfoData> {
            val subscriptionManager = telephony.bridge.contextRepository.appContext.getSystemService(
                Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            // activeSubscriptionInfoList can be null, so both null and an empty list are handled
            // below.
            val activeCards = subscriptionManager.activeSubscriptionInfoList
            // Without active subscriptions fall back to the system properties
            if (activeCards == null) {
                return telephony.readSimSlots()
            } else if(activeCards.size == 0) {
                return telephony.readSimSlots()
            }
            // Capacity matches the subscription count, since each subscription adds exactly one
            // entry.
            val result = ArrayList<SimCardInfoData>(activeCards.size)
            for(simCard in activeCards) {
                // carrierName and displayName are CharSequences and are turned into Strings.
                val carrierName = simCard.carrierName.toString()
                val countryISO = simCard.countryIso
                // MCC and MNC come as ints from SubscriptionInfo rather than from the numeric
                // property, so the -1 defaults of readSimSlots do not apply here.
                val mcc = simCard.mcc
                val mnc = simCard.mnc
                val networkType = telephony.getGsmPropertyAt("gsm.network.type",
                    simCard.simSlotIndex).lowercase()
                val name = simCard.displayName.toString()
                val isRoaming = telephony.getGsmPropertyAt("gsm.operator.isroaming",
                    simCard.simSlotIndex) == "true"
                val simState = telephony.getSimStateName(simCard.simSlotIndex)
                result.add(SimCardInfoData(carrierName, countryISO, simMcc = mcc, simMnc = mnc, simNetworkType = networkType,
                    simOperatorName = name, simRoaming = isRoaming, simState = simState))
            }
            return result
        }
    }
}
