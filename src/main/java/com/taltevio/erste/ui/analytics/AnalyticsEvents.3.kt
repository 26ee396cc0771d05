package com.taltevio.erste.ui.analytics

// Members of AnalyticsEvents used here, declared in other parts:
//   val eventName: String
sealed interface AnalyticsEvents {
    // region DSI Events
    class DsiNoCertificateInfoConfirmEvent(override val eventName: String = "mB_dsi_epotpis_u_redu") : AnalyticsEvents
    // endregion

    // region Email Application Login Events
    class EmailApplicationLoginTurnOffEvent(override val eventName: String = "mB_obavijest_o_prijavi_off") : AnalyticsEvents

    /**
     * The default name is used only when the caller passes nothing. Any other string passed in
     * replaces it unchecked, and this applies to every event type here.
     */
    class EmailApplicationLoginTurnOnEvent(override val eventName: String = "mB_obavijest_o_prijavi_on") : AnalyticsEvents
    // endregion

    // region Barcode Events
    class GenerateBarcodeEvent(override val eventName: String = "mB_generiranje_barkoda") : AnalyticsEvents

    class GenerateBarcodeShareEvent(override val eventName: String = "mB_barkod_podijeli") : AnalyticsEvents
    // endregion

    // region Instant Payment Limits Events
    class InstantPaymentLimitsDeactivateEvent(override val eventName: String = "mB_IP_limit_deaktiviraj") : AnalyticsEvents

    class InstantPaymentLimitsInfoButtonEvent(override val eventName: String = "mB_IP_limit_info") : AnalyticsEvents

    class InstantPaymentLimitsMenuEvent(override val eventName: String = "mB_IP_limiti") : AnalyticsEvents

    class InstantPaymentLimitsSaveEvent(override val eventName: String = "mB_IP_limit_spremi") : AnalyticsEvents
    // endregion

    // region Menu ATM Events
    @JvmInline
    value class MenuAtmListEvent(override val eventName: String = "mB_izbornik_bankomati_popis") : AnalyticsEvents

    /**
     * This is a plain class, unlike MenuAtmListEvent. Equality here is by identity, so two
     * instances carrying the same eventName are not equal.
     */
    class MenuAtmMapEvent(override val eventName: String = "mB_izbornik_bankomati_karta") : AnalyticsEvents
    // endregion

    // region Menu Branch Events
    @JvmInline
    value class MenuBranchesListEvent(override val eventName: String = "mB_izbornik_poslovnice_popis") : AnalyticsEvents

    /**
     * This is a plain class, unlike MenuBranchesListEvent, so equality is by identity and not by
     * eventName.
     */
    class MenuBranchesMapEvent(override val eventName: String = "mB_izbornik_poslovnice_karta") : AnalyticsEvents
    // endregion

    // region Menu Credit Cards Events
    class MenuCreditCardsEvent(override val eventName: String = "mB_izbornik_kreditne_kartice") : AnalyticsEvents
    // endregion

    // region Currency Calculator Events
    @JvmInline
    value class MenuCurrencyCalculatorCashEvent(override val eventName: String = "mB_kalkulator_valuta_gotovinsko") : AnalyticsEvents

    /**
     * As a value class used through the AnalyticsEvents type, this instance is boxed. Two
     * instances with the same eventName compare equal.
     */
    @JvmInline
    value class MenuCurrencyCalculatorInfoEvent(override val eventName: String = "mB_kalkulator_valuta_informacije") : AnalyticsEvents

    class MenuCurrencyCalculatorNoCashEvent(override val eventName: String = "mB_kalkulator_valuta_bezgotovinsko") : AnalyticsEvents

    class MenuCurrencyListEvent(override val eventName: String = "mB_izbornik_tecajna_lista") : AnalyticsEvents
    // endregion

    // region Menu Deposit Events
    @JvmInline
    value class MenuDepositsDetailsEvent(override val eventName: String = "mB_promet_po_depozitu_detalji") : AnalyticsEvents

    class MenuDepositsEvent(override val eventName: String = "mB_izbornik_depoziti") : AnalyticsEvents

    class MenuDepositsInfoEvent(override val eventName: String = "mB_promet_po_depozitu_informacije") : AnalyticsEvents
    // endregion

    // region Menu Exchange Events
    @JvmInline
    value class MenuExchangeCheckEvent(override val eventName: String = "mB_izbornik_mjenjacnica_provjera") : AnalyticsEvents

    class MenuExchangeConfirmEvent(override val eventName: String = "mB_izbornik_mjenjacnica_potvrda") : AnalyticsEvents
    // endregion

}
