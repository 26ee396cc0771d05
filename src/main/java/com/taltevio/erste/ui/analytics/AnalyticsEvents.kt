/*
 * Defines the closed set of analytics events the app can report. It is a sealed interface whose
 * only member is the event name string, with one nested type for each tracked action. Every type
 * takes that name as a constructor parameter with a fixed default, so SomeEvent() carries its
 * standard name while a caller can still pass a different one. Some types are @JvmInline value
 * classes and the rest are plain classes. Both kinds expose eventName the same way, but they
 * differ in equality, hashing and toString. Because the interface is sealed, an exhaustive when
 * over AnalyticsEvents must handle every type declared here.
 */
package com.taltevio.erste.ui.analytics

import kotlin.jvm.JvmInline

// Analytics event types, each carrying its event name.
sealed interface AnalyticsEvents {
    /**
     * This is the interface's only member, so it is all that can be read from an AnalyticsEvents
     * reference without checking the concrete type. Each nested type overrides it as a constructor
     * val with a default, so the value is set once at construction and cannot change afterwards.
     * The string is used exactly as written, including its case; nothing here trims, lowercases or
     * validates it.
     */
    val eventName: String

    @JvmInline
    value class AccountsTurnoverEvent(override val eventName: String = "mB_racuni_promet_po_racunu") : AnalyticsEvents
    /**
     * This value class is a different type from the one above. Its generated equals also checks
     * the type, so the two never compare equal, even if both were built with the same string.
     */
    @JvmInline
    value class AccountsTurnoverInfoEvent(override val eventName: String = "mB_racuni_promet_po_racunu_informacije") : AnalyticsEvents

    /**
     * This is the first plain-class event. It has no data modifier, so equals and hashCode come
     * from Any and compare identity. DsiConfirmCancelJobSigningEvent() ==
     * DsiConfirmCancelJobSigningEvent() is false, and adding two fresh instances to a set leaves
     * two entries. Code that must match or de-duplicate events of either kind can compare
     * eventName instead of the objects.
     */
    class DsiConfirmCancelJobSigningEvent(override val eventName: String = "mB_dsi_klik_otkazivanja_joba_potvrda") : AnalyticsEvents

    /**
     * Built with no argument, it reports the default below. Passing a string replaces that default
     * entirely, since the interface takes the name only from this property.
     */
    class DsiDocumentDetailsDocumentReadEvent(override val eventName: String = "mb_detalji_pdf_dokumenta_procitano") : AnalyticsEvents

    class DsiDocumentDetailsSaveDocumentEvent(override val eventName: String = "mb_detalji_pdf_preuzmi_dokument") : AnalyticsEvents

    /**
     * Each archive event that follows has its own type and fixed name, rather than sharing one
     * type with a parameter. Picking the event for an action therefore means picking the class,
     * and the string comes with it.
     */
    class DsiArchiveJobDetailsEvent(override val eventName: String = "mB_dsi_arhiva_klik_detalji_joba") : AnalyticsEvents

    class DsiArchiveFilterEvent(override val eventName: String = "mB_dsi_arhiva_klik_filter") : AnalyticsEvents

    /**
     * The signed, canceled and expired filter options are three separate types, and nothing here
     * links them. A caller that turns a filter choice into an event must choose among them itself.
     */
    class DsiArchiveFilterSignedEvent(override val eventName: String = "mb_dsi_filter_arhiva_btn_potpisan") : AnalyticsEvents

    class DsiArchiveFilterCanceledEvent(override val eventName: String = "mb_dsi_filter_arhiva_btn_otkazan") : AnalyticsEvents

    class DsiArchiveFilterExpiredEvent(override val eventName: String = "mb_dsi_filter_arhiva_btn_istekao") : AnalyticsEvents

    class DsiArchiveFilterShowContractsEvent(override val eventName: String = "mb_dsi_filter_arhiva_prikazi_ugovore") : AnalyticsEvents

    class DsiArchiveResetFilterEvent(override val eventName: String = "mb_dsi_filter_arhiva_reset_filter") : AnalyticsEvents

    /**
     * The save event's default name is this event's name with one more segment appended.
     */
    class AccountContactDataMenuEvent(override val eventName: String = "mB_podaci_o_racunu") : AnalyticsEvents

    class AccountContactDataSaveEvent(override val eventName: String = "mB_podaci_o_racunu_spremi") : AnalyticsEvents

