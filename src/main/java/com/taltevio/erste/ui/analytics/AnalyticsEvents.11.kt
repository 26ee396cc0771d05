package com.taltevio.erste.ui.analytics

/**
 * Sealed, so subtypes are limited to this module and package, and a when over AnalyticsEvents can
 * be exhaustive without an else branch.
 */
sealed interface AnalyticsEvents {
    val eventName: String

    /**
     * A value class wrapping only eventName, so two instances are equal when their names are
     * equal. It is boxed when used as AnalyticsEvents.
     */
    @JvmInline
    value class PaymentsUnsignedDetailsEditEvent(
        override val eventName: String = "mB_nepotpisana_promijeni",
    ) : AnalyticsEvents

    /**
     * As a plain class, two instances are equal only when they are the same object, unlike the
     * value classes here.
     */
    class PaymentsSignedDetailsSepaEvent(
        override val eventName: String = "mB_SEPA_potpisana_detalji"
    ) : AnalyticsEvents

    class PaymentsUnsignedDetailsEvent(
        override val eventName: String = "mB_nepotpisana_detalji"
    ) : AnalyticsEvents

    @JvmInline
    value class PaymentsUnsignedDetailsNewPaymentCopyEvent(
        override val eventName: String = "mB_nepotpisana_kopiraj_u_novi nalog"
    ) : AnalyticsEvents

    @JvmInline
    value class PaymentsUnsignedDetailsNewPaymentCopySepaEvent(
        override val eventName: String = "mB_SEPA_nepotpisana_kopiraj_u_novi_nalog"
    ) : AnalyticsEvents

    @JvmInline
    value class PaymentsUnsignedDetailsEditSepaEvent(
        override val eventName: String = "mB_SEPA_nepotpisana_promijeni",
    ) : AnalyticsEvents

    @JvmInline
    value class PaymentsSignedDetailsNewTemplateCopyEvent(
        override val eventName: String = "mB_potpisana_kopiraj_u_novi_predlozak",
    ) : AnalyticsEvents

    @JvmInline
    value class PaymentsSignedDetailsNewTemplateCopySepaEvent(
        override val eventName: String = "mB_SEPA_potpisana_novi_predlozak",
    ) : AnalyticsEvents

    @JvmInline
    value class PaymentsUncompletedEvent(
        override val eventName: String = "mB_pregled_placanja_neizvrsena"
    ) : AnalyticsEvents

    @JvmInline
    value class PaymentsSignedEvent(
        override val eventName: String = "mB_pregled_placanja_potpisana"
    ) : AnalyticsEvents

    @JvmInline
    value class PaymentsUncompletedSepaEvent(
        override val eventName: String = "mB_SEPA_neizvrsena"
    ) : AnalyticsEvents

    @JvmInline
    value class PaymentsSignedSepaEvent(
        override val eventName: String = "mB_SEPA_potpisana"
    ) : AnalyticsEvents

}
