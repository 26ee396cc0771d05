package com.taltevio.erste.ui.analytics

// Analytics events for the menu screens. Each one carries an event name that defaults to its
// analytics string.
sealed interface AnalyticsEvents {

    /**
     * Callers can pass any string in place of the default, so a type does not fix its event name.
     */
    val eventName: String

    /**
     * Value classes compare by eventName, so two MenuLoansTurnoverEvent() instances are equal.
     * Held as AnalyticsEvents, they are boxed.
     */
    @JvmInline
    value class MenuLoansTurnoverEvent(override val eventName: String = "mB_izbornik_krediti_promet_po_kreditu") :
        AnalyticsEvents

    @JvmInline
    value class MenuLoansTurnoverInfoEvent(override val eventName: String = "mB_promet_po_kreditu_informacije") :
        AnalyticsEvents

    @JvmInline
    value class MenuLoansTurnoverDetailsEvent(override val eventName: String = "mB_promet_po_kreditu_detalji") :
        AnalyticsEvents

    @JvmInline
    value class MenuLogoutEvent(override val eventName: String = "mB_izbornik_odjava") : AnalyticsEvents

    /**
     * Plain classes without an equals override compare by identity. Two MenuSettingsEvent()
     * instances are therefore never equal, unlike the value classes in this interface.
     */
    class MenuSettingsEvent(override val eventName: String = "mB_izbornik_postavke") : AnalyticsEvents

    class MenuSettingsLimitsEvent(override val eventName: String = "mB_izbornik_postavke_limiti") : AnalyticsEvents
    class MenuSettingsPinChangeEvent(override val eventName: String = "mB_izbornik_postavke_promjena_mPIN-a") :
        AnalyticsEvents

    class MenuSettingsMyInfoEvent(override val eventName: String = "mB_izbornik_postavke_moji_podaci") : AnalyticsEvents

    @JvmInline
    value class MenuSettingsMyInfoSaveEvent(override val eventName: String = "mB_izbornik_postavke_moji_podaci_spremi") :
        AnalyticsEvents

    @JvmInline
    value class MenuSettingsMyInfoDeleteAccountEvent(override val eventName: String = "mB_moji_podaci_brisanje_racuna") :
        AnalyticsEvents

    class MenuSettingsDocumentsEvent(override val eventName: String = "mB_izbornik_postavke_dokumenti") :
        AnalyticsEvents

    class MenuPerformsInvoicesEvent(override val eventName: String = "mB_izvodi_i_fakture") : AnalyticsEvents

    class MenuSettingsVerifiedRecipientListEvent(override val eventName: String = "mB_provjereni_primatelji") :
        AnalyticsEvents

    @JvmInline
    value class MenuSettingsVerifiedRecipientListAddNewRecipientEvent(override val eventName: String = "mB_provjereni_primatelji_novi") :
        AnalyticsEvents

    @JvmInline
    value class MenuSettingsVerifiedRecipientListAddNewRecipientCheckEvent(override val eventName: String = "mB_provjereni_primatelji_novi_provjera") :
        AnalyticsEvents

    @JvmInline
    value class MenuSettingsVerifiedRecipientListAddNewRecipientConfirmEvent(override val eventName: String = "mB_provjereni_primatelji_novi_potvrda") :
        AnalyticsEvents

}