    /**
     * Six national-payment PDF events follow, one for each payment state named in the class. Each
     * default name ends in _PDF, and only the middle segment tells them apart. The class the
     * caller builds is therefore the sole thing that decides which state is reported.
     */
    class DownloadNationalPaymentPdfCancelledEvent(override val eventName: String = "mB_nacionalna_stornirana_PDF") : AnalyticsEvents
    class DownloadNationalPaymentPdfExecutedEvent(override val eventName: String = "mB_nacionalna_izvrsena_PDF") : AnalyticsEvents
    class DownloadNationalPaymentPdfInTransferEvent(override val eventName: String = "mB_nacionalna_u_prijenosu_PDF") : AnalyticsEvents
    class DownloadNationalPaymentPdfSignedEvent(override val eventName: String = "mB_nacionalna_potpisana_PDF") : AnalyticsEvents
    class DownloadNationalPaymentPdfUnsignedEvent(override val eventName: String = "mB_nacionalna_nepotpisana_PDF") : AnalyticsEvents
    class DownloadNationalPaymentPdfUncompletedEvent(override val eventName: String = "mB_nacionalna_neizvrsena_PDF") : AnalyticsEvents

    /**
     * The SEPA PDF events use their own stem, not the national name with a SEPA marker added. For
     * example, mB_nacionalna_izvrsena_PDF pairs with mB_prekogranicna_izvrsena_PDF. One name
     * cannot be built from the other by editing the string, so each must come from its own class.
     */
    class DownloadSepaPaymentPdfCancelledEvent(override val eventName: String = "mB_prekogranicna_stornirana_PDF") : AnalyticsEvents
    class DownloadSepaPaymentPdfExecutedEvent(override val eventName: String = "mB_prekogranicna_izvrsena_PDF") : AnalyticsEvents
    class DownloadSepaPaymentPdfInTransferEvent(override val eventName: String = "mB_prekogranicna_u_prijenosu_PDF") : AnalyticsEvents
    class DownloadSepaPaymentPdfSignedEvent(override val eventName: String = "mB_prekogranicna_potpisana_PDF") : AnalyticsEvents
    class DownloadSepaPaymentPdfUnsignedEvent(override val eventName: String = "mB_prekogranicna_nepotpisana_PDF") : AnalyticsEvents
    class DownloadSepaPaymentPdfUncomplitedEvent(override val eventName: String = "mB_prekogranicna_neizvrsena_PDF") : AnalyticsEvents

    /**
     * Incoming and outgoing payment PDFs each have a single event, with no per-state split like
     * the national and SEPA groups above.
     */
    class DownloadIncomingPaymentPdfEvent(override val eventName: String = "mB_uplata_PDF") : AnalyticsEvents

    class DownloadOutgoingPaymentPdfEvent(override val eventName: String = "mB_isplata_PDF") : AnalyticsEvents



    // EPotpis
    class DsiFinaCancelPwdEvent(override val eventName: String = "mb_dsi_lozinka_odustani") : AnalyticsEvents

    /**
     * The cancel and close events are separate types. Their default names differ only by a
     * trailing segment, so the two actions produce distinct names.
     */
    class DsiFinaCertificateIssueCancelEvent(override val eventName: String = "mb_dsi_zahtjev_cert_odustani") : AnalyticsEvents

    class DsiFinaCertificateIssueCloseEvent(override val eventName: String = "mb_dsi_zahtjev_cert_odustani_ikona") : AnalyticsEvents

    class DsiFinaCertificateIssueConfirmEvent(override val eventName: String = "mb_dsi_zahtjev_cert_potvrdi") : AnalyticsEvents

    class DsiFinaCertificateIssueDisclaimerEvent(override val eventName: String = "mb_dsi_zahtjev_disclaimer_check") : AnalyticsEvents

    class DsiFinaCertificateIssueOpenPDFEvent(override val eventName: String = "mb_dsi_zahtjev_cert_dokument") : AnalyticsEvents

    /**
     * The confirm and cancel actions of the password step are separate plain classes. Reporting
     * either one means constructing that exact type.
     */
    class DsiFinaConfirmPwdEvent(override val eventName: String = "mb_dsi_lozinka_potvrdi") : AnalyticsEvents

    class DsiFinaPwdCertificateDetailsEvent(override val eventName: String = "mb_dsi_lozinka_detalji_certifikata") : AnalyticsEvents

