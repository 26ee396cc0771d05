package com.taltevio.erste.ui.analytics

import kotlin.jvm.JvmInline

/**
 * Sealed, so every event type is declared here, and a `when` over AnalyticsEvents can be
 * exhaustive without an else branch. Value-class events are boxed whenever they are handled
 * through this interface type.
 */
sealed interface AnalyticsEvents {

    /**
     * Each implementation supplies this as a constructor default, so a caller can still pass a
     * different name. Every default starts with "mB_", and SEPA variants insert "SEPA_" right
     * after it, e.g. "mB_potpisana_promijeni" and "mB_SEPA_potpisana_promijeni".
     */
    val eventName: String

    // Plaćanja: detalji potpisane
    class PaymentsSignedDetailsEvent(
        override val eventName: String = "mB_potpisana_detalji",
    ) : AnalyticsEvents

    // Plaćanja: detalji potpisane, promijeni, SEPA
    @JvmInline
    value class PaymentsSignedDetailsEditSepaEvent(
        override val eventName: String = "mB_SEPA_potpisana_promijeni",
    ) : AnalyticsEvents

    // Plaćanja: detalji potpisane, promijeni
    @JvmInline
    value class PaymentsSignedDetailsEditEvent(
        override val eventName: String = "mB_potpisana_promijeni",
    ) : AnalyticsEvents

    // Plaćanja: detalji potpisane, storniraj, SEPA
    @JvmInline
    value class PaymentsSignedDetailsCancelSepaEvent(
        override val eventName: String = "mB_SEPA_potpisana_storniraj",
    ) : AnalyticsEvents

    // Plaćanja: detalji potpisane, storniraj
    @JvmInline
    value class PaymentsSignedDetailsCancelEvent(
        override val eventName: String = "mB_potpisana_storniraj",
    ) : AnalyticsEvents

    // Plaćanja: detalji potpisane, kopiraj u novi nalog, SEPA
    @JvmInline
    value class PaymentsSignedDetailsNewPaymentCopySepaEvent(
        override val eventName: String = "mB_SEPA_potpisana_kopiraj_u_novi_nalog",
    ) : AnalyticsEvents

    // Plaćanja: detalji potpisane, kopiraj u novi nalog
    @JvmInline
    value class PaymentsSignedDetailsNewPaymentCopyEvent(
        override val eventName: String = "mB_potpisana_kopiraj_u_novi_nalog",
    ) : AnalyticsEvents

    // Plaćanja: pregled plaćanja u prijenosu, SEPA
    @JvmInline
    value class PaymentsInTransferSepaEvent(
        override val eventName: String = "mB_SEPA_pregled_placanja_u_prijenosu",
    ) : AnalyticsEvents

    // Plaćanja: pregled plaćanja u prijenosu
    @JvmInline
    value class PaymentsInTransferEvent(
        override val eventName: String = "mB_pregled_placanja_u_prijenosu",
    ) : AnalyticsEvents

    // Plaćanja: detalji plaćanja u prijenosu, SEPA
    class PaymentsInTransferDetailsSepaEvent(
        override val eventName: String = "mB_SEPA_u_prijenosu_detalji",
    ) : AnalyticsEvents

    // Plaćanja: detalji plaćanja u prijenosu, novi predložak, SEPA
    @JvmInline
    value class PaymentsInTransferDetailsNewTemplateCopySepaEvent(
        override val eventName: String = "mB_SEPA_u_prijenosu_novi_predlozak",
    ) : AnalyticsEvents

    // Plaćanja: detalji plaćanja u prijenosu, kopiraj u novi predložak
    @JvmInline
    value class PaymentsInTransferDetailsNewTemplateCopyEvent(
        override val eventName: String = "mB_u_prijenosu_kopiraj_u_novi_predlozak",
    ) : AnalyticsEvents

}
