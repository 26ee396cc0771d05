package com.taltevio.erste.ui.analytics

import kotlin.jvm.JvmInline

// Analytics event types, each carrying its event name.
interface AnalyticsEvents {
    /**
     * Each event's name is a default constructor argument, so a caller can pass a different name
     * and still get the same event type.
     */
    val eventName: String

    /**
     * As a value class, two instances with the same name are equal. Passed as AnalyticsEvents, it
     * is boxed, so the inline form does not save an allocation there.
     */
    @JvmInline
    value class AccountsTurnoverEvent(override val eventName: String = "mB_racuni_promet_po_racunu") : AnalyticsEvents
    @JvmInline
    value class AccountsTurnoverInfoEvent(override val eventName: String = "mB_racuni_promet_po_racunu_informacije") : AnalyticsEvents

    /**
     * Plain classes compare by identity, so two instances with the same name are not equal. Do not
     * use them for deduplication or as map keys expecting name equality.
     */
    class DsiConfirmCancelJobSigningEvent(override val eventName: String = "mB_dsi_klik_otkazivanja_joba_potvrda") : AnalyticsEvents

    class DsiDocumentDetailsDocumentReadEvent(override val eventName: String = "mb_detalji_pdf_dokumenta_procitano") : AnalyticsEvents

    class DsiDocumentDetailsSaveDocumentEvent(override val eventName: String = "mb_detalji_pdf_preuzmi_dokument") : AnalyticsEvents

    class DsiArchiveJobDetailsEvent(override val eventName: String = "mB_dsi_arhiva_klik_detalji_joba") : AnalyticsEvents

    class DsiArchiveFilterEvent(override val eventName: String = "mB_dsi_arhiva_klik_filter") : AnalyticsEvents

    class DsiArchiveFilterSignedEvent(override val eventName: String = "mb_dsi_filter_arhiva_btn_potpisan") : AnalyticsEvents

    class DsiArchiveFilterCanceledEvent(override val eventName: String = "mb_dsi_filter_arhiva_btn_otkazan") : AnalyticsEvents

    class DsiArchiveFilterExpiredEvent(override val eventName: String = "mb_dsi_filter_arhiva_btn_istekao") : AnalyticsEvents

    class DsiArchiveFilterShowContractsEvent(override val eventName: String = "mb_dsi_filter_arhiva_prikazi_ugovore") : AnalyticsEvents

    class DsiArchiveResetFilterEvent(override val eventName: String = "mb_dsi_filter_arhiva_reset_filter") : AnalyticsEvents

    class AccountContactDataMenuEvent(override val eventName: String = "mB_podaci_o_racunu") : AnalyticsEvents

    class AccountContactDataSaveEvent(override val eventName: String = "mB_podaci_o_racunu_spremi") : AnalyticsEvents

    /**
     * One event per payment status for national payment PDF downloads.
     */
    class DownloadNationalPaymentPdfCancelledEvent(override val eventName: String = "mB_nacionalna_stornirana_PDF") : AnalyticsEvents
    class DownloadNationalPaymentPdfExecutedEvent(override val eventName: String = "mB_nacionalna_izvrsena_PDF") : AnalyticsEvents
    class DownloadNationalPaymentPdfInTransferEvent(override val eventName: String = "mB_nacionalna_u_prijenosu_PDF") : AnalyticsEvents
    class DownloadNationalPaymentPdfSignedEvent(override val eventName: String = "mB_nacionalna_potpisana_PDF") : AnalyticsEvents
    class DownloadNationalPaymentPdfUnsignedEvent(override val eventName: String = "mB_nacionalna_nepotpisana_PDF") : AnalyticsEvents
    class DownloadNationalPaymentPdfUncompletedEvent(override val eventName: String = "mB_nacionalna_neizvrsena_PDF") : AnalyticsEvents

    /**
     * Same six statuses as the national group, with a different name prefix.
     */
    class DownloadSepaPaymentPdfCancelledEvent(override val eventName: String = "mB_prekogranicna_stornirana_PDF") : AnalyticsEvents
    class DownloadSepaPaymentPdfExecutedEvent(override val eventName: String = "mB_prekogranicna_izvrsena_PDF") : AnalyticsEvents
    class DownloadSepaPaymentPdfInTransferEvent(override val eventName: String = "mB_prekogranicna_u_prijenosu_PDF") : AnalyticsEvents
    class DownloadSepaPaymentPdfSignedEvent(override val eventName: String = "mB_prekogranicna_potpisana_PDF") : AnalyticsEvents
    class DownloadSepaPaymentPdfUnsignedEvent(override val eventName: String = "mB_prekogranicna_nepotpisana_PDF") : AnalyticsEvents
    class DownloadSepaPaymentPdfUncomplitedEvent(override val eventName: String = "mB_prekogranicna_neizvrsena_PDF") : AnalyticsEvents

    class DownloadIncomingPaymentPdfEvent(override val eventName: String = "mB_uplata_PDF") : AnalyticsEvents

    class DownloadOutgoingPaymentPdfEvent(override val eventName: String = "mB_isplata_PDF") : AnalyticsEvents

}
