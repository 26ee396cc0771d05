/*
 * Each nested class pairs a screen with a fixed display name. Analytics code reads that name
 * through the shared screenName property, so any of these classes can be passed wherever an
 * AnalyticsScreens is expected. Every constructor defaults screenName to its own text: a
 * no-argument call gives the standard name, and an explicit argument replaces it for that one
 * instance. Some screens are inline value classes and others are ordinary classes, which changes
 * how instances compare and are stored but not the name they report.
 */
package com.taltevio.erste.ui.analytics

import kotlin.jvm.JvmInline

interface AnalyticsScreens {
    /**
     * This is the only member an implementation must supply. Nothing here checks it for blank or
     * repeated text, so uniqueness of names rests on the defaults below.
     */
    val screenName: String

    /**
     * As a value class, equality and hashing come from screenName alone, so two default instances
     * compare equal. When held as the AnalyticsScreens interface type, the value is boxed into an
     * object.
     */
    @JvmInline
    value class AddNewRecipientScreen(override val screenName: String = "Dodavanje novog primatelja") :
        AnalyticsScreens

    @JvmInline
    value class AtmsScreen(override val screenName: String = "Bankomati") : AnalyticsScreens

    @JvmInline
    value class BranchesScreen(override val screenName: String = "Poslovnice") : AnalyticsScreens

    @JvmInline
    value class CurrencyCalculatorScreen(override val screenName: String = "Kalkulator valuta") :
        AnalyticsScreens

    @JvmInline
    value class DepositTurnoverScreen(override val screenName: String = "Promet po depozitu") :
        AnalyticsScreens

    /**
     * Plain classes like this one use identity equality, so DsiArchiveFilterScreen() ==
     * DsiArchiveFilterScreen() is false. Compare screenName or use an is check when matching
     * screens.
     */
    class DsiArchiveFilterScreen(override val screenName: String = "Filter arhive") :
        AnalyticsScreens

    class DsiArchiveScreen(override val screenName: String = "Arhiva signing jobova") :
        AnalyticsScreens

    class DsiCancelJobSigningScreen(override val screenName: String = "Otkazivanje potpisivanja signing joba") :
        AnalyticsScreens

    class DsiCertificateIssueScreen(override val screenName: String = "Zahtjev za izdavanje certifikata") :
        AnalyticsScreens

    class DsiFinaCertificatePwdIssueScreen(override val screenName: String = "Fina ugovaranje lozinke") :
        AnalyticsScreens

    class DsiInboxScreen(override val screenName: String = "Popis signing jobova") : AnalyticsScreens

    class DsiJobDetailsScreen(override val screenName: String = "Detalji signing joba") :
        AnalyticsScreens

    class DsiJobSigningScreen(override val screenName: String = "Potpisivanje signing joba") :
        AnalyticsScreens

    class DsiNoCertificateInfoScreen(override val screenName: String = "Elektronički potpis") :
        AnalyticsScreens

    class DsiPdfDocumentScreen(override val screenName: String = "Pdf document") : AnalyticsScreens

    /**
     * Value-class equality follows the wrapped name, so FundsInfoScreen("x") equals another
     * FundsInfoScreen("x"). It is still not equal to a different screen type that also holds "x",
     * because the types differ.
     */
    @JvmInline
    value class FundsInfoScreen(override val screenName: String = "Info") : AnalyticsScreens

    @JvmInline
    value class FundsIssueScreen(override val screenName: String = "Zahtjev za izdavanje") :
        AnalyticsScreens

    @JvmInline
    value class FundsRepurchaseScreen(override val screenName: String = "Zahtjev za otkup") :
        AnalyticsScreens

    @JvmInline
    value class FundsScreen(override val screenName: String = "Fondovi") : AnalyticsScreens

    class GenerateBarcodeScreen(override val screenName: String = "Generiranje barkoda") :
        AnalyticsScreens

    class InstantPaymentsLimitsScreen(override val screenName: String = "Limiti za instant kreditne transfere") :
        AnalyticsScreens

    @JvmInline
    value class LoansScreen(override val screenName: String = "Krediti") : AnalyticsScreens

    @JvmInline
    value class LoansTurnoverScreen(override val screenName: String = "Promet po kreditu") :
        AnalyticsScreens

    /**
     * Switching an ordinary class here to a value class, or back, changes equality between
     * identity and name-based. It also changes the binary shape of the type for callers, so such
     * an edit is not purely cosmetic.
     */
    class MTokenDashboardScreen(override val screenName: String = "MToken") : AnalyticsScreens

    class MenuScreen(override val screenName: String = "Izbornik") : AnalyticsScreens

    class NewPaymentScreen(override val screenName: String = "Novi nalog") : AnalyticsScreens

    class NewTemplatesScreen(override val screenName: String = "Odaberite Predložak") :
        AnalyticsScreens

    class PaymentDetailsScreen(override val screenName: String = "Detalji naloga") : AnalyticsScreens

    class PaymentsScreen(override val screenName: String = "Pregled plaćanja") : AnalyticsScreens

    @JvmInline
    value class PerformsInvoicesScreen(override val screenName: String = "Izvodi i fakture") :
        AnalyticsScreens

    @JvmInline
    value class AltaLinScreen(override val screenName: String = "Slikaj i plati") : AnalyticsScreens

    class TemplatesScreen(override val screenName: String = "Predlošci") : AnalyticsScreens

    class TransactionDetailsScreen(override val screenName: String = "Detalji transakcije") :
        AnalyticsScreens

    @JvmInline
    value class TransactionsScreen(override val screenName: String = "Popis transakcija") :
        AnalyticsScreens

    @JvmInline
    value class VerifiedRecipientsScreen(override val screenName: String = "Popis provjerenih primatelja") :
        AnalyticsScreens

    class FilesScreen(override val screenName: String = "Pregled datoteka") : AnalyticsScreens

    class AccountsScreen(override val screenName: String = "Računi") : AnalyticsScreens

    class ApplicationLoginNoticeScreen(override val screenName: String = "Obavijest o prijavi") :
        AnalyticsScreens

    class AccountContactDataScreen(override val screenName: String = "Podaci o računu") :
        AnalyticsScreens

    class SettingsScreen(override val screenName: String = "Postavke korisnika") :
        AnalyticsScreens

    /**
     * The interface is not sealed, so further implementations can exist elsewhere. A when
     * expression over AnalyticsScreens therefore needs an else branch to be exhaustive.
     */
    class ReturnFundsScreen(override val screenName: String = "Povrat sredstava") : AnalyticsScreens
}