    class DsiFinaPwdInfoEvent(override val eventName: String = "mb_dsi_lozinka_info") : AnalyticsEvents

    /**
     * Inbox events start here. Cancelling a signing involves three types: one for the cancel
     * action and one for each of the two answers in its dialog.
     */
    class DsiInboxArchiveEvent(override val eventName: String = "mB_dsi_inbox_klik_arhiva") : AnalyticsEvents

    class DsiInboxCancelSigningEvent(override val eventName: String = "mB_dsi_inbox_otkazi_potpisivanje_joba") : AnalyticsEvents

    class DsiInboxDialogCancelSigningEvent(override val eventName: String = "mB_dsi_inbox_otkazi_dialog_odustani") : AnalyticsEvents

    class DsiInboxDialogCancelSigningConfirmEvent(override val eventName: String = "mB_dsi_inbox_otkazi_dialog_da") : AnalyticsEvents

    class DsiInboxJobDetailsEvent(override val eventName: String = "mB_dsi_inbox_klik_na_detalje_joba") : AnalyticsEvents

    /**
     * The no-certificate dialog also has one type per button. The cancel event below and the other
     * button's event are unrelated apart from their shared name stem.
     */
    class DsiInboxJobSigningNoCertDialogCancelEvent(override val eventName: String = "mB_dsi_inbox_no_cert_dialog_odustani") : AnalyticsEvents

    class DsiInboxJobSigningNoCertDialogEvent(override val eventName: String = "mB_dsi_inbox_no_cert_dialog_u_redu") : AnalyticsEvents

    class DsiInboxSignEvent(override val eventName: String = "mB_dsi_inbox_klik_potpisivanje_joba") : AnalyticsEvents

    class DsiJobDetailsDocumentEvent(override val eventName: String = "mB_detalji_joba_klik_dokument") : AnalyticsEvents

    class DsiJobDetailsReturnEvent(override val eventName: String = "mB_detalji_joba_klik_povratak") : AnalyticsEvents

    class DsiJobDetailsSigningEvent(override val eventName: String = "mB_detalji_joba_klik_potpisivanje") : AnalyticsEvents

    /**
     * These job-signing events hold nothing but their name. Details such as which job or document
     * was involved are not part of the event objects.
     */
    class DsiJobSigningCancelEvent(override val eventName: String = "mb_potpis_joba_odustani") : AnalyticsEvents

    class DsiJobSigningCertDetailsEvent(override val eventName: String = "mb_potpis_joba_detalji_certa") : AnalyticsEvents

    class DsiJobSigningConfirmEvent(override val eventName: String = "mb_potpis_joba_potvrdi") : AnalyticsEvents

    class DsiJobSigningDisclaimerEvent(override val eventName: String = "mb_potpis_joba_disclaimer") : AnalyticsEvents

    class DsiJobSigningDocumentPreviewEvent(override val eventName: String = "mb_potpis_joba_pregled_dokumenta") : AnalyticsEvents

    class DsiJobSigningForgetPwdEvent(override val eventName: String = "mb_potpis_joba_zaboravili_lozinku") : AnalyticsEvents

    class DsiJobSigningNewCertConfirmDialogEvent(override val eventName: String = "mb_potpis_joba_novi_cer_dialog_potvrdi") : AnalyticsEvents

    class DsiMTokenDashboardEvent(override val eventName: String = "mB_dsi_klik_digitalno_potpisivanje") : AnalyticsEvents

    /**
     * The SSO error and success outcomes are two separate types, not one event with a result
     * value. Reporting an outcome means building the matching class.
     */
    class DsiMTokenDashboardSsoErrorEvent(override val eventName: String = "mB_dsi_digitalno_potpisivanje_api_greska") : AnalyticsEvents

    class DsiMTokenDashboardSsoSuccessEvent(override val eventName: String = "mB_dsi_digitalno_potpisivanje_api_ok") : AnalyticsEvents

    class DsiNoCertificateInfoCancelEvent(override val eventName: String = "mB_dsi_epotpis_odustani") : AnalyticsEvents

    // Members of AnalyticsEvents used here, declared in other parts:
    //   val eventName: String
    // region DSI Events
    class DsiNoCertificateInfoConfirmEvent(override val eventName: String = "mB_dsi_epotpis_u_redu") : AnalyticsEvents
    // endregion

