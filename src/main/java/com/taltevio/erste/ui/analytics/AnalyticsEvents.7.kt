package com.taltevio.erste.ui.analytics

/**
 * Sealed, so a `when` over these events can be exhaustive. Each name is a defaulted constructor
 * parameter, so a caller can pass a different string and still get the same event type.
 */
sealed interface AnalyticsEvents {
    val eventName: String

    /**
     * Value classes compare by eventName, so two NewPaymentEvent() values are equal. Held as
     * AnalyticsEvents they are boxed, so inlining gives no saving there.
     */
    @JvmInline
    value class NewPaymentEvent(
        override val eventName: String = "mB_novi_nalog",
    ) : AnalyticsEvents

    @JvmInline
    value class NewPaymentAltaLinEvent(
        override val eventName: String = "mB_novi_nalog_slikaj_i_plati",
    ) : AnalyticsEvents

    @JvmInline
    value class NewPaymentCheckEvent(
        override val eventName: String = "mB_novi_nalog_provjera",
    ) : AnalyticsEvents

    @JvmInline
    value class NewPaymentErrorCheckEvent(
        override val eventName: String = "mB_novi_nalog_provjera_greska",
    ) : AnalyticsEvents

    @JvmInline
    value class NewPaymentSepaEvent(
        override val eventName: String = "mB_novi_nalog_SEPA",
    ) : AnalyticsEvents

    @JvmInline
    value class NewPaymentCheckSepaEvent(
        override val eventName: String = "mB_novi_nalog_SEPA_provjera",
    ) : AnalyticsEvents

    @JvmInline
    value class NewPaymentErrorCheckSepaEvent(
        override val eventName: String = "mB_novi_nalog_SEPA_provjera_greska",
    ) : AnalyticsEvents

    /**
     * Plain classes, unlike the value classes above, use identity equality: two
     * MenuTemplatesEvent() instances are never equal, even with the same name.
     */
    class MenuTemplatesEvent(
        override val eventName: String = "mB_izbornik_predlosci",
    ) : AnalyticsEvents

    class MenuTemplatesChangeTemplateEvent(
        override val eventName: String = "mB_izbornik_predlosci_promijeni",
    ) : AnalyticsEvents

    class MenuTemplatesDeleteTemplateEvent(
        override val eventName: String = "mB_izbornik_predlosci_izbrisi",
    ) : AnalyticsEvents

    class MenuTemplatesNewPaymentCopyEvent(
        override val eventName: String = "mB_predlosci_kopiraj_u_novi_nalog",
    ) : AnalyticsEvents

    class MenuTemplatesSepaEvent(
        override val eventName: String = "mB_izbornik_predlosci_SEPA",
    ) : AnalyticsEvents

    class MenuTemplatesChangeTemplateSepaEvent(
        override val eventName: String = "mB_izbornik_predlosci_SEPA_promijeni",
    ) : AnalyticsEvents

    class MenuTemplatesDeleteTemplateSepaEvent(
        override val eventName: String = "mB_izbornik_predlosci_SEPA_izbrisi",
    ) : AnalyticsEvents

    class MenuTemplatesNewPaymentCopySepaEvent(
        override val eventName: String = "mB_izbornik_predlosci_SEPA_novi_nalog",
    ) : AnalyticsEvents

    @JvmInline
    value class MenuSettingsWhitelistSearchEvent(
        override val eventName: String = "mB_provjereni_primatelji_trazi",
    ) : AnalyticsEvents

    @JvmInline
    value class MenuSettingsWhitelistDeleteEvent(
        override val eventName: String = "mB_provjereni_primatelj_izbrisi",
    ) : AnalyticsEvents

}
