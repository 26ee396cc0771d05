package com.taltevio.erste.ui.analytics

/**
 * Sealed, so every implementation sits in this module and package, and a `when` over the events
 * can be exhaustive without an else branch.
 */
sealed interface AnalyticsEvents {

    /**
     * Each class takes the name as a constructor parameter with a default, so a caller may pass a
     * different string. The defaults below are the only names defined here.
     */
    val eventName: String

    // EPotpis
    class DsiFinaCancelPwdEvent(override val eventName: String = "mb_dsi_lozinka_odustani") : AnalyticsEvents

    class DsiFinaCertificateIssueCancelEvent(override val eventName: String = "mb_dsi_zahtjev_cert_odustani") : AnalyticsEvents

    class DsiFinaCertificateIssueCloseEvent(override val eventName: String = "mb_dsi_zahtjev_cert_odustani_ikona") : AnalyticsEvents

    class DsiFinaCertificateIssueConfirmEvent(override val eventName: String = "mb_dsi_zahtjev_cert_potvrdi") : AnalyticsEvents

    class DsiFinaCertificateIssueDisclaimerEvent(override val eventName: String = "mb_dsi_zahtjev_disclaimer_check") : AnalyticsEvents

    class DsiFinaCertificateIssueOpenPDFEvent(override val eventName: String = "mb_dsi_zahtjev_cert_dokument") : AnalyticsEvents

    class DsiFinaConfirmPwdEvent(override val eventName: String = "mb_dsi_lozinka_potvrdi") : AnalyticsEvents

    class DsiFinaPwdCertificateDetailsEvent(override val eventName: String = "mb_dsi_lozinka_detalji_certifikata") : AnalyticsEvents

    class DsiFinaPwdInfoEvent(override val eventName: String = "mb_dsi_lozinka_info") : AnalyticsEvents

    /**
     * From here the defaults begin with "mB_" instead of "mb_". No code here changes their case,
     * so each string is used exactly as written.
     */
    class DsiInboxArchiveEvent(override val eventName: String = "mB_dsi_inbox_klik_arhiva") : AnalyticsEvents

    class DsiInboxCancelSigningEvent(override val eventName: String = "mB_dsi_inbox_otkazi_potpisivanje_joba") : AnalyticsEvents

    class DsiInboxDialogCancelSigningEvent(override val eventName: String = "mB_dsi_inbox_otkazi_dialog_odustani") : AnalyticsEvents

    class DsiInboxDialogCancelSigningConfirmEvent(override val eventName: String = "mB_dsi_inbox_otkazi_dialog_da") : AnalyticsEvents

    class DsiInboxJobDetailsEvent(override val eventName: String = "mB_dsi_inbox_klik_na_detalje_joba") : AnalyticsEvents

    class DsiInboxJobSigningNoCertDialogCancelEvent(override val eventName: String = "mB_dsi_inbox_no_cert_dialog_odustani") : AnalyticsEvents

    class DsiInboxJobSigningNoCertDialogEvent(override val eventName: String = "mB_dsi_inbox_no_cert_dialog_u_redu") : AnalyticsEvents

    class DsiInboxSignEvent(override val eventName: String = "mB_dsi_inbox_klik_potpisivanje_joba") : AnalyticsEvents

    class DsiJobDetailsDocumentEvent(override val eventName: String = "mB_detalji_joba_klik_dokument") : AnalyticsEvents

    class DsiJobDetailsReturnEvent(override val eventName: String = "mB_detalji_joba_klik_povratak") : AnalyticsEvents

    class DsiJobDetailsSigningEvent(override val eventName: String = "mB_detalji_joba_klik_potpisivanje") : AnalyticsEvents

    class DsiJobSigningCancelEvent(override val eventName: String = "mb_potpis_joba_odustani") : AnalyticsEvents

    class DsiJobSigningCertDetailsEvent(override val eventName: String = "mb_potpis_joba_detalji_certa") : AnalyticsEvents

    class DsiJobSigningConfirmEvent(override val eventName: String = "mb_potpis_joba_potvrdi") : AnalyticsEvents

    class DsiJobSigningDisclaimerEvent(override val eventName: String = "mb_potpis_joba_disclaimer") : AnalyticsEvents

    class DsiJobSigningDocumentPreviewEvent(override val eventName: String = "mb_potpis_joba_pregled_dokumenta") : AnalyticsEvents

    class DsiJobSigningForgetPwdEvent(override val eventName: String = "mb_potpis_joba_zaboravili_lozinku") : AnalyticsEvents

    class DsiJobSigningNewCertConfirmDialogEvent(override val eventName: String = "mb_potpis_joba_novi_cer_dialog_potvrdi") : AnalyticsEvents

    class DsiMTokenDashboardEvent(override val eventName: String = "mB_dsi_klik_digitalno_potpisivanje") : AnalyticsEvents

    class DsiMTokenDashboardSsoErrorEvent(override val eventName: String = "mB_dsi_digitalno_potpisivanje_api_greska") : AnalyticsEvents

    class DsiMTokenDashboardSsoSuccessEvent(override val eventName: String = "mB_dsi_digitalno_potpisivanje_api_ok") : AnalyticsEvents

    class DsiNoCertificateInfoCancelEvent(override val eventName: String = "mB_dsi_epotpis_odustani") : AnalyticsEvents
}