    // region Email Application Login Events
    class EmailApplicationLoginTurnOffEvent(override val eventName: String = "mB_obavijest_o_prijavi_off") : AnalyticsEvents

    /**
     * Turning on and turning off are separate types rather than one event with a boolean. The
     * caller must map the toggle state to a class.
     */
    class EmailApplicationLoginTurnOnEvent(override val eventName: String = "mB_obavijest_o_prijavi_on") : AnalyticsEvents
    // endregion

    // region Barcode Events
    class GenerateBarcodeEvent(override val eventName: String = "mB_generiranje_barkoda") : AnalyticsEvents

    class GenerateBarcodeShareEvent(override val eventName: String = "mB_barkod_podijeli") : AnalyticsEvents
    // endregion

    // region Instant Payment Limits Events
    class InstantPaymentLimitsDeactivateEvent(override val eventName: String = "mB_IP_limit_deaktiviraj") : AnalyticsEvents

    /**
     * The instant-payment-limit events are all plain classes. Each instance is equal only to
     * itself, whatever its name.
     */
    class InstantPaymentLimitsInfoButtonEvent(override val eventName: String = "mB_IP_limit_info") : AnalyticsEvents

    class InstantPaymentLimitsMenuEvent(override val eventName: String = "mB_IP_limiti") : AnalyticsEvents

    class InstantPaymentLimitsSaveEvent(override val eventName: String = "mB_IP_limit_spremi") : AnalyticsEvents
    // endregion

    // region Menu ATM Events
    @JvmInline
    value class MenuAtmListEvent(override val eventName: String = "mB_izbornik_bankomati_popis") : AnalyticsEvents

    /**
     * The map event is a plain class, while the list event just above is a value class. So
     * setOf(MenuAtmListEvent(), MenuAtmListEvent()) has size 1, but setOf(MenuAtmMapEvent(),
     * MenuAtmMapEvent()) has size 2. Moving a type from one kind to the other changes these
     * results.
     */
    class MenuAtmMapEvent(override val eventName: String = "mB_izbornik_bankomati_karta") : AnalyticsEvents
    // endregion

    // region Menu Branch Events
    @JvmInline
    value class MenuBranchesListEvent(override val eventName: String = "mB_izbornik_poslovnice_popis") : AnalyticsEvents

    /**
     * This pair splits the same way as the ATM pair: the list event is a value class and the map
     * event a plain class.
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
     * The cash and info calculator events are value classes, while the no-cash event below is
     * plain. Only the first two compare equal by name.
     */
    @JvmInline
    value class MenuCurrencyCalculatorInfoEvent(override val eventName: String = "mB_kalkulator_valuta_informacije") : AnalyticsEvents

    class MenuCurrencyCalculatorNoCashEvent(override val eventName: String = "mB_kalkulator_valuta_bezgotovinsko") : AnalyticsEvents

    /**
     * The currency-list event sits in this region, but its default name uses the menu stem rather
     * than the calculator stem. A prefix match on the calculator names would not include it.
     */
    class MenuCurrencyListEvent(override val eventName: String = "mB_izbornik_tecajna_lista") : AnalyticsEvents
    // endregion

    // region Menu Deposit Events
    @JvmInline
    value class MenuDepositsDetailsEvent(override val eventName: String = "mB_promet_po_depozitu_detalji") : AnalyticsEvents

    /**
     * The deposits menu event is plain, while its details event above is a value class. The same
     * name-based comparisons therefore do not apply across the group.
     */
    class MenuDepositsEvent(override val eventName: String = "mB_izbornik_depoziti") : AnalyticsEvents

    class MenuDepositsInfoEvent(override val eventName: String = "mB_promet_po_depozitu_informacije") : AnalyticsEvents
    // endregion

    // region Menu Exchange Events
    @JvmInline
    value class MenuExchangeCheckEvent(override val eventName: String = "mB_izbornik_mjenjacnica_provjera") : AnalyticsEvents

    /**
     * The exchange check and confirm steps are separate types. Check is a value class and confirm
     * a plain class.
     */
    class MenuExchangeConfirmEvent(override val eventName: String = "mB_izbornik_mjenjacnica_potvrda") : AnalyticsEvents
    // endregion


    class MenuFilesEvent(
        override val eventName: String = "mB_izbornik_pregled_datoteka"
    ) : AnalyticsEvents

