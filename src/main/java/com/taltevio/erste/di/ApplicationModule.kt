/*
 * Gathers the application's Dagger modules into one module through includes, so a component that
 * lists it gets the bindings of every module below it, including those they in turn include, while
 * it declares nothing of its own. One of these, Psd2ApiModule, builds its service from a
 * @BankingRetrofit Retrofit and a @BankingClient OkHttpClient, so some module in this graph must
 * bind both qualified keys or Dagger fails at compile time. Because that @Provides method is
 * unscoped, each injection of the service runs it again, rebuilding the Retrofit and creating a
 * new service.
 */
package com.taltevio.erste.di

import com.taltevio.erste.data.adapters.di.IbanAdapterModule
import com.taltevio.erste.data.interactors.accounts.ChangeAccountNameInteractorModule
import com.taltevio.erste.data.interactors.accounts.FetchAccountAuthorizedUsersInteractorModule
import com.taltevio.erste.data.interactors.accounts.FetchAccountDetailsInteractorModule
import com.taltevio.erste.data.interactors.accounts.FetchAmountInAnnouncementInteractorModule
import com.taltevio.erste.data.interactors.accounts.FetchMasterCardUsersInteractorModule
import com.taltevio.erste.data.interactors.accounts.contactdata.GetAccountContactDataCountriesInteractorModule
import com.taltevio.erste.data.interactors.accounts.contactdata.GetAccountContactDataInteractorModule
import com.taltevio.erste.data.interactors.accounts.contactdata.GetAccountContactDataPlacesInteractorModule
import com.taltevio.erste.data.interactors.accounts.contactdata.SaveAccountContactDataInteractorModule
import com.taltevio.erste.data.interactors.accounts.contactdata.SsoTokenInteractorModule
import com.taltevio.erste.data.interactors.accounts.transactions.FetchTransactionDetailsInteractorModule
import com.taltevio.erste.data.interactors.banners.FetchBannersInteractorModule
import com.taltevio.erste.data.interactors.barcode.SaveBarcodeInteractorModule
import com.taltevio.erste.data.interactors.clientinfo.FetchClientInfoInteractorModule
import com.taltevio.erste.data.interactors.common.legal.ValidateLegalIbanInteractorModule
import com.taltevio.erste.data.interactors.config.FetchRemoteConfigInteractorModule
import com.taltevio.erste.data.interactors.consents.FetchMyConsentsInteractorModule
import com.taltevio.erste.data.interactors.consents.FetchRequiredConsentsInteractorModule
import com.taltevio.erste.data.interactors.consents.StoreConsentsInteractorModule
import com.taltevio.erste.data.interactors.contact.FetchClientContactDetailsInteractorModule
import com.taltevio.erste.data.interactors.contact.FetchInternationalDialingCodesInteractorModule
import com.taltevio.erste.data.interactors.contact.UpdateClientContactDetailsInteractorModule
import com.taltevio.erste.data.interactors.corporate.invoice.MonthlyInvoiceInteractorModule
import com.taltevio.erste.data.interactors.corporate.statement.AccountStatementInteractorModule
import com.taltevio.erste.data.interactors.credit_cards.FetchCreditCardAccountsInteractorModule
import com.taltevio.erste.data.interactors.credit_cards.FetchCreditCardInvoicesInteractorModule
import com.taltevio.erste.data.interactors.credit_cards.FetchCreditCardTransactionsInteractorModule
import com.taltevio.erste.data.interactors.credit_cards.FetchCreditCardsInteractorModule
import com.taltevio.erste.data.interactors.credit_cards.FetchUnpaidCreditCardInvoicesInteractorModule
import com.taltevio.erste.data.interactors.credit_cards.SendCreditCardInvoiceInteractorModule
import com.taltevio.erste.data.interactors.credit_cards.authorizations.FetchCreditCardPendingAuthorizationInteractorModule
import com.taltevio.erste.data.interactors.credit_cards.authorizations.FetchCreditCardPendingAuthorizationsInteractorModule
import com.taltevio.erste.data.interactors.crm.FetchCrmAlertsInteractorModule
import com.taltevio.erste.data.interactors.crm.FetchCrmBannersInteractorModule
import com.taltevio.erste.data.interactors.crm.FetchCrmMessagesInteractorModule
import com.taltevio.erste.data.interactors.crm.NotifyLoginInteractorModule
import com.taltevio.erste.data.interactors.currencylist.CurrencyListInteractorModule
import com.taltevio.erste.data.interactors.deposits.FetchSavingOptionsInteractorModule
import com.taltevio.erste.data.interactors.dsi.DsiActiveContractDetailsInteractorModule
import com.taltevio.erste.data.interactors.dsi.DsiActiveContractListInteractorModule
import com.taltevio.erste.data.interactors.dsi.DsiArchiveContractsInteractorModule
import com.taltevio.erste.data.interactors.dsi.DsiBankIbisUserInfoInteractorModule
import com.taltevio.erste.data.interactors.dsi.DsiCancelSigningInteractorModule
import com.taltevio.erste.data.interactors.dsi.DsiCreateNewUserInteractorModule
import com.taltevio.erste.data.interactors.dsi.DsiFileDetailsInteractorModule
import com.taltevio.erste.data.interactors.dsi.DsiFilesInteractorModule
import com.taltevio.erste.data.interactors.dsi.DsiNewCertificateInteractorModule
import com.taltevio.erste.data.interactors.dsi.DsiRevokeCertificateInteractorModule
import com.taltevio.erste.data.interactors.dsi.DsiSsoInteractorModule
import com.taltevio.erste.data.interactors.dsi.DsiWriteFilesInteractorModule
import com.taltevio.erste.data.interactors.dsi.finadocuments.DsiFinaInfoDocumentDetailsModule
import com.taltevio.erste.data.interactors.dsi.finadocuments.DsiFinaInfoDocumentsInteractorModule
import com.taltevio.erste.data.interactors.dsi.signing.DsiCertificateInteractorModule
import com.taltevio.erste.data.interactors.dsi.signing.DsiCertificatePasswordKeysModule
import com.taltevio.erste.data.interactors.dsi.signing.DsiCertificateStatusInteractorModule
import com.taltevio.erste.data.interactors.dsi.signing.DsiContractDraftInteractorModule
import com.taltevio.erste.data.interactors.dsi.signing.DsiFetchSigningDocumentInteractorModule
import com.taltevio.erste.data.interactors.dsi.signing.DsiFinaDocumentDetailsInteractorModule
import com.taltevio.erste.data.interactors.dsi.signing.DsiFinaDocumentsInteractorModule
import com.taltevio.erste.data.interactors.dsi.signing.DsiSigningDocumentInteractorModule
import com.taltevio.erste.data.interactors.dsi.signing.DsiSigningStatusInteractorModule
import com.taltevio.erste.data.interactors.files.FilesInteractorsModule
import com.taltevio.erste.data.interactors.financialhealth.FHReportInteractorModule
import com.taltevio.erste.data.interactors.fingerprint.ActivateFingerprintInteractorModule
import com.taltevio.erste.data.interactors.fingerprint.DeactivateFingerprintInteractorModule
import com.taltevio.erste.data.interactors.funds.FundsInteractorsModule
import com.taltevio.erste.data.interactors.funds.pension.FetchPensionFundListInteractorModule
import com.taltevio.erste.data.interactors.georgego.AuthGeorgeGoInteractorModule
import com.taltevio.erste.data.interactors.georgego.FetchGeorgeEnrolmentDataInteractorModule
import com.taltevio.erste.data.interactors.home.di.GetWebServiceInfoInteractorModule
import com.taltevio.erste.data.interactors.limits.FetchLimitsInteractorModule
import com.taltevio.erste.data.interactors.limits.SaveLimitsInteractorModule
import com.taltevio.erste.data.interactors.limits.ip.IPLimitsInteractorsModule
import com.taltevio.erste.data.interactors.locations.di.FetchAtmLocationsInteractorModule
import com.taltevio.erste.data.interactors.locations.di.FetchOfficeLocationsInteractorModule
import com.taltevio.erste.data.interactors.maestro.FetchMaestroTransactionInstallmentsInteractorModule
import com.taltevio.erste.data.interactors.marketplace.MarketplaceWidgetInteractorModule
import com.taltevio.erste.data.interactors.payments.PaymentOrderFilterInteractorModule
import com.taltevio.erste.data.interactors.payments.returnfunds.ReturnFundsEmailInteractorModule
import com.taltevio.erste.data.interactors.payments.returnfunds.ReturnFundsInteractorModule
import com.taltevio.erste.data.interactors.pki.PkiInteractorsModule
import com.taltevio.erste.data.interactors.preapprovedloans.FetchPreApprovedLoansInfoInteractorModule
import com.taltevio.erste.data.interactors.preapprovedloans.branch_selection.branch.di.FetchBranchListByCityInteractorModule
import com.taltevio.erste.data.interactors.preapprovedloans.branch_selection.city.di.FetchBranchCitiesInteractorModule
import com.taltevio.erste.data.interactors.preapprovedloans.di.CancelPreApprovedLoanContractInteractorModule
import com.taltevio.erste.data.interactors.preapprovedloans.di.FetchLoanAccountsInteractorModule
import com.taltevio.erste.data.interactors.preapprovedloans.di.FetchLoanDocumentUrlInteractorModule
import com.taltevio.erste.data.interactors.preapprovedloans.di.FetchPreApprovedLoanBannerInteractorModule
import com.taltevio.erste.data.interactors.preapprovedloans.di.PreApprovedLoanContractInteractorModule
import com.taltevio.erste.data.interactors.predictiveanalytics.PredictiveAnalyticsTokenInteractorModule
import com.taltevio.erste.data.interactors.predictiveanalytics.PredictiveLoanRequestInteractorModule
import com.taltevio.erste.data.interactors.predictiveanalytics.PredictivePlacementLeadLoanProductsInteractorModule
import com.taltevio.erste.data.interactors.predictiveanalytics.PredictivePlacementLeadRepresentativeModule
import com.taltevio.erste.data.interactors.products.FetchBankingProductsInteractorModule
import com.taltevio.erste.data.interactors.psd2.Psd2InteractorsModule
import com.taltevio.erste.data.interactors.sepa.BicByIbanInteractorModule
import com.taltevio.erste.data.interactors.sepa.IntPaymentOrderTemplateInteractorModule
import com.taltevio.erste.data.interactors.sepa.SepaBankingListInteractorModule
import com.taltevio.erste.data.interactors.sepa.SepaCodeListInteractorModule
import com.taltevio.erste.data.interactors.sepa.SepaCurrencyCodeListInteractorModule
import com.taltevio.erste.data.interactors.sepa.SepaFilterTransactionsInteractorModule
import com.taltevio.erste.data.interactors.sepa.SepaPaymentSigningInteractorModule
import com.taltevio.erste.data.interactors.sepa.SepaPaymentTemplateTransactionInteractorModule
import com.taltevio.erste.data.interactors.sepa.SepaTransactionsGroupSigningInteractorModule
import com.taltevio.erste.data.interactors.sepa.SepaTransactionsOverviewInteractorModule
import com.taltevio.erste.data.interactors.session.SessionLogoutInteractorModule
import com.taltevio.erste.data.interactors.token.NotifyTokenActivationInteractorModule
import com.taltevio.erste.data.interactors.token.block.BlockTokenInteractorModule
import com.taltevio.erste.data.interactors.token.enable.EnableTokenInteractorModule
import com.taltevio.erste.data.interactors.token.fetch.FetchTokenListInteractorModule
import com.taltevio.erste.data.interactors.token.issue.NotifyTokenIssueWithTokenInteractorModule
import com.taltevio.erste.data.interactors.token.login.TokenLoginInteractorModule
import com.taltevio.erste.data.interactors.token.pin.NotifyTokenPinChangeInteractorModule
import com.taltevio.erste.data.interactors.token.recovery.NotifyTokenRecoveryInteractorModule
import com.taltevio.erste.data.interactors.token.rename.RenameTokenInteractorModule
import com.taltevio.erste.data.interactors.token.signing.CheckSigningNotificationStatusInteractorModule
import com.taltevio.erste.data.interactors.token.signing.FetchActiveSignNotificationsInteractorModule
import com.taltevio.erste.data.interactors.token.signing.FetchSignFileInteractorModule
import com.taltevio.erste.data.interactors.token.signing.FetchSignGroupPaymentDetailsInteractorModule
import com.taltevio.erste.data.interactors.token.signing.FetchTransactionNotificationDetailsInteractorModule
import com.taltevio.erste.data.interactors.transactions.FetchAccountTransactionsInteractorModule
import com.taltevio.erste.data.interactors.verifyemail.VerifyEmailInteractorModule
import com.taltevio.erste.data.interactors.vop.VopInteractorModule
import com.taltevio.erste.data.interactors.whitelist.FetchWhitelistInteractorModule
import com.taltevio.erste.data.interactors.whitelist.FetchWhitelistTransactionHistoryInteractorModule
import com.taltevio.erste.data.interactors.whitelist.ManageWhitelistInteractorModule
import com.taltevio.erste.data.managers.StorageManagerModule
import com.taltevio.erste.data.managers.config.RemoteConfigManagerModule
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandlerModule
import com.taltevio.erste.data.managers.pdf.PdfDocumentManagerModule
import com.taltevio.erste.data.managers.root.RootCheckerModule
import com.taltevio.erste.data.managers.session.SessionManagerModule
import com.taltevio.erste.data.managers.token.TokenManagerModule
import com.taltevio.erste.data.managers.token.signing.NotificationSignHandlerModule
import com.taltevio.erste.data.network.converters.gson.GsonConverterModule
import com.taltevio.erste.data.network.converters.xml.XmlConverterModule
import com.taltevio.erste.data.network.cookies.ErsteCookieJarModule
import com.taltevio.erste.data.network.log.HttpLoggerModule
import com.taltevio.erste.data.network.pki.PkiApiModule
import com.taltevio.erste.data.network.psd2.Psd2ApiModule
import com.taltevio.erste.data.notifications.PushNotificationsManagerModule
import com.taltevio.erste.data.security.beltetra.BeltetraModule
import com.taltevio.erste.data.settings.FetchUserEmailSettingsInteractorModule
import com.taltevio.erste.data.settings.FetchUserSettingsInteractorModule
import com.taltevio.erste.data.settings.StoreUserEmailSettingsInteractorModule
import com.taltevio.erste.data.settings.StoreUserSettingsInteractorModule
import com.taltevio.erste.data.settings.UserSettingsManagerModule
import com.taltevio.erste.di.modules.ApplicationContextModule
import com.taltevio.erste.di.modules.DefaultExecutorsModule
import com.taltevio.erste.di.modules.DeviceIdModule
import com.taltevio.erste.di.modules.DisposablesModule
import com.taltevio.erste.di.modules.PublicApiModule
import com.taltevio.erste.di.modules.PublicClientModule
import com.taltevio.erste.di.modules.PublicHostModule
import com.taltevio.erste.di.modules.SchedulersModule
import com.taltevio.erste.di.modules.SessionHandlerModule
import com.taltevio.erste.di.modules.StorageModule
import com.taltevio.erste.di.modules.UserContextModule
import com.taltevio.erste.di.modules.bankingmodule.BankingApiModule
import com.taltevio.erste.di.modules.bankingmodule.BankingClientModule
import com.taltevio.erste.di.modules.bankingmodule.BankingHostModule
import com.taltevio.erste.di.modules.digitalsigninginbox.DigitalSigningInboxApiModule
import com.taltevio.erste.di.modules.digitalsigninginbox.DigitalSigningInboxClientModule
import com.taltevio.erste.di.modules.netbankingapi.NatBankingApiModule
import com.taltevio.erste.di.modules.netbankingapi.NetBankingClientModule
import com.taltevio.erste.di.modules.predictiveanalyitics.PredictiveAnalyticsApiModule
import com.taltevio.erste.di.modules.predictiveanalyitics.PredictiveAnalyticsClientModule
import com.taltevio.erste.ui.analytics.AnalyticsModule
import com.taltevio.erste.ui.shared.web.SecureWebViewClientModule
import com.taltevio.smartbanking.mvp.modules.CreateCorporatePaymentInteractorModule
import com.taltevio.smartbanking.mvp.modules.CreateInternalPaymentInteractorModule
import com.taltevio.smartbanking.mvp.modules.CreateRetailPaymentInteractorModule
import com.taltevio.smartbanking.mvp.modules.ValidateIbanInteractorModule
import com.taltevio.smartbanking.mvp.modules.includes.AccountDetailsInteractorModule
import com.taltevio.smartbanking.mvp.modules.includes.AccountsInteractorModule
import com.taltevio.smartbanking.mvp.modules.includes.CorporateFilesInteractorModule
import com.taltevio.smartbanking.mvp.modules.includes.CorporateTemplateInteractorModule
import com.taltevio.smartbanking.mvp.modules.includes.CreditCardInteractorModule
import com.taltevio.smartbanking.mvp.modules.includes.ExchangeOfficeInteractorModule
import com.taltevio.smartbanking.mvp.modules.includes.LoginInteractorModule
import com.taltevio.smartbanking.mvp.modules.includes.MobileTokenInteractorModule
import com.taltevio.smartbanking.mvp.modules.includes.PaymentOrderInteractorModule
import com.taltevio.smartbanking.mvp.modules.includes.TransactionInteractorModule
import dagger.Module

