package com.taltevio.erste.ui.analytics

// Event types for the funds repurchase and sign-contract menu flows, plus the loans menu event.
internal sealed interface AnalyticsEvents {

    /**
     * Each event's name is a default constructor argument, so a caller can pass another name.
     * Being sealed lets a when over AnalyticsEvents be exhaustive.
     */
    val eventName: String

    /**
     * A value class wraps only the name and compares by eventName. Held as AnalyticsEvents, it is
     * boxed.
     */
    @JvmInline
    value class MenuFundsRepurchaseEvent(override val eventName: String = "mB_izbornik_fondovi_otkup") :
        AnalyticsEvents

    @JvmInline
    value class MenuFundsRepurchaseShareEvent(override val eventName: String = "mB_izbornik_fondovi_otkup_udio") :
        AnalyticsEvents

    @JvmInline
    value class MenuFundsRepurchaseShareOwnerDataEvent(override val eventName: String = "mB_fondovi_otkup_udio_vlasnik") :
        AnalyticsEvents

    @JvmInline
    value class MenuFundsRepurchaseShareLegalRepresentativeDataEvent(override val eventName: String = "mB_fondovi_otkup_udio_zastupnik") :
        AnalyticsEvents

    @JvmInline
    value class MenuFundsRepurchaseAmountEvent(override val eventName: String = "mB_izbornik_fondovi_otkup_iznos") :
        AnalyticsEvents

    @JvmInline
    value class MenuFundsRepurchaseAmountOwnerDataEvent(override val eventName: String = "mB_fondovi_otkup_iznos_vlasnik") :
        AnalyticsEvents

    @JvmInline
    value class MenuFundsRepurchaseAmountLegalRepresentativeDataEvent(override val eventName: String = "mB_fondovi_otkup_iznos_zastupnik") :
        AnalyticsEvents

    @JvmInline
    value class MenuFundsRepurchaseAcceptConditionsSendRequestEvent(override val eventName: String = "mB_fondovi_otkup_uvjeti_zahtjev") :
        AnalyticsEvents

    @JvmInline
    value class MenuFundsRepurchaseAcceptConditionsSendRequestMPinEvent(override val eventName: String = "mB_fondovi_otkup_uvjeti_zahtjev_mPIN") :
        AnalyticsEvents

    /**
     * Unlike the others this is a plain class, so two instances compare by reference rather than
     * by eventName.
     */
    class MenuLoansEvent(override val eventName: String = "mB_izbornik_krediti") :
        AnalyticsEvents

    @JvmInline
    value class MenuFundsSignContractEvent(override val eventName: String = "mB_izbornik_fondovi_potpisi_ugovor") :
        AnalyticsEvents

}