    /**
     * The files events put the name parameter on its own line. This is only layout; they behave
     * like the one-line declarations.
     */
    class MenuFilesDetailsEvent(
        override val eventName: String = "mB_pregled_datoteka_detalji"
    ) : AnalyticsEvents

    /**
     * The incorrect-only and all-entries detail events both extend the details event's name with
     * one more segment. A prefix match on mB_pregled_datoteka_detalji therefore catches all three.
     */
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

    /**
     * MenuFundsEvent is a plain class. Every other funds event in this interface is a value class,
     * so only this one in the group compares by identity.
     */
    class MenuFundsEvent(override val eventName: String = "mB_izbornik_fondovi") : AnalyticsEvents

    @JvmInline
    value class MenuFundsDetailsEvent(override val eventName: String = "mB_izbornik_fondovi_detalji") : AnalyticsEvents

    @JvmInline
    value class MenuFundsInfoEvent(override val eventName: String = "mB_izbornik_fondovi_informacije") : AnalyticsEvents

    @JvmInline
    value class MenuFundsIssueEvent(override val eventName: String = "mB_izbornik_fondovi_izdavanje") : AnalyticsEvents

    /**
     * Declaration order inside the sealed interface does not affect how these types behave. This
     * repurchase event can sit among the issue events without any change in its behaviour.
     */
    @JvmInline
    value class MenuFundsRepurchaseAcceptConditionsEvent(
        override val eventName: String = "mB_fondovi_otkup_prihvacanje_uvjeta"
    ) : AnalyticsEvents

    @JvmInline
    value class MenuFundsIssueAmountEvent(
        override val eventName: String = "mB_izbornik_fondovi_izdavanje_iznos"
    ) : AnalyticsEvents

    /**
     * The issue-amount step has a base event plus owner and legal-representative variants. The
     * variant is chosen by type, not by a flag.
     */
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

    /**
     * The default name of this issue send-request event omits the fondovi stem used by the rest of
     * the group. Filtering on that stem would miss it.
     */
    @JvmInline
    value class MenuFundsIssueAcceptConditionsSendRequestEvent(
        override val eventName: String = "mB_izdavanje_uvjeti_zahtjev"
    ) : AnalyticsEvents

    /**
     * This plain class sits between the funds value classes, but it belongs to neither the issue
     * flow nor the repurchase flow by its default name.
     */
    class MenuFHEvent(override val eventName: String = "mB_izbornik_financijsko_zdravlje") : AnalyticsEvents

    // Event types for the funds repurchase and sign-contract menu flows, plus the loans menu event.


    @JvmInline
    value class MenuFundsRepurchaseEvent(override val eventName: String = "mB_izbornik_fondovi_otkup") :
        AnalyticsEvents

    @JvmInline
    value class MenuFundsRepurchaseShareEvent(override val eventName: String = "mB_izbornik_fondovi_otkup_udio") :
        AnalyticsEvents

    /**
     * The owner and legal-representative variants of the share step have names starting with
     * mB_fondovi_otkup_udio, not mB_izbornik_fondovi_otkup_udio. A prefix taken from
     * MenuFundsRepurchaseShareEvent does not match them.
     */
    @JvmInline
    value class MenuFundsRepurchaseShareOwnerDataEvent(override val eventName: String = "mB_fondovi_otkup_udio_vlasnik") :
        AnalyticsEvents

    @JvmInline
    value class MenuFundsRepurchaseShareLegalRepresentativeDataEvent(override val eventName: String = "mB_fondovi_otkup_udio_zastupnik") :
        AnalyticsEvents

    @JvmInline
    value class MenuFundsRepurchaseAmountEvent(override val eventName: String = "mB_izbornik_fondovi_otkup_iznos") :
        AnalyticsEvents

    @JvmInline
    value class MenuFundsRepurchaseAmountOwnerDataEvent(override val eventName: String = "mB_fondovi_otkup_iznos_vlasnik") :
        AnalyticsEvents

    @JvmInline
    value class MenuFundsRepurchaseAmountLegalRepresentativeDataEvent(override val eventName: String = "mB_fondovi_otkup_iznos_zastupnik") :
        AnalyticsEvents

    @JvmInline
    value class MenuFundsRepurchaseAcceptConditionsSendRequestEvent(override val eventName: String = "mB_fondovi_otkup_uvjeti_zahtjev") :
        AnalyticsEvents

