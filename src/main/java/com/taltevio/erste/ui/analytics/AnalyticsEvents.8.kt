package com.taltevio.erste.ui.analytics

/**
 * Analytics events, each carrying its analytics event name.
 */
sealed interface AnalyticsEvents {
    /**
     * Each subtype supplies this as a constructor default, so a caller can pass another name; the
     * string, not the type, is what identifies the event.
     */
    val eventName: String

    /**
     * Plain class without equals, so every instance differs from every other, even with the same
     * eventName.
     */
    class NewPaymentSignEvent(override val eventName: String = "mB_novi_nalog_potpisi") : AnalyticsEvents
    class NewPaymentSignLaterEvent(override val eventName: String = "mB_novi_nalog_potpisi_kasnije") : AnalyticsEvents
    class NewPaymentSignSepaEvent(override val eventName: String = "mB_novi_nalog_SEPA_potpisi") : AnalyticsEvents
    class NewPaymentSignLaterSepaEvent(override val eventName: String = "mB_novi_nalog_SEPA_potpisi_kasnije") : AnalyticsEvents

    /**
     * Value class: two instances with equal eventName are equal, and it is boxed wherever it is
     * held as AnalyticsEvents.
     */
    @JvmInline
    value class NewPaymentTemplatesEvent(override val eventName: String = "mB_novi_nalog_predlosci") : AnalyticsEvents
    @JvmInline
    value class NewPaymentTemplatesSepaEvent(override val eventName: String = "mB_novi_nalog_SEPA_predlosci") : AnalyticsEvents

    @JvmInline
    value class PaymentsCanceledEvent(override val eventName: String = "mB_pregled_placanja_stornirana") : AnalyticsEvents
    @JvmInline
    value class PaymentsCanceledSepaEvent(override val eventName: String = "mB_SEPA_stornirana") : AnalyticsEvents
    class PaymentsCanceledDetailsEvent(override val eventName: String = "mB_stornirana_detalji") : AnalyticsEvents
    class PaymentsCanceledDetailsSepaEvent(override val eventName: String = "mB_SEPA_stornirana_detalji") : AnalyticsEvents
    @JvmInline
    value class PaymentsCanceledDetailsNewPaymentCopyEvent(override val eventName: String = "mB_stornirana_kopiraj_u_novi_nalog") : AnalyticsEvents
    @JvmInline
    value class PaymentsCanceledDetailsNewPaymentCopySepaEvent(override val eventName: String = "mB_SEPA_stornirana_kopiraj_u_novi_nalog") : AnalyticsEvents
    @JvmInline
    value class PaymentsCanceledDetailsNewTemplateCopyEvent(override val eventName: String = "mB_stornirana_kopiraj_u_novi_predlozak") : AnalyticsEvents
    @JvmInline
    value class PaymentsCanceledDetailsNewTemplateCopySepaEvent(override val eventName: String = "mB_SEPA_stornirana_novi_predlozak") : AnalyticsEvents

    class PaymentsCompletedDetailsEvent(override val eventName: String = "mB_izvrsena_detalji") : AnalyticsEvents
    class PaymentsCompletedDetailsNewPaymentCopyEvent(override val eventName: String = "mB_izvrsena_kopiraj_u_novi_nalog") : AnalyticsEvents
    class PaymentsCompletedDetailsNewPaymentCopySepaEvent(override val eventName: String = "mB_SEPA_izvrsena_kopiraj_u_novi_nalog") : AnalyticsEvents
}
