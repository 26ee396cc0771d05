package com.taltevio.erste.ui.analytics

/**
 * Sealed, so a `when` over these events can be exhaustive; adding a subtype breaks every such
 * `when` that has no else branch. Each default eventName is the string reported, and a caller may
 * pass another.
 */
sealed interface AnalyticsEvents {

    /**
     * Plain class, so two instances with the same eventName are not equal, since equality is by
     * identity.
     */
    class MenuFilesEvent(
        override val eventName: String = "mB_izbornik_pregled_datoteka"
    ) : AnalyticsEvents

    class MenuFilesDetailsEvent(
        override val eventName: String = "mB_pregled_datoteka_detalji"
    ) : AnalyticsEvents

    class MenuFilesDetailsIncorrectEvent(
        override val eventName: String = "mB_pregled_datoteka_detalji_neispravni"
    ) : AnalyticsEvents

    class MenuFilesDetailsAllEvent(
        override val eventName: String = "mB_pregled_datoteka_detalji_svi"
    ) : AnalyticsEvents

    class MenuFilesSignEvent(
        override val eventName: String = "mB_izbornik_pregled_datoteka_potpisi"
    ) : AnalyticsEvents

    class MenuFilesDeleteEvent(
        override val eventName: String = "mB_izbornik_pregled_datoteka_izbrisi"
    ) : AnalyticsEvents

    class MenuFundsEvent(override val eventName: String = "mB_izbornik_fondovi") : AnalyticsEvents

    /**
     * Value class, so equality compares the wrapped string, and the value is boxed whenever it is
     * used as AnalyticsEvents.
     */
    @JvmInline
    value class MenuFundsDetailsEvent(override val eventName: String = "mB_izbornik_fondovi_detalji") : AnalyticsEvents

    @JvmInline
    value class MenuFundsInfoEvent(override val eventName: String = "mB_izbornik_fondovi_informacije") : AnalyticsEvents

    @JvmInline
    value class MenuFundsIssueEvent(override val eventName: String = "mB_izbornik_fondovi_izdavanje") : AnalyticsEvents

    @JvmInline
    value class MenuFundsRepurchaseAcceptConditionsEvent(
        override val eventName: String = "mB_fondovi_otkup_prihvacanje_uvjeta"
    ) : AnalyticsEvents

    @JvmInline
    value class MenuFundsIssueAmountEvent(
        override val eventName: String = "mB_izbornik_fondovi_izdavanje_iznos"
    ) : AnalyticsEvents

    @JvmInline
    value class MenuFundsIssueAmountOwnerEvent(
        override val eventName: String = "mB_fondovi_izdavanje_iznos_vlasnik"
    ) : AnalyticsEvents

    @JvmInline
    value class MenuFundsIssueAmountLegalRepresentativeEvent(
        override val eventName: String = "mB_fondovi_izdavanje_iznos_zastupnik"
    ) : AnalyticsEvents

    @JvmInline
    value class MenuFundsIssueConsentEvent(
        override val eventName: String = "mB_fondovi_izdavanje_prihvacanje_uvjeta"
    ) : AnalyticsEvents

    @JvmInline
    value class MenuFundsIssueAcceptConditionsSendRequestEvent(
        override val eventName: String = "mB_izdavanje_uvjeti_zahtjev"
    ) : AnalyticsEvents

    class MenuFHEvent(override val eventName: String = "mB_izbornik_financijsko_zdravlje") : AnalyticsEvents
}