    /**
     * The mPIN variant of the send request is its own type. Its default name is the previous
     * event's name with _mPIN appended, keeping that exact case.
     */
    @JvmInline
    value class MenuFundsRepurchaseAcceptConditionsSendRequestMPinEvent(override val eventName: String = "mB_fondovi_otkup_uvjeti_zahtjev_mPIN") :
        AnalyticsEvents

    /**
     * MenuLoansEvent is a plain class, while the loan turnover events below are value classes.
     */
    class MenuLoansEvent(override val eventName: String = "mB_izbornik_krediti") :
        AnalyticsEvents

    @JvmInline
    value class MenuFundsSignContractEvent(override val eventName: String = "mB_izbornik_fondovi_potpisi_ugovor") :
        AnalyticsEvents

    // Analytics events for the menu screens. Each one carries an event name that defaults to its
    // analytics string.


    @JvmInline
    value class MenuLoansTurnoverEvent(override val eventName: String = "mB_izbornik_krediti_promet_po_kreditu") :
        AnalyticsEvents

    @JvmInline
    value class MenuLoansTurnoverInfoEvent(override val eventName: String = "mB_promet_po_kreditu_informacije") :
        AnalyticsEvents

    /**
     * The details event and the info event above share no prefix with MenuLoansTurnoverEvent. Only
     * their mB_promet_po_kreditu stem links them.
     */
    @JvmInline
    value class MenuLoansTurnoverDetailsEvent(override val eventName: String = "mB_promet_po_kreditu_detalji") :
        AnalyticsEvents

    @JvmInline
    value class MenuLogoutEvent(override val eventName: String = "mB_izbornik_odjava") : AnalyticsEvents

    /**
     * The settings events mix the two kinds. The menu, limits, PIN-change and my-info events are
     * plain classes, while the save and delete-account events are value classes.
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

    /**
     * The default name of the whitelist search event further down extends this event's name. A
     * prefix match on this name also picks up that search event.
     */
    class MenuSettingsVerifiedRecipientListEvent(override val eventName: String = "mB_provjereni_primatelji") :
        AnalyticsEvents

    /**
     * Add-new-recipient has three steps. The check and confirm names each extend this event's name
     * with one more segment, as in mB_provjereni_primatelji_novi_provjera.
     */
    @JvmInline
    value class MenuSettingsVerifiedRecipientListAddNewRecipientEvent(override val eventName: String = "mB_provjereni_primatelji_novi") :
        AnalyticsEvents

    @JvmInline
    value class MenuSettingsVerifiedRecipientListAddNewRecipientCheckEvent(override val eventName: String = "mB_provjereni_primatelji_novi_provjera") :
        AnalyticsEvents

    @JvmInline
    value class MenuSettingsVerifiedRecipientListAddNewRecipientConfirmEvent(override val eventName: String = "mB_provjereni_primatelji_novi_potvrda") :
        AnalyticsEvents


    /**
     * Every new-payment event name starts with mB_novi_nalog, including the scan-to-pay one below.
     * The SEPA versions insert _SEPA after that stem, so mB_novi_nalog_provjera pairs with
     * mB_novi_nalog_SEPA_provjera. Each pair is two unrelated types, and the caller picks one by
     * payment kind.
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

    /**
     * The error variant extends the check event's name with one more segment. A prefix match on
     * mB_novi_nalog_provjera therefore also matches mB_novi_nalog_provjera_greska.
     */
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
     * The template events are plain classes, so each instance is equal only to itself.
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

    /**
     * The SEPA template events insert _SEPA after mB_izbornik_predlosci. For example,
     * mB_izbornik_predlosci_promijeni pairs with mB_izbornik_predlosci_SEPA_promijeni. The copy
     * event is the exception: its national name starts with mB_predlosci.
     */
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

    /**
     * The whitelist search and delete events are value classes, unlike the plain-class
     * verified-recipient list event above.
     */
    @JvmInline
    value class MenuSettingsWhitelistSearchEvent(
        override val eventName: String = "mB_provjereni_primatelji_trazi",
    ) : AnalyticsEvents

    @JvmInline
    value class MenuSettingsWhitelistDeleteEvent(
        override val eventName: String = "mB_provjereni_primatelj_izbrisi",
    ) : AnalyticsEvents

    /**
     * Analytics events, each carrying its analytics event name.
     */

