package com.taltevio.erste.ui.analytics

// Nested event classes for unsigned payment details, unsigned payments and invoice account events,
// each wrapping an event name string.
interface AnalyticsEvents {
    /**
     * Each value class wraps one String and compares equal by that String; the default argument is
     * the event name, so changing a default changes the name reported for every caller that relies
     * on it.
     */
    @JvmInline
    value class PaymentsUnsignedDetailsNewTemplateCopyEvent(override val eventName: String = "mB_nepotpisana_kopiraj_u_novi_predlozak") : AnalyticsEvents
    /**
     * SEPA variants are separate classes that carry "SEPA" in their default name, so SEPA and
     * non-SEPA flows stay distinguishable.
     */
    @JvmInline
    value class PaymentsUnsignedDetailsNewTemplateCopySepaEvent(override val eventName: String = "mB_SEPA_nepotpisana_novi_predlozak") : AnalyticsEvents
    @JvmInline
    value class PaymentsUnsignedDetailsSendEmailEvent(override val eventName: String = "mB_nepotpisana_email_potvrda") : AnalyticsEvents
    @JvmInline
    value class PaymentsUnsignedDetailsSendEmailSepaEvent(override val eventName: String = "mB_SEPA_nepotpisana_email_potvrda") : AnalyticsEvents
    class PaymentsUnsignedDetailsSepaEvent(override val eventName: String = "mB_SEPA_nepotpisana_detalji") : AnalyticsEvents
    @JvmInline
    value class PaymentsUnsignedEvent(override val eventName: String = "mB_pregled_placanja_nepotpisana") : AnalyticsEvents
    @JvmInline
    value class PaymentsUnsignedSepaEvent(override val eventName: String = "mB_SEPA_nepotpisana") : AnalyticsEvents
    @JvmInline
    value class PerformsInvoicesAccountNotTakenEvent(override val eventName: String = "mB_izvodi_nepreuzeti_posalji") : AnalyticsEvents
    @JvmInline
    value class PerformsInvoicesAccountPerDateSendEvent(override val eventName: String = "mB_izvodi_po_datumu_posalji") : AnalyticsEvents
    @JvmInline
    value class PerformsInvoicesAccountPerPerformEvent(override val eventName: String = "mB_izvodi_po_izvodu_posalji") : AnalyticsEvents
    @JvmInline
    value class PerformsInvoicesAccountsRecapEvent(override val eventName: String = "mB_faktura_platnog_prometa") : AnalyticsEvents
    @JvmInline
    value class PerformsInvoicesAccountsRecapSendEvent(override val eventName: String = "mB_faktura_platnog_prometa_posalji") : AnalyticsEvents
}
