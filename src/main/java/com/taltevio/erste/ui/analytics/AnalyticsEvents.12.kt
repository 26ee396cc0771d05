package com.taltevio.erste.ui.analytics

/**
 * Every event carries only its name. Each subtype sets a default, but a caller may pass any other
 * string, so the type alone does not fix the name that is sent.
 */
interface AnalyticsEvents {
    val eventName: String

    /**
     * A value class that wraps only the name, so two instances with equal names compare equal.
     * When it is handled as AnalyticsEvents it is boxed.
     */
    @JvmInline
    value class PerformsInvoicesMonthlyInvoiceEvent(
        override val eventName: String = "mB_izvod_prometa_po_racunu"
    ) : AnalyticsEvents

    @JvmInline
    value class PerformsInvoicesMonthlyInvoiceSendEvent(
        override val eventName: String = "mB_izvod_prometa_po_racunu_posalji"
    ) : AnalyticsEvents

    @JvmInline
    value class AltaLinEvent(
        override val eventName: String = "mB_slikaj_i_plati"
    ) : AnalyticsEvents

    /**
     * A plain class, not a value or data class, so two instances compare by identity even when
     * their names match.
     */
    class ReturnFundsNationalMenuEvent(
        override val eventName: String = "mB_nacionalna_povrat_sredstava"
    ) : AnalyticsEvents
    class ReturnFundsNationalSendRequestEvent(
        override val eventName: String = "mB_nacionalna_povrat_posalji_zahtjev"
    ) : AnalyticsEvents
    class ReturnFundsNationalDialogCancelEvent(
        override val eventName: String = "mB_nacionalna_povrat_odustani"
    ) : AnalyticsEvents
    class ReturnFundsNationalDialogInitiateEvent(
        override val eventName: String = "mB_nacionalna_iniciraj_povrat"
    ) : AnalyticsEvents
    class ReturnFundsCrossborderMenuEvent(
        override val eventName: String = "mB_prekogranicna_povrat_sredstava"
    ) : AnalyticsEvents
    class ReturnFundsCrossborderSendRequestEvent(
        override val eventName: String = "mB_prekogranicna_povrat_posalji_zahtjev"
    ) : AnalyticsEvents
    class ReturnFundsCrossborderDialogCancelEvent(
        override val eventName: String = "mB_prekogranicna_povrat_odustani"
    ) : AnalyticsEvents
    class ReturnFundsCrossborderDialogInitiateEvent(
        override val eventName: String = "mB_prekogranicna_iniciraj_povrat"
    ) : AnalyticsEvents

    class TemplatesTemplateEvent(
        override val eventName: String = "mB_izbornik_predlosci_predlozak"
    ) : AnalyticsEvents
    class TemplatesNewTemplateEvent(
        override val eventName: String = "mB_izbornik_predlosci_novi_predlozak"
    ) : AnalyticsEvents
    class TemplatesNewTemplateCheckEvent(
        override val eventName: String = "mB_predlosci_novi_predlozak_provjera"
    ) : AnalyticsEvents
    class TemplatesNewTemplateSepaEvent(
        override val eventName: String = "mB_izbornik_predlosci_SEPA_novi"
    ) : AnalyticsEvents
    class TemplatesNewTemplateCheckSepaEvent(
        override val eventName: String = "mB_izbornik_predlosci_SEPA_novi_provjeri"
    ) : AnalyticsEvents

    @JvmInline
    value class TransactionsTurnoverEvent(
        override val eventName: String = "mB_racuni_promet_po_racunu_transakcije"
    ) : AnalyticsEvents

    @JvmInline
    value class TransactionsTurnoverHrkConverterEvent(
        override val eventName: String = "mB_racuni_promet_po_racunu_hrk_konverter"
    ) : AnalyticsEvents

    @JvmInline
    value class TransactionsTurnoverEurConverterEvent(
        override val eventName: String = "mB_racuni_promet_po_racunu_eur_konverter"
    ) : AnalyticsEvents
}