    class NewPaymentSignEvent(override val eventName: String = "mB_novi_nalog_potpisi") : AnalyticsEvents
    /**
     * The sign-later names extend the matching sign names; mB_novi_nalog_potpisi is a prefix of
     * mB_novi_nalog_potpisi_kasnije. Any prefix match on a sign name also catches its sign-later
     * event.
     */
    class NewPaymentSignLaterEvent(override val eventName: String = "mB_novi_nalog_potpisi_kasnije") : AnalyticsEvents
    class NewPaymentSignSepaEvent(override val eventName: String = "mB_novi_nalog_SEPA_potpisi") : AnalyticsEvents
    class NewPaymentSignLaterSepaEvent(override val eventName: String = "mB_novi_nalog_SEPA_potpisi_kasnije") : AnalyticsEvents

    @JvmInline
    value class NewPaymentTemplatesEvent(override val eventName: String = "mB_novi_nalog_predlosci") : AnalyticsEvents
    @JvmInline
    value class NewPaymentTemplatesSepaEvent(override val eventName: String = "mB_novi_nalog_SEPA_predlosci") : AnalyticsEvents

    /**
     * The SEPA overview for canceled payments uses the short mB_SEPA_ stem instead of adding SEPA
     * to the national name. The two names cannot be derived from each other.
     */
    @JvmInline
    value class PaymentsCanceledEvent(override val eventName: String = "mB_pregled_placanja_stornirana") : AnalyticsEvents
    @JvmInline
    value class PaymentsCanceledSepaEvent(override val eventName: String = "mB_SEPA_stornirana") : AnalyticsEvents
    /**
     * The detail events in this group are plain classes, while the overview and copy events around
     * them are value classes. Only the latter compare equal by name.
     */
    class PaymentsCanceledDetailsEvent(override val eventName: String = "mB_stornirana_detalji") : AnalyticsEvents
    class PaymentsCanceledDetailsSepaEvent(override val eventName: String = "mB_SEPA_stornirana_detalji") : AnalyticsEvents
    @JvmInline
    value class PaymentsCanceledDetailsNewPaymentCopyEvent(override val eventName: String = "mB_stornirana_kopiraj_u_novi_nalog") : AnalyticsEvents
    @JvmInline
    value class PaymentsCanceledDetailsNewPaymentCopySepaEvent(override val eventName: String = "mB_SEPA_stornirana_kopiraj_u_novi_nalog") : AnalyticsEvents
    @JvmInline
    value class PaymentsCanceledDetailsNewTemplateCopyEvent(override val eventName: String = "mB_stornirana_kopiraj_u_novi_predlozak") : AnalyticsEvents
    /**
     * This SEPA new-template name ends in novi_predlozak, without the kopiraj_u segment that its
     * national counterpart above has.
     */
    @JvmInline
    value class PaymentsCanceledDetailsNewTemplateCopySepaEvent(override val eventName: String = "mB_SEPA_stornirana_novi_predlozak") : AnalyticsEvents

    /**
     * The three completed-details events here are plain classes, even though the copy events of
     * the canceled group are value classes.
     */
    class PaymentsCompletedDetailsEvent(override val eventName: String = "mB_izvrsena_detalji") : AnalyticsEvents
    class PaymentsCompletedDetailsNewPaymentCopyEvent(override val eventName: String = "mB_izvrsena_kopiraj_u_novi_nalog") : AnalyticsEvents
    class PaymentsCompletedDetailsNewPaymentCopySepaEvent(override val eventName: String = "mB_SEPA_izvrsena_kopiraj_u_novi_nalog") : AnalyticsEvents


    @JvmInline
    value class PaymentsCompletedEvent(override val eventName: String = "mB_pregled_placanja_izvrsena") : AnalyticsEvents

    @JvmInline
    value class PaymentsCompletedSepaEvent(override val eventName: String = "mB_SEPA_izvrsena") : AnalyticsEvents

    class PaymentsCompletedDetailsSepaEvent(
        override val eventName: String = "mB_SEPA_izvrsena_detalji"
    ) : AnalyticsEvents

    /**
     * The send-email events, SEPA and national, are value classes with the same name pattern:
     * mB_SEPA_izvrsena_email_potvrda pairs with mB_izvrsena_email_potvrda.
     */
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
     * The in-transfer details event is a plain class. Its cancel and copy events below are value
     * classes.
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