/**
 * The app-wide bindings of ApplicationComponent: context, storage, schedulers, network clients, API
 * services and hosts, session, token, push, fraud detection, analytics, every interactor, and the
 * activity and fragment injectors. Screen modules are installed by ActivityBuilderModule and
 * FragmentBuilderModule in each screen's own subcomponent.
 */
@Module(
    includes = [
        IbanAdapterModule::class,
        ChangeAccountNameInteractorModule::class,
        FetchAccountAuthorizedUsersInteractorModule::class,
        FetchAccountDetailsInteractorModule::class,
        FetchAmountInAnnouncementInteractorModule::class,
        FetchMasterCardUsersInteractorModule::class,
        GetAccountContactDataCountriesInteractorModule::class,
        GetAccountContactDataInteractorModule::class,
        GetAccountContactDataPlacesInteractorModule::class,
        SaveAccountContactDataInteractorModule::class,
        SsoTokenInteractorModule::class,
        FetchTransactionDetailsInteractorModule::class,
        FetchBannersInteractorModule::class,
        SaveBarcodeInteractorModule::class,
        FetchClientInfoInteractorModule::class,
        ValidateLegalIbanInteractorModule::class,
        FetchRemoteConfigInteractorModule::class,
        FetchMyConsentsInteractorModule::class,
        FetchRequiredConsentsInteractorModule::class,
        StoreConsentsInteractorModule::class,
        FetchClientContactDetailsInteractorModule::class,
        FetchInternationalDialingCodesInteractorModule::class,
        UpdateClientContactDetailsInteractorModule::class,
        MonthlyInvoiceInteractorModule::class,
        AccountStatementInteractorModule::class,
        FetchCreditCardAccountsInteractorModule::class,
        FetchCreditCardInvoicesInteractorModule::class,
        FetchCreditCardTransactionsInteractorModule::class,
        FetchCreditCardsInteractorModule::class,
        FetchUnpaidCreditCardInvoicesInteractorModule::class,
        SendCreditCardInvoiceInteractorModule::class,
        FetchCreditCardPendingAuthorizationInteractorModule::class,
        FetchCreditCardPendingAuthorizationsInteractorModule::class,
        FetchCrmAlertsInteractorModule::class,
        FetchCrmBannersInteractorModule::class,
        FetchCrmMessagesInteractorModule::class,
        NotifyLoginInteractorModule::class,
        CurrencyListInteractorModule::class,
        FetchSavingOptionsInteractorModule::class,
        DsiActiveContractDetailsInteractorModule::class,
        DsiActiveContractListInteractorModule::class,
        DsiArchiveContractsInteractorModule::class,
        DsiBankIbisUserInfoInteractorModule::class,
        DsiCancelSigningInteractorModule::class,
        DsiCreateNewUserInteractorModule::class,
        DsiFileDetailsInteractorModule::class,
        DsiFilesInteractorModule::class,
        DsiNewCertificateInteractorModule::class,
        DsiRevokeCertificateInteractorModule::class,
        DsiSsoInteractorModule::class,
        DsiWriteFilesInteractorModule::class,
        DsiFinaInfoDocumentDetailsModule::class,
        DsiFinaInfoDocumentsInteractorModule::class,
        DsiCertificateInteractorModule::class,
        DsiCertificatePasswordKeysModule::class,
        DsiCertificateStatusInteractorModule::class,
        DsiContractDraftInteractorModule::class,
        DsiFetchSigningDocumentInteractorModule::class,
        DsiFinaDocumentDetailsInteractorModule::class,
        DsiFinaDocumentsInteractorModule::class,
        DsiSigningDocumentInteractorModule::class,
        DsiSigningStatusInteractorModule::class,
        FilesInteractorsModule::class,
        FHReportInteractorModule::class,
        ActivateFingerprintInteractorModule::class,
        DeactivateFingerprintInteractorModule::class,
        FundsInteractorsModule::class,
        FetchPensionFundListInteractorModule::class,
        AuthGeorgeGoInteractorModule::class,
        FetchGeorgeEnrolmentDataInteractorModule::class,
        GetWebServiceInfoInteractorModule::class,
        FetchLimitsInteractorModule::class,
        SaveLimitsInteractorModule::class,
        IPLimitsInteractorsModule::class,
        FetchAtmLocationsInteractorModule::class,
        FetchOfficeLocationsInteractorModule::class,
        FetchMaestroTransactionInstallmentsInteractorModule::class,
        MarketplaceWidgetInteractorModule::class,
        PaymentOrderFilterInteractorModule::class,
        ReturnFundsEmailInteractorModule::class,
        ReturnFundsInteractorModule::class,
        PkiInteractorsModule::class,
        FetchPreApprovedLoansInfoInteractorModule::class,
        FetchBranchListByCityInteractorModule::class,
        FetchBranchCitiesInteractorModule::class,
        CancelPreApprovedLoanContractInteractorModule::class,
        FetchLoanAccountsInteractorModule::class,
        FetchLoanDocumentUrlInteractorModule::class,
        FetchPreApprovedLoanBannerInteractorModule::class,
        PreApprovedLoanContractInteractorModule::class,
        PredictiveAnalyticsTokenInteractorModule::class,
        PredictiveLoanRequestInteractorModule::class,
        PredictivePlacementLeadLoanProductsInteractorModule::class,
        PredictivePlacementLeadRepresentativeModule::class,
        FetchBankingProductsInteractorModule::class,
        Psd2InteractorsModule::class,
        BicByIbanInteractorModule::class,
        IntPaymentOrderTemplateInteractorModule::class,
        SepaBankingListInteractorModule::class,
        SepaCodeListInteractorModule::class,
        SepaCurrencyCodeListInteractorModule::class,
        SepaFilterTransactionsInteractorModule::class,
        SepaPaymentSigningInteractorModule::class,
        SepaPaymentTemplateTransactionInteractorModule::class,
        SepaTransactionsGroupSigningInteractorModule::class,
        SepaTransactionsOverviewInteractorModule::class,
        SessionLogoutInteractorModule::class,
        NotifyTokenActivationInteractorModule::class,
        BlockTokenInteractorModule::class,
        EnableTokenInteractorModule::class,
        FetchTokenListInteractorModule::class,
        NotifyTokenIssueWithTokenInteractorModule::class,
        TokenLoginInteractorModule::class,
        NotifyTokenPinChangeInteractorModule::class,
        NotifyTokenRecoveryInteractorModule::class,
        RenameTokenInteractorModule::class,
        CheckSigningNotificationStatusInteractorModule::class,
        FetchActiveSignNotificationsInteractorModule::class,
        FetchSignFileInteractorModule::class,
        FetchSignGroupPaymentDetailsInteractorModule::class,
        FetchTransactionNotificationDetailsInteractorModule::class,
        FetchAccountTransactionsInteractorModule::class,
        VerifyEmailInteractorModule::class,
        VopInteractorModule::class,
        FetchWhitelistInteractorModule::class,
        FetchWhitelistTransactionHistoryInteractorModule::class,
        ManageWhitelistInteractorModule::class,
        StorageManagerModule::class,
        RemoteConfigManagerModule::class,
        FingerprintSettingsHandlerModule::class,
        PdfDocumentManagerModule::class,
        RootCheckerModule::class,
        SessionManagerModule::class,
        TokenManagerModule::class,
        NotificationSignHandlerModule::class,
        GsonConverterModule::class,
        XmlConverterModule::class,
        ErsteCookieJarModule::class,
        HttpLoggerModule::class,
        PkiApiModule::class,
        Psd2ApiModule::class,
        PushNotificationsManagerModule::class,
        BeltetraModule::class,
        FetchUserEmailSettingsInteractorModule::class,
        FetchUserSettingsInteractorModule::class,
        StoreUserEmailSettingsInteractorModule::class,
        StoreUserSettingsInteractorModule::class,
        UserSettingsManagerModule::class,
        ApplicationContextModule::class,
        DefaultExecutorsModule::class,
        DeviceIdModule::class,
        DisposablesModule::class,
        PublicApiModule::class,
        PublicClientModule::class,
        PublicHostModule::class,
        SchedulersModule::class,
        SessionHandlerModule::class,
        StorageModule::class,
        UserContextModule::class,
        BankingApiModule::class,
        BankingClientModule::class,
        BankingHostModule::class,
        DigitalSigningInboxApiModule::class,
        DigitalSigningInboxClientModule::class,
        NatBankingApiModule::class,
        NetBankingClientModule::class,
        PredictiveAnalyticsApiModule::class,
        PredictiveAnalyticsClientModule::class,
        AnalyticsModule::class,
        SecureWebViewClientModule::class,
        CreateCorporatePaymentInteractorModule::class,
        CreateInternalPaymentInteractorModule::class,
        CreateRetailPaymentInteractorModule::class,
        ValidateIbanInteractorModule::class,
        AccountDetailsInteractorModule::class,
        AccountsInteractorModule::class,
        CorporateFilesInteractorModule::class,
        CorporateTemplateInteractorModule::class,
        CreditCardInteractorModule::class,
        ExchangeOfficeInteractorModule::class,
        LoginInteractorModule::class,
        MobileTokenInteractorModule::class,
        PaymentOrderInteractorModule::class,
        TransactionInteractorModule::class,
        ActivityBuilderModule::class,
        FragmentBuilderModule::class
    ]
)
abstract class ApplicationModule
