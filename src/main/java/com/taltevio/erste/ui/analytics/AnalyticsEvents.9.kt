package com.taltevio.erste.ui.analytics

/**
 * Each name is only a constructor default, so a caller passing its own value reports a different
 * name under the same type. Matching on the type does not fix the name sent.
 */
interface AnalyticsEvents {
    val eventName: String

    /**
     * Held as AnalyticsEvents, a value class is boxed, and equal instances share the same
     * eventName.
     */
    @JvmInline
    value class PaymentsCompletedEvent(override val eventName: String = "mB_pregled_placanja_izvrsena") : AnalyticsEvents

    @JvmInline
    value class PaymentsCompletedSepaEvent(override val eventName: String = "mB_SEPA_izvrsena") : AnalyticsEvents

    /**
     * This is a plain class, unlike most here, so two instances with the same eventName are not
     * equal. Value classes compare by eventName.
     */
    class PaymentsCompletedDetailsSepaEvent(
        override val eventName: String = "mB_SEPA_izvrsena_detalji"
    ) : AnalyticsEvents

    @JvmInline
    value class PaymentsCompletedDetailsSendEmailSepaEvent(override val eventName: String = "mB_SEPA_izvrsena_email_potvrda") :
        AnalyticsEvents

    @JvmInline
    value class PaymentsCompletedDetailsSendEmailEvent(override val eventName: String = "mB_izvrsena_email_potvrda") :
        AnalyticsEvents

    @JvmInline
    value class PaymentsCompletedDetailsNewTemplateCopyEvent(override val eventName: String = "mB_izvrsena_kopiraj_u_novi_predlozak") :
        AnalyticsEvents

    @JvmInline
    value class PaymentsCompletedDetailsNewTemplateCopySepaEvent(override val eventName: String = "mB_SEPA_izvrsena_novi_predlozak") :
        AnalyticsEvents

    /**
     * Plain class, so equality is by reference, as above.
     */
    class PaymentsInTransferDetailsEvent(
        override val eventName: String = "mB_u_prijenosu_detalji"
    ) : AnalyticsEvents

    @JvmInline
    value class PaymentsInTransferDetailsCancelEvent(override val eventName: String = "mB_u_prijenosu_storniraj") :
        AnalyticsEvents

    @JvmInline
    value class PaymentsInTransferDetailsCancelSepaEvent(override val eventName: String = "mB_SEPA_u_prijenosu_storniraj") :
        AnalyticsEvents

    @JvmInline
    value class PaymentsInTransferDetailsNewPaymentCopyEvent(override val eventName: String = "mB_u_prijenosu_kopiraj_u_novi_nalog") :
        AnalyticsEvents

    @JvmInline
    value class PaymentsInTransferDetailsNewPaymentCopySepaEvent(override val eventName: String = "mB_SEPA_u_prijenosu_kopiraj_u_novi_nalog") :
        AnalyticsEvents

}