    /**
     * The unsigned-details edit event uses the same name pattern as the signed-details edit event:
     * mB_nepotpisana_promijeni alongside mB_potpisana_promijeni.
     */
    @JvmInline
    value class PaymentsUnsignedDetailsEditEvent(
        override val eventName: String = "mB_nepotpisana_promijeni",
    ) : AnalyticsEvents

    /**
     * The signed-details SEPA event is a plain class, like the national signed-details event.
     */
    class PaymentsSignedDetailsSepaEvent(
        override val eventName: String = "mB_SEPA_potpisana_detalji"
    ) : AnalyticsEvents

    /**
     * The unsigned-details event is a plain class. Its copy and edit events just below are value
     * classes.
     */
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

    /**
     * These overview events use mB_pregled_placanja_ for national payments. Their SEPA versions
     * use only mB_SEPA_ followed by the state.
     */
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


    /**
     * The send event for the monthly turnover statement extends this event's name with _posalji.
     */
    @JvmInline
    value class PerformsInvoicesMonthlyInvoiceEvent(
        override val eventName: String = "mB_izvod_prometa_po_racunu"
    ) : AnalyticsEvents

    @JvmInline
    value class PerformsInvoicesMonthlyInvoiceSendEvent(
        override val eventName: String = "mB_izvod_prometa_po_racunu_posalji"
    ) : AnalyticsEvents

    /**
     * Its name shares its last segments with NewPaymentAltaLinEvent's name, but the full strings
     * differ. They are distinct types and never compare equal.
     */
    @JvmInline
    value class AltaLinEvent(
        override val eventName: String = "mB_slikaj_i_plati"
    ) : AnalyticsEvents

    /**
     * The national refund flow has four plain-class events: the menu entry, the send-request event
     * and the two dialog answers. Each is a separate type.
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
    /**
     * The crossborder refund events mirror the national ones, with prekogranicna in place of
     * nacionalna in each default name.
     */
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
    /**
     * The check event's default name starts with mB_predlosci, not mB_izbornik_predlosci. The SEPA
     * new and check events below keep the menu stem.
     */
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

    /**
     * The HRK and EUR converter events are separate types. Which one is reported depends on the
     * class the caller builds, not on any currency value passed in.
     */
    @JvmInline
    value class TransactionsTurnoverHrkConverterEvent(
        override val eventName: String = "mB_racuni_promet_po_racunu_hrk_konverter"
    ) : AnalyticsEvents

    @JvmInline
    value class TransactionsTurnoverEurConverterEvent(
        override val eventName: String = "mB_racuni_promet_po_racunu_eur_konverter"
    ) : AnalyticsEvents

    // Nested event classes for unsigned payment details, unsigned payments and invoice account events,
    // each wrapping an event name string.
    @JvmInline
    value class PaymentsUnsignedDetailsNewTemplateCopyEvent(override val eventName: String = "mB_nepotpisana_kopiraj_u_novi_predlozak") : AnalyticsEvents
    /**
     * The SEPA new-template copy name here ends in novi_predlozak, while the national one above
     * ends in kopiraj_u_novi_predlozak.
     */
    @JvmInline
    value class PaymentsUnsignedDetailsNewTemplateCopySepaEvent(override val eventName: String = "mB_SEPA_nepotpisana_novi_predlozak") : AnalyticsEvents
    @JvmInline
    value class PaymentsUnsignedDetailsSendEmailEvent(override val eventName: String = "mB_nepotpisana_email_potvrda") : AnalyticsEvents
    @JvmInline
    value class PaymentsUnsignedDetailsSendEmailSepaEvent(override val eventName: String = "mB_SEPA_nepotpisana_email_potvrda") : AnalyticsEvents
    /**
     * The unsigned-details SEPA event is a plain class among value classes, so it alone in this
     * block compares by identity.
     */
    class PaymentsUnsignedDetailsSepaEvent(override val eventName: String = "mB_SEPA_nepotpisana_detalji") : AnalyticsEvents
    @JvmInline
    value class PaymentsUnsignedEvent(override val eventName: String = "mB_pregled_placanja_nepotpisana") : AnalyticsEvents
    @JvmInline
    value class PaymentsUnsignedSepaEvent(override val eventName: String = "mB_SEPA_nepotpisana") : AnalyticsEvents
    /**
     * Each statement send event here is its own value class. The recap pair at the end has a base
     * event and a send event whose name extends it with _posalji.
     */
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
