/*
 * Registers a Dagger-generated injector for each listed screen. Each abstract method marked
 * @ContributesAndroidInjector makes Dagger's annotation processor generate a subcomponent for the
 * returned activity type. That subcomponent installs the modules named in the annotation and binds
 * its factory into a map keyed by that activity class. At runtime the dispatching injector looks
 * up the activity's own class, builds a fresh subcomponent around that activity instance, and
 * fills its fields from the subcomponent's modules plus whatever the including component exposes.
 * Sibling subcomponents share nothing, and the order of the methods carries no meaning to Dagger.
 */
package com.taltevio.erste.di

import com.taltevio.erste.ui.accounts.authorizations.CreditCardPendingAuthorizationListActivity
import com.taltevio.erste.ui.accounts.authorizations.CreditCardPendingAuthorizationListModule
import com.taltevio.erste.ui.accounts.contactdata.AccountContactDataActivity
import com.taltevio.erste.ui.accounts.contactdata.AccountContactDataModule
import com.taltevio.erste.ui.accounts.creditcard.preview.CreditCardAccountPreviewActivity
import com.taltevio.erste.ui.accounts.creditcard.preview.CreditCardAccountPreviewModule
import com.taltevio.erste.ui.accounts.details.AccountDetailsActivity
import com.taltevio.erste.ui.accounts.details.AccountDetailsModule
import com.taltevio.erste.ui.accounts.details.old.creditcards.detail.CreditCardDetailsActivity
import com.taltevio.erste.ui.accounts.details.old.creditcards.detail.CreditCardDetailsModule
import com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.details.CreditCardInvoiceDetailsActivity
import com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.details.CreditCardInvoiceDetailsModule
import com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.unpaid.CreditCardUnapidInvoicesActivity
import com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.unpaid.CreditCardUnapidInvoicesModule
import com.taltevio.erste.ui.accounts.details.other.OtherAccountDetailsActivity
import com.taltevio.erste.ui.accounts.details.other.OtherAccountModule
import com.taltevio.erste.ui.accounts.list.credit_cards.CreditCardListActivity
import com.taltevio.erste.ui.accounts.list.credit_cards.CreditCardListModule
import com.taltevio.erste.ui.accounts.preview.AccountPreviewActivity
import com.taltevio.erste.ui.accounts.preview.AccountPreviewModule
import com.taltevio.erste.ui.accounts.preview.tutorial.AccountPreviewTutorialActivity
import com.taltevio.erste.ui.accounts.preview.tutorial.AccountPreviewTutorialModule
import com.taltevio.erste.ui.accounts.transactions.confirm.TransactionConfirmationActivity
import com.taltevio.erste.ui.accounts.transactions.confirm.TransactionConfirmationModule
import com.taltevio.erste.ui.accounts.transactions.details.TransactionDetailsActivity
import com.taltevio.erste.ui.accounts.transactions.details.TransactionDetailsModule
import com.taltevio.erste.ui.accounts.transactions.filter.cards.SelectCardFilterActivity
import com.taltevio.erste.ui.accounts.transactions.filter.cards.SelectCardFilterModule
import com.taltevio.erste.ui.accounts.transactions.filter.data.SelectTransactionsFilterDataActivity
import com.taltevio.erste.ui.accounts.transactions.filter.data.SelectTransactionsFilterDataModule
import com.taltevio.erste.ui.accounts.transactions.maestro.details.MaestroTransactionDetailsActivity
import com.taltevio.erste.ui.accounts.transactions.maestro.details.MaestroTransactionDetailsModule
import com.taltevio.erste.ui.banking.documents.DocumentsActivity
import com.taltevio.erste.ui.banking.documents.DocumentsModule
import com.taltevio.erste.ui.banking.settings.BankingSettingsActivity
import com.taltevio.erste.ui.banking.settings.BankingSettingsModule
import com.taltevio.erste.ui.barcode.BarcodeActivity
import com.taltevio.erste.ui.barcode.BarcodeModule
import com.taltevio.erste.ui.beltetra.BeltetraPromptActivity
import com.taltevio.erste.ui.beltetra.BeltetraPromptModule
import com.taltevio.erste.ui.consents.ConsentDetailsActivity
import com.taltevio.erste.ui.consents.ConsentDetailsModule
import com.taltevio.erste.ui.consents.ConsentsActivity
import com.taltevio.erste.ui.consents.ConsentsModule
import com.taltevio.erste.ui.contact.ContactActivity
import com.taltevio.erste.ui.contact.ContactModule
import com.taltevio.erste.ui.contact.client.ClientContactDetailsActivity
import com.taltevio.erste.ui.contact.client.ClientContactDetailsModule
import com.taltevio.erste.ui.contact.missing_card.ReportMissingCardActivity
import com.taltevio.erste.ui.contact.missing_card.ReportMissingCardModule
import com.taltevio.erste.ui.dashboard.DashboardModule
import com.taltevio.erste.ui.dashboard.MainBankingActivity
import com.taltevio.erste.ui.deeplink.dsi.DsiDeepLinkActivity
import com.taltevio.erste.ui.deeplink.dsi.DsiDeepLinkModule
import com.taltevio.erste.ui.deeplink.georgego.GeorgeGoDeepLinkActivity
import com.taltevio.erste.ui.deeplink.georgego.GeorgeGoDeepLinkModule
import com.taltevio.erste.ui.deeplink.payment.PaymentDeepLinkActivity
import com.taltevio.erste.ui.deeplink.payment.PaymentDeepLinkModule
import com.taltevio.erste.ui.deeplink.sign.SignDeepLinkActivity
import com.taltevio.erste.ui.deeplink.sign.SignDeepLinkModule
import com.taltevio.erste.ui.displaycard.DisplayCardInfoActivity
import com.taltevio.erste.ui.displaycard.DisplayCardInfoModule
import com.taltevio.erste.ui.dsi.archive.details.DsiArchiveDetailsActivity
import com.taltevio.erste.ui.dsi.archive.details.DsiArchiveDetailsModule
import com.taltevio.erste.ui.dsi.archive.documents.list.DsiArchiveDocumentListActivity
import com.taltevio.erste.ui.dsi.archive.documents.list.DsiArchiveDocumentListModule
import com.taltevio.erste.ui.dsi.archive.list.DsiArchiveListActivity
import com.taltevio.erste.ui.dsi.archive.list.DsiArchiveListModule
import com.taltevio.erste.ui.dsi.cancel.DsiCancelSigningActivity
import com.taltevio.erste.ui.dsi.cancel.DsiCancelSigningModule
import com.taltevio.erste.ui.dsi.contracts.DsiActiveContractListActivity
import com.taltevio.erste.ui.dsi.contracts.DsiActiveContractListModule
import com.taltevio.erste.ui.dsi.details.DsiContractDetailsActivity
import com.taltevio.erste.ui.dsi.details.DsiContractDetailsModule
import com.taltevio.erste.ui.dsi.files.document.DsiDocumentDetailsActivity
import com.taltevio.erste.ui.dsi.files.document.DsiDocumentDetailsModule
import com.taltevio.erste.ui.dsi.files.fina.DsiFinaDocumentDetailsActivity
import com.taltevio.erste.ui.dsi.files.fina.DsiFinaDocumentDetailsModule
import com.taltevio.erste.ui.dsi.signings.contractsignings.DsiSigningsActivity
import com.taltevio.erste.ui.dsi.signings.contractsignings.DsiSigningsModule
import com.taltevio.erste.ui.dsi.signings.nocertificate.DsiNoCertificateInfoActivity
import com.taltevio.erste.ui.dsi.signings.nocertificate.DsiNoCertificateInfoModule
import com.taltevio.erste.ui.dsi.signings.password.DsiPasswordDefinitionActivity
import com.taltevio.erste.ui.dsi.signings.password.DsiPasswordDefinitionModule
import com.taltevio.erste.ui.dsi.signings.personaldata.DsiPersonalDataActivity
import com.taltevio.erste.ui.dsi.signings.personaldata.DsiPersonalDataModule
import com.taltevio.erste.ui.email.EmailLoginNotificationActivity
import com.taltevio.erste.ui.email.EmailLoginNotificationModule
import com.taltevio.erste.ui.exchange.calculators.CalculatorsActivity
import com.taltevio.erste.ui.exchange.calculators.CalculatorsModule
import com.taltevio.erste.ui.exchange.calculators.currency.CurrencyCalculatorActivity
import com.taltevio.erste.ui.exchange.calculators.currency.CurrencyCalculatorModule
import com.taltevio.erste.ui.exchange.calculators.list.CurrencyListActivity
import com.taltevio.erste.ui.exchange.calculators.list.CurrencyListModule
import com.taltevio.erste.ui.exchange.confirm.ConfirmCorporateExchangeActivity
import com.taltevio.erste.ui.exchange.confirm.ConfirmCorporateExchangeModule
import com.taltevio.erste.ui.exchange.create.CreateExchangeOrderActivity
import com.taltevio.erste.ui.exchange.create.CreateExchangeOrderModule
import com.taltevio.erste.ui.exchange.create.corporate.ExchangeCurrencyVerificationActivity
import com.taltevio.erste.ui.exchange.create.corporate.ExchangeCurrencyVerificationModule
import com.taltevio.erste.ui.exchange.details.CorporateExchangeDetailsActivity
import com.taltevio.erste.ui.exchange.details.CorporateExchangeDetailsModule
import com.taltevio.erste.ui.exchange.retail.ConfirmRetailExchangeModule
import com.taltevio.erste.ui.files.CorporateFileSigningModule
import com.taltevio.erste.ui.files.CorporateFilesActivity
import com.taltevio.erste.ui.files.CorporateFilesModule
import com.taltevio.erste.ui.files.details.CorporateFileDetailsActivity
import com.taltevio.erste.ui.files.details.CorporateFileDetailsActivityModule
import com.taltevio.erste.ui.files.sepa.CorporateSepaGroupActivity
import com.taltevio.erste.ui.files.sepa.CorporateSepaGroupModule
import com.taltevio.erste.ui.financialhealth.FHReportActivity
import com.taltevio.erste.ui.financialhealth.FHReportModule
import com.taltevio.erste.ui.fingerprint.activation.FingerprintActivationActivity
import com.taltevio.erste.ui.fingerprint.activation.FingerprintActivationModule
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationActivity
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationModule
import com.taltevio.erste.ui.funds.FundsActivity
import com.taltevio.erste.ui.funds.FundsModule
import com.taltevio.erste.ui.funds.contract.AcceptInvestmentFundsTermsActivity
import com.taltevio.erste.ui.funds.contract.AcceptInvestmentFundsTermsModule
import com.taltevio.erste.ui.funds.list.investment.info.InvestmentFundsInfoActivity
import com.taltevio.erste.ui.funds.list.investment.info.InvestmentFundsInfoModule
import com.taltevio.erste.ui.funds.recapitulation.TradeInvestmentFundRecapitulationActivity
import com.taltevio.erste.ui.funds.recapitulation.TradeInvestmentFundRecapitulationModule
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundActivity
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundModule
import com.taltevio.erste.ui.funds.transactions.investment.InvestmentFundDetailsActivity
import com.taltevio.erste.ui.funds.transactions.investment.InvestmentFundDetailsModule
import com.taltevio.erste.ui.funds.transactions.investment.InvestmentFundTransactionsActivity
import com.taltevio.erste.ui.funds.transactions.investment.InvestmentFundTransactionsModule
import com.taltevio.erste.ui.funds.transactions.pension.PensionFundTransactionsActivity
import com.taltevio.erste.ui.funds.transactions.pension.PensionFundTransactionsModule
import com.taltevio.erste.ui.georgego.GeorgeOnboardingActivity
import com.taltevio.erste.ui.georgego.GeorgeOnboardingModule
import com.taltevio.erste.ui.georgego.enrolment.GeorgeEnrolmentActivity
import com.taltevio.erste.ui.georgego.enrolment.GeorgeEnrolmentModule
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.erste.ui.home.HomeModule
import com.taltevio.erste.ui.home.update.UpdateActivity
import com.taltevio.erste.ui.home.update.UpdateModule
import com.taltevio.erste.ui.inbox.details.MessageDetailsActivity
import com.taltevio.erste.ui.inbox.details.MessageDetailsModule
import com.taltevio.erste.ui.inbox.list.InboxActivity
import com.taltevio.erste.ui.inbox.list.InboxModule
import com.taltevio.erste.ui.limits.LimitsModule
import com.taltevio.erste.ui.limits.instantpayments.InstantPaymentsLimitsActivity
import com.taltevio.erste.ui.limits.instantpayments.InstantPaymentsLimitsModule
import com.taltevio.erste.ui.limits.security.SecurityLimitsActivity
import com.taltevio.erste.ui.limits.security.SecurityLimitsModule
import com.taltevio.erste.ui.loans.LoanListActivity
import com.taltevio.erste.ui.loans.LoanListModule
import com.taltevio.erste.ui.login.block.BlockUserActivity
import com.taltevio.erste.ui.login.block.BlockUserModule
import com.taltevio.erste.ui.login.dcard.BankingDisplayCardLoginActivity
import com.taltevio.erste.ui.login.dcard.BankingDisplayCardLoginModule
import com.taltevio.erste.ui.login.selection.LoginMethodSelectionActivity
import com.taltevio.erste.ui.login.selection.LoginMethodSelectionModule
import com.taltevio.erste.ui.login.token.BankingTokenLoginActivity
import com.taltevio.erste.ui.login.token.BankingTokenLoginModule
import com.taltevio.erste.ui.marketplace.MarketplaceActivity
import com.taltevio.erste.ui.marketplace.MarketplaceModule
import com.taltevio.erste.ui.marketplace.details.MarketplaceDetailsActivity
import com.taltevio.erste.ui.marketplace.details.MarketplaceDetailsModule
import com.taltevio.erste.ui.marketplace.pdf.MarketplacePdfActivity
import com.taltevio.erste.ui.marketplace.pdf.MarketplacePdfModule
import com.taltevio.erste.ui.payments.corporate.confirm.national.NationalConfirmPaymentActivity
import com.taltevio.erste.ui.payments.corporate.confirm.national.NationalConfirmPaymentModule
import com.taltevio.erste.ui.payments.corporate.confirm.sepa.SepaConfirmPaymentActivity
import com.taltevio.erste.ui.payments.corporate.confirm.sepa.SepaConfirmPaymentModule
import com.taltevio.erste.ui.payments.corporate.create.CreatePaymentActivity
import com.taltevio.erste.ui.payments.corporate.create.CreatePaymentInjectModule
import com.taltevio.erste.ui.payments.corporate.details.national.NationalPaymentDetailsActivity
import com.taltevio.erste.ui.payments.corporate.details.national.NationalPaymentDetailsModule
import com.taltevio.erste.ui.payments.corporate.details.national.pdf.NationalPaymentDetailsPdfActivity
import com.taltevio.erste.ui.payments.corporate.details.national.pdf.NationalPaymentDetailsPdfModule
import com.taltevio.erste.ui.payments.corporate.details.national.returnfunds.NationalReturnFundsActivity
import com.taltevio.erste.ui.payments.corporate.details.national.returnfunds.NationalReturnFundsModule
import com.taltevio.erste.ui.payments.corporate.details.sepa.SepaPaymentDetailsActivity
import com.taltevio.erste.ui.payments.corporate.details.sepa.SepaPaymentDetailsModule
import com.taltevio.erste.ui.payments.corporate.details.sepa.pdf.SepaPaymentDetailsPdfActivity
import com.taltevio.erste.ui.payments.corporate.details.sepa.pdf.SepaPaymentDetailsPdfModule
import com.taltevio.erste.ui.payments.corporate.details.sepa.returnfunds.SepaReturnFundsActivity
import com.taltevio.erste.ui.payments.corporate.details.sepa.returnfunds.SepaReturnFundsModule
import com.taltevio.erste.ui.payments.corporate.invoices.PerformsInvoicesActivity
import com.taltevio.erste.ui.payments.corporate.invoices.PerformsInvoicesModule
import com.taltevio.erste.ui.payments.corporate.invoices.invoice.MonthlyInvoiceActivity
import com.taltevio.erste.ui.payments.corporate.invoices.invoice.MonthlyInvoiceModule
import com.taltevio.erste.ui.payments.corporate.invoices.statement.AccountStatementActivity
import com.taltevio.erste.ui.payments.corporate.invoices.statement.AccountStatementModule
import com.taltevio.erste.ui.payments.retail.confirm.ConfirmRetailPaymentActivity
import com.taltevio.erste.ui.payments.retail.confirm.ConfirmRetailPaymentModule
import com.taltevio.erste.ui.payments.retail.create.CreateRetailPaymentActivity
import com.taltevio.erste.ui.payments.retail.create.CreateRetailPaymentModule
import com.taltevio.erste.ui.payments.retail.details.RetailPaymentDetailsActivity
import com.taltevio.erste.ui.payments.retail.details.RetailPaymentDetailsModule
import com.taltevio.erste.ui.payments.signing.displaycard.DisplayCardSepaGroupSignTransactionActivity
import com.taltevio.erste.ui.payments.signing.displaycard.DisplayCardSepaGroupSignTransactionModule
import com.taltevio.erste.ui.payments.signing.group.national.NationalGroupSigningReviewActivity
import com.taltevio.erste.ui.payments.signing.group.national.NationalGroupSigningReviewModule
import com.taltevio.erste.ui.payments.signing.group.sepa.SepaGroupSigningModule
import com.taltevio.erste.ui.payments.signing.group.sepa.SepaGroupSigningTokenActivity
import com.taltevio.erste.ui.payments.signing.group.sepa.SepaGroupSigningTokenModule
import com.taltevio.erste.ui.payments.signing.payment.national.NationalPaymentSigningActivity
import com.taltevio.erste.ui.payments.signing.payment.national.NationalPaymentSigningModule
import com.taltevio.erste.ui.payments.signing.payment.national.recovertoken.SigningTokenRecoverActivity
import com.taltevio.erste.ui.payments.signing.payment.national.recovertoken.SigningTokenRecoverModule
import com.taltevio.erste.ui.payments.signing.payment.response.PaymentSigningResponseActivity
import com.taltevio.erste.ui.payments.signing.payment.response.PaymentSigningResponseModule
import com.taltevio.erste.ui.payments.signing.payment.sepa.SepaPaymentSigningActivity
import com.taltevio.erste.ui.payments.signing.payment.sepa.SepaPaymentSigningModule
import com.taltevio.erste.ui.pki.PkiContractActivity
import com.taltevio.erste.ui.pki.PkiContractModule
import com.taltevio.erste.ui.pki.PkiFragmentBuilderModule
import com.taltevio.erste.ui.pre_approved_loans.branch_selection.branch.BranchSelectionActivity
import com.taltevio.erste.ui.pre_approved_loans.branch_selection.branch.BranchSelectionModule
import com.taltevio.erste.ui.pre_approved_loans.branch_selection.city.BranchCitySelectionActivity
import com.taltevio.erste.ui.pre_approved_loans.branch_selection.city.BranchCitySelectionModule
import com.taltevio.erste.ui.pre_approved_loans.calculation.CreatePreApprovedLoanActivity
import com.taltevio.erste.ui.pre_approved_loans.calculation.CreatePreApprovedLoanModule
import com.taltevio.erste.ui.pre_approved_loans.contract.PreApprovedLoanContractActivity
import com.taltevio.erste.ui.pre_approved_loans.contract.PreApprovedLoanContractModule
import com.taltevio.erste.ui.pre_approved_loans.info.PreApprovedLoansInfoActivity
import com.taltevio.erste.ui.pre_approved_loans.info.PreApprovedLoansInfoModule
import com.taltevio.erste.ui.pre_approved_loans.offer.PreApprovedLoanInformativeOfferActivity
import com.taltevio.erste.ui.pre_approved_loans.offer.PreApprovedLoanInformativeOfferModule
import com.taltevio.erste.ui.predictiveanalytics.loans.PredictiveLoansActivity
import com.taltevio.erste.ui.predictiveanalytics.loans.PredictiveLoansModule
import com.taltevio.erste.ui.predictiveanalytics.request.PredictiveLoanRequestActivity
import com.taltevio.erste.ui.predictiveanalytics.request.PredictiveLoanRequestModule
import com.taltevio.erste.ui.products.ProductsActivity
import com.taltevio.erste.ui.products.ProductsModule
import com.taltevio.erste.ui.psd2.flow.Psd2FlowActivity
import com.taltevio.erste.ui.psd2.flow.Psd2FlowModule
import com.taltevio.erste.ui.scan.PaymentScanActivity
import com.taltevio.erste.ui.scan.PaymentScanModule
import com.taltevio.erste.ui.scan.gallery.GalleryActivity
import com.taltevio.erste.ui.scan.gallery.GalleryModule
import com.taltevio.erste.ui.scan.gallery.PaymentFromPhotoActivity
import com.taltevio.erste.ui.scan.gallery.PaymentFromPhotoModule
import com.taltevio.erste.ui.scan.help.AltaLinHelpActivity
import com.taltevio.erste.ui.scan.help.AltaLinHelpModule
import com.taltevio.erste.ui.scan.onboarding.PaymentScanOnboardingActivity
import com.taltevio.erste.ui.scan.onboarding.PaymentScanOnboardingModule
import com.taltevio.erste.ui.settings.SettingsActivity
import com.taltevio.erste.ui.settings.SettingsModule
import com.taltevio.erste.ui.settings.analytics.AnalyticsConsentModule
import com.taltevio.erste.ui.settings.analytics.AnalyticsConstentActivity
import com.taltevio.erste.ui.shared.web.WebViewActivity
import com.taltevio.erste.ui.shared.web.WebViewModule
import com.taltevio.erste.ui.splash.SplashActivity
import com.taltevio.erste.ui.splash.SplashModule
import com.taltevio.erste.ui.templates.details.national.NationalTemplateDetailsActivity
import com.taltevio.erste.ui.templates.details.national.NationalTemplateDetailsModule
import com.taltevio.erste.ui.templates.details.sepa.SepaTemplateDetailsActivity
import com.taltevio.erste.ui.templates.details.sepa.SepaTemplateDetailsModule
import com.taltevio.erste.ui.templates.list.TemplateListActivity
import com.taltevio.erste.ui.templates.list.TemplatesModule
import com.taltevio.erste.ui.templates.list.national.selection.NationalTemplateSelectionActivity
import com.taltevio.erste.ui.templates.list.national.selection.NationalTemplateSelectionModule
import com.taltevio.erste.ui.templates.list.sepa.selection.SepaTemplateSelectionActivity
import com.taltevio.erste.ui.templates.list.sepa.selection.SepaTemplateSelectionModule
import com.taltevio.erste.ui.templates.newtemplate.national.NationalNewTemplateActivity
import com.taltevio.erste.ui.templates.newtemplate.national.NationalNewTemplateModule
import com.taltevio.erste.ui.templates.newtemplate.sepa.SepaNewTemplateActivity
import com.taltevio.erste.ui.templates.newtemplate.sepa.SepaNewTemplateModule
import com.taltevio.erste.ui.templates.retail.HubTemplatePreviewActivity
import com.taltevio.erste.ui.templates.retail.HubTemplatePreviewModule
import com.taltevio.erste.ui.templates.retail.InternalTemplatePreviewActivity
import com.taltevio.erste.ui.templates.retail.InternalTemplatePreviewModule
import com.taltevio.erste.ui.templates.retail.NewHubTemplateActivity
import com.taltevio.erste.ui.templates.retail.NewHubTemplateModule
import com.taltevio.erste.ui.templates.retail.NewInternalTemplateActivity
import com.taltevio.erste.ui.templates.retail.NewInternalTemplateModule
import com.taltevio.erste.ui.token.activation.TokenActivationActivity
import com.taltevio.erste.ui.token.activation.TokenActivationModule
import com.taltevio.erste.ui.token.activation.credentials.SetTokenCredentialsActivity
import com.taltevio.erste.ui.token.activation.credentials.SetTokenCredentialsModule
import com.taltevio.erste.ui.token.cr.TokenChallengeResponseActivity
import com.taltevio.erste.ui.token.cr.TokenChallengeResponseModule
import com.taltevio.erste.ui.token.dashboard.TokenDashboardActivity
import com.taltevio.erste.ui.token.dashboard.TokenMenuModule
import com.taltevio.erste.ui.token.delete.TokenDeletionActivity
import com.taltevio.erste.ui.token.delete.TokenDeletionModule
import com.taltevio.erste.ui.token.issue.TokenIssueActivity
import com.taltevio.erste.ui.token.issue.TokenIssueModule
import com.taltevio.erste.ui.token.login.TokenLoginActivity
import com.taltevio.erste.ui.token.login.TokenLoginModule
import com.taltevio.erste.ui.token.management.TokenManagementActivity
import com.taltevio.erste.ui.token.management.TokenManagementModule
import com.taltevio.erste.ui.token.onboarding.TokenOnBoardingModule
import com.taltevio.erste.ui.token.onboarding.TokenOnboardingActivity
import com.taltevio.erste.ui.token.otp.TokenOneTimePasswordActivity
import com.taltevio.erste.ui.token.otp.TokenOneTimePasswordModule
import com.taltevio.erste.ui.token.pin.change.TokenPinChangeActivity
import com.taltevio.erste.ui.token.pin.change.TokenPinChangeModule
import com.taltevio.erste.ui.token.rename.TokenRenameActivity
import com.taltevio.erste.ui.token.rename.TokenRenameModule
import com.taltevio.erste.ui.token.selection.TokenSelectionActivity
import com.taltevio.erste.ui.token.selection.TokenSelectionModule
import com.taltevio.erste.ui.token.signing.details.TransactionNotificationDetailsActivity
import com.taltevio.erste.ui.token.signing.details.TransactionNotificationDetailsModule
import com.taltevio.erste.ui.token.signing.file.NotificationFileSigningActivity
import com.taltevio.erste.ui.token.signing.file.NotificationFileSigningModule
import com.taltevio.erste.ui.token.signing.file.group.NotificationFileGroupDetailsActivity
import com.taltevio.erste.ui.token.signing.file.group.NotificationFileGroupDetailsModule
import com.taltevio.erste.ui.token.signing.group.NotificationGroupPaymentActivity
import com.taltevio.erste.ui.token.signing.group.NotificationGroupPaymentModule
import com.taltevio.erste.ui.token.signing.notifications.SignNotificationListActivity
import com.taltevio.erste.ui.token.signing.notifications.SignNotificationListModule
import com.taltevio.erste.ui.token.signing.result.TransactionSigningResultActivity
import com.taltevio.erste.ui.token.signing.result.TransactionSigningResultModule
import com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientActivity
import com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientModule
import com.taltevio.erste.ui.whitelist.history.WhitelistTransactionHistoryActivity
import com.taltevio.erste.ui.whitelist.history.WhitelistTransactionHistoryModule
import com.taltevio.erste.ui.whitelist.list.WhitelistedRecipientsActivity
import com.taltevio.erste.ui.whitelist.list.WhitelistedRecipientsModule
import com.taltevio.smartbanking.activities.activation.MBankingActivateActivity
import com.taltevio.smartbanking.activities.activation.MBankingActivateModule
import com.taltevio.smartbanking.activities.activation.MBankingConfirmActivity
import com.taltevio.smartbanking.activities.activation.MBankingConfirmModule
import com.taltevio.smartbanking.activities.activation.MBankingTermsActivity
import com.taltevio.smartbanking.activities.activation.MBankingTermsModule
import com.taltevio.smartbanking.activities.mobilebanking.ChangePasswordActivity
import com.taltevio.smartbanking.activities.mobilebanking.ChangePasswordModule
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.NewExchangeOrderConfirmActivity
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.DisplayCardExchangeSingleSignTransactionActivity
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.DisplayCardExchangeSingleSignTransactionInjectModule
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.DisplayCardGroupSignTransactionActivity
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.DisplayCardGroupSignTransactionModule
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.MTokenExchangeSingleSigntransactionActivity
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.MTokenExchangeSingleSigntransactionInjectModule
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.MTokenGroupSignTransactionActivity
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.MTokenGroupSignTransactionModule
import com.taltevio.smartbanking.custom.AccountListActivity
import com.taltevio.smartbanking.custom.AccountListInjectModule
import com.taltevio.smartbanking.mvp.modules.ClientAccountSelectionModule
import com.taltevio.smartbanking.mvp.modules.ExchangeSigningModule
import com.taltevio.smartbanking.mvp.modules.RetailInternalPaymentOrderSigningModule
import com.taltevio.smartbanking.mvp.modules.TaxTransactionModule
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.AccountsActivity
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.AccountsModule
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.TaxTransactionListActivity
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.corporate.CorporateHubAdditionalActivity
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.corporate.CorporateHubAdditionalModule
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.login.ClientAccountSelectionActivity
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.CorporateFileSigningActivity
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.ExchangeSigningActivity
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.RetailPaymentOrderSigningActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * "unused" is suppressed because no application code calls these methods; only the annotation
 * processor reads their signatures. "MaxLineLength" silences the line-length rule, which the long
 * return types and module lists below would otherwise trip.
 */
@Suppress("unused", "MaxLineLength")
@Module
abstract class ActivityBuilderModule {

    /**
     * Dagger keys each generated factory by the return type, not by the method name. The name only
     * has to be unique in this class, and it feeds the generated subcomponent's class name, so
     * renaming a method changes generated class names but not which activity is injected.
     */
    @ContributesAndroidInjector(modules = [SplashModule::class])
    abstract fun bindSplashActivity(): SplashActivity

    /**
     * The injector looks up the activity's exact runtime class. A subclass of HomeActivity would
     * therefore need an entry of its own, and without one the lookup throws at runtime instead of
     * failing the build.
     */
    @ContributesAndroidInjector(modules = [HomeModule::class])
    abstract fun bindHomeActivity(): HomeActivity

    /**
     * The module and the activity need not share a name. DashboardModule is installed for
     * MainBankingActivity, and MainBankingActivity alone is the map key.
     */
    @ContributesAndroidInjector(modules = [DashboardModule::class])
    abstract fun bindDashboardActivity(): MainBankingActivity

    /**
     * Each generated subcomponent also binds the activity instance it was built for. Providers in
     * AcceptInvestmentFundsTermsModule can therefore take AcceptInvestmentFundsTermsActivity as a
     * parameter without anyone binding it explicitly.
     */
    @ContributesAndroidInjector(modules = [AcceptInvestmentFundsTermsModule::class])
    abstract fun bindAcceptInvestmentFundsTermsActivity(): AcceptInvestmentFundsTermsActivity

    /**
     * A new subcomponent is built on every injection. Anything it holds lives with that one
     * UpdateActivity instance, so longer-lived objects must come from the including component.
     */
    @ContributesAndroidInjector(modules = [UpdateModule::class])
    abstract fun bindUpdateActivity(): UpdateActivity

    /**
     * BlockUserModule is installed only here. If another screen asks for a type bound nowhere but
     * in this module, the build fails with a missing binding.
     */
    @ContributesAndroidInjector(modules = [BlockUserModule::class])
    abstract fun bindBlockUserActivity(): BlockUserActivity

    /**
     * No entry carries a scope annotation, so every generated subcomponent is unscoped. A module
     * listed here that marks a binding with a scope would need that scope on the subcomponent
     * before it compiles.
     */
    @ContributesAndroidInjector(modules = [BeltetraPromptModule::class])
    abstract fun bindBeltetraPromptActivity(): BeltetraPromptActivity

    /**
     * EmailLoginNotificationModule's bindings exist only inside this screen's subcomponent. They
     * are created when EmailLoginNotificationActivity is injected and are unreachable from every
     * other entry.
     */
    @ContributesAndroidInjector(modules = [EmailLoginNotificationModule::class])
    abstract fun bindEmailLoginNotificationActivity(): EmailLoginNotificationActivity

    /**
     * The login screens from here on each get a separate module and subcomponent. Choosing a
     * method here and then logging in on the next screen shares no object through these
     * subcomponents, only through the including component.
     */
    @ContributesAndroidInjector(modules = [LoginMethodSelectionModule::class])
    abstract fun bindLoginMethodSelectionActivity(): LoginMethodSelectionActivity

    /**
     * BankingTokenLoginActivity and the TokenLoginActivity registered further down are distinct
     * classes, so they are distinct map keys, each with its own module.
     */
    @ContributesAndroidInjector(modules = [BankingTokenLoginModule::class])
    abstract fun bindBankingTokenLoginActivity(): BankingTokenLoginActivity

    /**
     * This display-card login entry and DisplayCardInfoActivity further down use different
     * modules. Nothing bound in BankingDisplayCardLoginModule reaches the info screen.
     */
    @ContributesAndroidInjector(modules = [BankingDisplayCardLoginModule::class])
    abstract fun bindBankingDisplayCardLoginActivity(): BankingDisplayCardLoginActivity

    /**
     * Fingerprint authentication and fingerprint activation, registered further down, are separate
     * subcomponents. A binding added to one module is invisible to the other screen.
     */
    @ContributesAndroidInjector(modules = [FingerprintAuthenticationModule::class])
    abstract fun bindFingerprintAuthenticationActivity(): FingerprintAuthenticationActivity

    /**
     * ProductsModule is installed only for ProductsActivity. Whatever this screen needs beyond it
     * must come from the including component.
     */
    @ContributesAndroidInjector(modules = [ProductsModule::class])
    abstract fun bindProductsActivity(): ProductsActivity

    /**
     * The method name speaks of a purchase, but Dagger goes by the return type, so this entry
     * injects TradeInvestmentFundRecapitulationActivity.
     */
    @ContributesAndroidInjector(modules = [TradeInvestmentFundRecapitulationModule::class])
    abstract fun bindPurchaseInvestmentFundRecapitulationActivity(): TradeInvestmentFundRecapitulationActivity

    /**
     * The trade screen and the recapitulation screen above sit in sibling subcomponents. The
     * recapitulation screen cannot receive an object bound only in TradeInvestmentFundModule.
     */
    @ContributesAndroidInjector(modules = [TradeInvestmentFundModule::class])
    abstract fun bindTradeInvestmentFundActivity(): TradeInvestmentFundActivity

    /**
     * AccountDetailsModule serves only AccountDetailsActivity. OtherAccountDetailsActivity,
     * registered further down, gets OtherAccountModule instead.
     */
    @ContributesAndroidInjector(modules = [AccountDetailsModule::class])
    abstract fun bindAccountDetailsActivity(): AccountDetailsActivity

    /**
     * The preview screen and its tutorial below each receive their own module. An object both need
     * has to be bound in the including component to be the same one.
     */
    @ContributesAndroidInjector(modules = [AccountPreviewModule::class])
    abstract fun bindAccountPreviewActivity(): AccountPreviewActivity

    /**
     * AccountPreviewTutorialModule is not installed for AccountPreviewActivity, so the preview
     * screen cannot see the tutorial's bindings.
     */
    @ContributesAndroidInjector(modules = [AccountPreviewTutorialModule::class])
    abstract fun bindAccountPreviewTutorialActivity(): AccountPreviewTutorialActivity

    /**
     * The credit-card screens in this block and those further down each install a distinct module,
     * and none of those modules appears twice in this class.
     */
    @ContributesAndroidInjector(modules = [CreditCardListModule::class])
    abstract fun bindCreditCardListActivity(): CreditCardListActivity

    /**
     * As with every entry, a type missing from this module and from the including component stops
     * the build with a missing-binding error, not at runtime.
     */
    @ContributesAndroidInjector(modules = [CreditCardPendingAuthorizationListModule::class])
    abstract fun bindCreditCardPendingAuthorizationListActivity(): CreditCardPendingAuthorizationListActivity

    /**
     * The confirmation screen and the details screen below are separate subcomponents. A
     * confirmation-time object is not handed on to the details screen through Dagger.
     */
    @ContributesAndroidInjector(modules = [TransactionConfirmationModule::class])
    abstract fun bindTransactionConfirmationActivity(): TransactionConfirmationActivity

    /**
     * This entry covers the TransactionDetailsActivity imported from the accounts package. A
     * second class with the same simple name is registered by the next entry.
     */
    @ContributesAndroidInjector(modules = [TransactionDetailsModule::class])
    abstract fun bindTransactionDetailsActivity(): TransactionDetailsActivity

    /**
     * The return type is written fully qualified because the imported simple name already refers
     * to the other class; being distinct classes, the two are distinct map keys. With no module
     * listed, this subcomponent offers only the including component's bindings and the activity
     * instance itself.
     */
    @ContributesAndroidInjector
    abstract fun bindTransactionDetailsActivityLegacy(): com.taltevio.smartbanking.activities.mobilebanking.TransactionDetailsActivity

    /**
     * The transaction filter screens, this one and the card filter below, each have their own
     * module. Filter choices are not shared through these subcomponents.
     */
    @ContributesAndroidInjector(modules = [SelectTransactionsFilterDataModule::class])
    abstract fun bindSelectTransactionsFilterDataActivity(): SelectTransactionsFilterDataActivity

    /**
     * SelectCardFilterModule is installed only here. Adding a dependency to
     * SelectCardFilterActivity therefore means binding it in that module or in the including
     * component.
     */
    @ContributesAndroidInjector(modules = [SelectCardFilterModule::class])
    abstract fun bindSelectCardFilterActivity(): SelectCardFilterActivity

    /**
     * ReportMissingCardModule lives in its own subcomponent and is distinct from ContactModule,
     * which serves ContactActivity further down.
     */
    @ContributesAndroidInjector(modules = [ReportMissingCardModule::class])
    abstract fun bindReportMissingCardActivity(): ReportMissingCardActivity

    /**
     * Despite the method name, Dagger uses the return type, so this entry injects
     * AccountContactDataActivity with AccountContactDataModule.
     */
    @ContributesAndroidInjector(modules = [AccountContactDataModule::class])
    abstract fun bindAccountInfoActivity(): AccountContactDataActivity

    /**
     * AccountListActivity and AccountsActivity below come from different packages and install
     * different modules. Neither sees the other's bindings.
     */
    @ContributesAndroidInjector(modules = [AccountListInjectModule::class])
    abstract fun bindAccountListActivity(): AccountListActivity

    /**
     * AccountsModule is installed only for AccountsActivity. A binding moved out of it would have
     * to reappear in the including component for this screen to keep compiling.
     */
    @ContributesAndroidInjector(modules = [AccountsModule::class])
    abstract fun bindAccountsActivity(): AccountsActivity

    /**
     * ChangePasswordModule sits in its own subcomponent. No other entry in this class lists it.
     */
    @ContributesAndroidInjector(modules = [ChangePasswordModule::class])
    abstract fun bindChangePasswordActivity(): ChangePasswordActivity

    /**
     * The module comes from one package and the activity from another. Dagger only needs both
     * classes to be reachable from this file's imports.
     */
    @ContributesAndroidInjector(modules = [ClientAccountSelectionModule::class])
    abstract fun bindClientAccountSelectionActivity(): ClientAccountSelectionActivity

    /**
     * This entry injects ClientContactDetailsActivity, not ContactActivity. The method name does
     * not influence which class is keyed.
     */
    @ContributesAndroidInjector(modules = [ClientContactDetailsModule::class])
    abstract fun bindContactDetailsActivity(): ClientContactDetailsActivity

    /**
     * CorporateHubAdditionalModule applies only to CorporateHubAdditionalActivity and is not
     * shared with any corporate payment or file screen here.
     */
    @ContributesAndroidInjector(modules = [CorporateHubAdditionalModule::class])
    abstract fun bindCorporateHubAdditionalActivity(): CorporateHubAdditionalActivity

    /**
     * The mobile-banking activation screens, this one, the next and the terms screen, each install
     * their own module. Their order in this class mirrors no flow, since Dagger ignores it.
     */
    @ContributesAndroidInjector(modules = [MBankingConfirmModule::class])
    abstract fun bindMBankingConfirmActivity(): MBankingConfirmActivity

    /**
     * MBankingActivateModule is not visible to MBankingConfirmActivity above or to
     * MBankingTermsActivity below.
     */
    @ContributesAndroidInjector(modules = [MBankingActivateModule::class])
    abstract fun bindMBankingActivateActivity(): MBankingActivateActivity

    /**
     * Unlike the authentication entry above, this subcomponent installs
     * FingerprintActivationModule. The two fingerprint screens therefore get independent object
     * graphs.
     */
    @ContributesAndroidInjector(modules = [FingerprintActivationModule::class])
    abstract fun bindFingerprintActivationActivity(): FingerprintActivationActivity

    /**
     * The method name is only an identifier. Dagger keys this entry by MBankingTermsActivity and
     * installs MBankingTermsModule into its subcomponent.
     */
    @ContributesAndroidInjector(modules = [MBankingTermsModule::class])
    abstract fun binMBankingTermsActivity(): MBankingTermsActivity

    /**
     * AnalyticsConsentModule reaches only this screen. SettingsActivity, registered further down,
     * gets SettingsModule and cannot see these bindings.
     */
    @ContributesAndroidInjector(modules = [AnalyticsConsentModule::class])
    abstract fun bindAnalyticsConsentActivity(): AnalyticsConstentActivity

    /**
     * DisplayCardInfoModule is separate from the display-card login and display-card signing
     * modules registered elsewhere in this class.
     */
    @ContributesAndroidInjector(modules = [DisplayCardInfoModule::class])
    abstract fun bindDisplayCardInfoActivity(): DisplayCardInfoActivity

    /**
     * BankingSettingsActivity and SettingsActivity are distinct keys with distinct modules, so a
     * setting bound in one module does not appear in the other screen.
     */
    @ContributesAndroidInjector(modules = [BankingSettingsModule::class])
    abstract fun bindBankingSettingsActivity(): BankingSettingsActivity

    /**
     * DocumentsModule is installed only for DocumentsActivity. The DSI document screens further
     * down use their own modules.
     */
    @ContributesAndroidInjector(modules = [DocumentsModule::class])
    abstract fun bindDocumentsActivity(): DocumentsActivity

    /**
     * ContactModule reaches ContactActivity alone. ClientContactDetailsActivity above receives
     * ClientContactDetailsModule instead.
     */
    @ContributesAndroidInjector(modules = [ContactModule::class])
    abstract fun bindContactActivity(): ContactActivity

    /**
     * The consent list and the consent details below are separate subcomponents. The details
     * screen cannot take an object bound only in ConsentsModule.
     */
    @ContributesAndroidInjector(modules = [ConsentsModule::class])
    abstract fun bindConsentsActivity(): ConsentsActivity

    /**
     * ConsentDetailsModule is installed here and nowhere else in this class.
     */
    @ContributesAndroidInjector(modules = [ConsentDetailsModule::class])
    abstract fun bindConsentDetailsActivity(): ConsentDetailsActivity

    /**
     * The token screens from here on each install a dedicated module. Any object the token screens
     * must share has to come from the including component, because none of these modules is listed
     * twice.
     */
    @ContributesAndroidInjector(modules = [SetTokenCredentialsModule::class])
    abstract fun bindSetTokenCredentialsActivity(): SetTokenCredentialsActivity

    /**
     * TokenManagementModule's bindings exist only while TokenManagementActivity is being injected
     * by its own subcomponent.
     */
    @ContributesAndroidInjector(modules = [TokenManagementModule::class])
    abstract fun bindTokenManagementActivity(): TokenManagementActivity

    /**
     * TokenRenameModule reaches no other token screen, including the management screen above.
     */
    @ContributesAndroidInjector(modules = [TokenRenameModule::class])
    abstract fun bindTokenRenameActivity(): TokenRenameActivity

    /**
     * TokenDeletionActivity's subcomponent cannot see TokenManagementModule, even though both
     * screens deal with tokens.
     */
    @ContributesAndroidInjector(modules = [TokenDeletionModule::class])
    abstract fun bindTokenDeletionActivity(): TokenDeletionActivity

    /**
     * TokenPinChangeModule is installed only here. A PIN-related binding needed on another screen
     * must be bound again or lifted to the including component.
     */
    @ContributesAndroidInjector(modules = [TokenPinChangeModule::class])
    abstract fun bindTokenPinChangeActivity(): TokenPinChangeActivity

    /**
     * The one-time-password screen and the challenge-response screen below get separate modules
     * and separate graphs.
     */
    @ContributesAndroidInjector(modules = [TokenOneTimePasswordModule::class])
    abstract fun bindTokenOneTimePasswordActivity(): TokenOneTimePasswordActivity

    /**
     * TokenChallengeResponseModule applies to this activity class only. A subclass of it would not
     * be found by the injector's exact-class lookup.
     */
    @ContributesAndroidInjector(modules = [TokenChallengeResponseModule::class])
    abstract fun bindTokenChallengeResponseActivity(): TokenChallengeResponseActivity

    /**
     * TokenSelectionModule serves only TokenSelectionActivity and is distinct from
     * LoginMethodSelectionModule above.
     */
    @ContributesAndroidInjector(modules = [TokenSelectionModule::class])
    abstract fun bindTokenSelectionActivity(): TokenSelectionActivity

    /**
     * The method name mentions creating, but the map key is FHReportActivity, so FHReportModule is
     * installed for that screen.
     */
    @ContributesAndroidInjector(modules = [FHReportModule::class])
    abstract fun bindCreateFHReportActivity(): FHReportActivity

    /**
     * SettingsModule is not installed for BankingSettingsActivity or AnalyticsConstentActivity
     * above.
     */
    @ContributesAndroidInjector(modules = [SettingsModule::class])
    abstract fun bindSettingsActivity(): SettingsActivity

    /**
     * The method name differs from the class, but Dagger keys this entry by
     * TokenActivationActivity. SetTokenCredentialsActivity above is a separate key.
     */
    @ContributesAndroidInjector(modules = [TokenActivationModule::class])
    abstract fun bindActivateTokenActivity(): TokenActivationActivity

    /**
     * TokenLoginModule is distinct from BankingTokenLoginModule. The two login screens do not
     * share bindings through this class.
     */
    @ContributesAndroidInjector(modules = [TokenLoginModule::class])
    abstract fun bindTokenLoginActivity(): TokenLoginActivity

    /**
     * CorporateSepaGroupModule is independent of the SEPA group signing modules registered further
     * down.
     */
    @ContributesAndroidInjector(modules = [CorporateSepaGroupModule::class])
    abstract fun bindCorporateSepaGroupActivity(): CorporateSepaGroupActivity

    /**
     * The pre-approved-loan screens from here to the contract screen each install a separate
     * module. An object bound in one of them is a different instance, or absent, on the next
     * screen.
     */
    @ContributesAndroidInjector(modules = [PreApprovedLoansInfoModule::class])
    abstract fun bindPreApprovedLoansInfoActivity(): PreApprovedLoansInfoActivity

    /**
     * CreatePreApprovedLoanModule reaches only CreatePreApprovedLoanActivity and not the offer or
     * contract screens.
     */
    @ContributesAndroidInjector(modules = [CreatePreApprovedLoanModule::class])
    abstract fun bindCreatePreApprovedLoanActivity(): CreatePreApprovedLoanActivity

    /**
     * The informative-offer screen cannot see CreatePreApprovedLoanModule's bindings, because the
     * two are sibling subcomponents.
     */
    @ContributesAndroidInjector(modules = [PreApprovedLoanInformativeOfferModule::class])
    abstract fun bindPreApprovedLoanInformativeOfferActivity(): PreApprovedLoanInformativeOfferActivity

    /**
     * The city-selection screen and the branch-selection screen below install different modules
     * even though they share a package prefix.
     */
    @ContributesAndroidInjector(modules = [BranchCitySelectionModule::class])
    abstract fun bindBranchCitySelectionActivity(): BranchCitySelectionActivity

    /**
     * BranchSelectionModule is not installed for BranchCitySelectionActivity.
     */
    @ContributesAndroidInjector(modules = [BranchSelectionModule::class])
    abstract fun bindBranchSelectionActivity(): BranchSelectionActivity

    /**
     * PreApprovedLoanContractModule applies only here. The contract screen receives nothing from
     * the earlier loan-step modules.
     */
    @ContributesAndroidInjector(modules = [PreApprovedLoanContractModule::class])
    abstract fun bindPreApprovedLoanContractActivity(): PreApprovedLoanContractActivity

    /**
     * Both modules install into PkiContractActivity's single subcomponent. Anything either
     * declares, including any subcomponents PkiFragmentBuilderModule contributes, sits beneath
     * this activity's graph and can see the activity instance. If both modules bind the same key,
     * the build fails.
     */
    @ContributesAndroidInjector(modules = [PkiContractModule::class, PkiFragmentBuilderModule::class])
    abstract fun bindPkiContractActivity(): PkiContractActivity

    /**
     * ExchangeCurrencyVerificationModule is installed only for this activity and not for the
     * corporate exchange confirmation screen further down.
     */
    @ContributesAndroidInjector(modules = [ExchangeCurrencyVerificationModule::class])
    abstract fun bindExchangeCurrencyVerificationActivity(): ExchangeCurrencyVerificationActivity

    /**
     * CreateExchangeOrderModule is listed only on this entry.
     */
    @ContributesAndroidInjector(modules = [CreateExchangeOrderModule::class])
    abstract fun bindCreateExchangeOrderActivity(): CreateExchangeOrderActivity

    /**
     * Bindings from CreateExchangeOrderModule are not visible here.
     */
    @ContributesAndroidInjector(modules = [ConfirmRetailExchangeModule::class])
    abstract fun bindNewExchangeOrderConfirmActivity(): NewExchangeOrderConfirmActivity

    /**
     * The sign-notification screens, the list, the details and the result, each have their own
     * module. Nothing flows between them through these subcomponents.
     */
    @ContributesAndroidInjector(modules = [SignNotificationListModule::class])
    abstract fun bindSignNotificationListActivity(): SignNotificationListActivity

    /**
     * Dagger keys this entry by TransactionNotificationDetailsActivity. The method name is
     * irrelevant to that choice.
     */
    @ContributesAndroidInjector(modules = [TransactionNotificationDetailsModule::class])
    abstract fun bindSignTransactionDetailsActivity(): TransactionNotificationDetailsActivity

    /**
     * TransactionSigningResultModule serves only TransactionSigningResultActivity.
     * PaymentSigningResponseActivity, further down, has its own module.
     */
    @ContributesAndroidInjector(modules = [TransactionSigningResultModule::class])
    abstract fun bindSignTransactionResultActivity(): TransactionSigningResultActivity

    /**
     * CreatePaymentInjectModule belongs to the corporate create-payment screen. The retail create
     * screen below installs CreateRetailPaymentModule instead.
     */
    @ContributesAndroidInjector(modules = [CreatePaymentInjectModule::class])
    abstract fun bindCreatePaymentActivity(): CreatePaymentActivity

    /**
     * CreateRetailPaymentModule is confined to this subcomponent.
     */
    @ContributesAndroidInjector(modules = [CreateRetailPaymentModule::class])
    abstract fun bindCreateRetailPaymentActivity(): CreateRetailPaymentActivity

    /**
     * CurrencyListModule is the only module named in two entries: here and for
     * PaymentDeepLinkActivity further down. Each subcomponent gets its own copy of its bindings,
     * so editing this module changes both screens.
     */
    @ContributesAndroidInjector(modules = [CurrencyListModule::class])
    abstract fun bindCurrencyListActivity(): CurrencyListActivity

    /**
     * CalculatorsModule and CurrencyCalculatorModule, on the next entry, live in sibling
     * subcomponents. The calculator overview and the currency calculator share no module bindings.
     */
    @ContributesAndroidInjector(modules = [CalculatorsModule::class])
    abstract fun bindCalculatorsActivity(): CalculatorsActivity

    /**
     * The method name says exchange, but Dagger uses the return type, CurrencyCalculatorActivity,
     * as the key.
     */
    @ContributesAndroidInjector(modules = [CurrencyCalculatorModule::class])
    abstract fun bindExchangeCalculatorActivity(): CurrencyCalculatorActivity

    /**
     * The SEPA and national confirmation screens are parallel entries with separate modules. A
     * change to one module does not reach the other screen.
     */
    @ContributesAndroidInjector(modules = [SepaConfirmPaymentModule::class])
    abstract fun bindSepaConfirmPaymentActivity(): SepaConfirmPaymentActivity

    /**
     * NationalConfirmPaymentModule is installed only here.
     */
    @ContributesAndroidInjector(modules = [NationalConfirmPaymentModule::class])
    abstract fun bindNationalConfirmPaymentActivity(): NationalConfirmPaymentActivity

    /**
     * ConfirmRetailPaymentModule is distinct from both corporate confirmation modules above.
     */
    @ContributesAndroidInjector(modules = [ConfirmRetailPaymentModule::class])
    abstract fun bindConfirmRetailPaymentActivity(): ConfirmRetailPaymentActivity

    /**
     * The create and confirm retail screens' modules' bindings do not reach this activity.
     */
    @ContributesAndroidInjector(modules = [RetailPaymentDetailsModule::class])
    abstract fun bindRetailPaymentDetailsActivity(): RetailPaymentDetailsActivity

    /**
     * George onboarding and George enrolment, further down, get different modules. Neither screen
     * sees the other's bindings.
     */
    @ContributesAndroidInjector(modules = [GeorgeOnboardingModule::class])
    abstract fun bindGeorgeOnboardingActivity(): GeorgeOnboardingActivity

    /**
     * LoanListModule applies only to LoanListActivity and is unrelated to the pre-approved-loan
     * modules above.
     */
    @ContributesAndroidInjector(modules = [LoanListModule::class])
    abstract fun bindLoanListActivity(): LoanListActivity

    /**
     * The internal-template creation screen and the hub-template screen below are sibling
     * subcomponents with separate modules.
     */
    @ContributesAndroidInjector(modules = [NewInternalTemplateModule::class])
    abstract fun bindNewInternalTemplateActivity(): NewInternalTemplateActivity

    /**
     * NewHubTemplateModule reaches only NewHubTemplateActivity. HubTemplatePreviewActivity,
     * further down, has its own module.
     */
    @ContributesAndroidInjector(modules = [NewHubTemplateModule::class])
    abstract fun bindNewHubTemplateActivity(): NewHubTemplateActivity

    /**
     * FundsModule is installed for FundsActivity alone. The individual fund screens further down
     * each list their own module.
     */
    @ContributesAndroidInjector(modules = [FundsModule::class])
    abstract fun bindFundsActivity(): FundsActivity

    /**
     * DsiActiveContractListModule is separate from the other DSI modules registered further down.
     * None of the DSI screens share a module here.
     */
    @ContributesAndroidInjector(modules = [DsiActiveContractListModule::class])
    abstract fun bindDsiActiveContractListActivity(): DsiActiveContractListActivity

    /**
     * NotificationGroupPaymentModule serves only this notification screen.
     */
    @ContributesAndroidInjector(modules = [NotificationGroupPaymentModule::class])
    abstract fun bindNotificationGroupPaymentActivity(): NotificationGroupPaymentActivity

    /**
     * The module comes from a modules package and the activity from an activities package. Dagger
     * needs only the class references imported above.
     */
    @ContributesAndroidInjector(modules = [ExchangeSigningModule::class])
    abstract fun bindExchangeSigningActivity(): ExchangeSigningActivity

    /**
     * The mToken signing screens, the single exchange signing here and the group signing next,
     * each install their own module.
     */
    @ContributesAndroidInjector(modules = [MTokenExchangeSingleSigntransactionInjectModule::class])
    abstract fun bindMTokenExchangeSingleSigntransactionActivity(): MTokenExchangeSingleSigntransactionActivity

    /**
     * MTokenGroupSignTransactionModule is not visible to the single-transaction mToken screen
     * above.
     */
    @ContributesAndroidInjector(modules = [MTokenGroupSignTransactionModule::class])
    abstract fun bindMTokenGroupSignTransactionActivity(): MTokenGroupSignTransactionActivity

    /**
     * Dagger keys this entry by RetailPaymentOrderSigningActivity.
     * RetailInternalPaymentOrderSigningModule is installed into that screen's subcomponent only.
     */
    @ContributesAndroidInjector(modules = [RetailInternalPaymentOrderSigningModule::class])
    abstract fun bindRetailPaymentOrderSigningActivity(): RetailPaymentOrderSigningActivity

    /**
     * The display-card signing screens, this single exchange signing and the group signing next,
     * parallel the mToken pair above, each with a distinct module.
     */
    @ContributesAndroidInjector(modules = [DisplayCardExchangeSingleSignTransactionInjectModule::class])
    abstract fun bindDisplayCardExchangeSingleSignTransactionActivity(): DisplayCardExchangeSingleSignTransactionActivity

    /**
     * DisplayCardGroupSignTransactionModule is separate from
     * DisplayCardSepaGroupSignTransactionModule, which is registered further down.
     */
    @ContributesAndroidInjector(modules = [DisplayCardGroupSignTransactionModule::class])
    abstract fun bindDisplayCardGroupSignTransactionActivity(): DisplayCardGroupSignTransactionActivity

    /**
     * The national payment details screen, its PDF view and its return-funds screen below each get
     * their own subcomponent and module.
     */
    @ContributesAndroidInjector(modules = [NationalPaymentDetailsModule::class])
    abstract fun bindNationalPaymentDetailsActivity(): NationalPaymentDetailsActivity

    /**
     * NationalPaymentDetailsPdfModule cannot see NationalPaymentDetailsModule's bindings, because
     * the two are siblings.
     */
    @ContributesAndroidInjector(modules = [NationalPaymentDetailsPdfModule::class])
    abstract fun bindNationalPaymentDetailsPdfActivity(): NationalPaymentDetailsPdfActivity

    /**
     * NationalReturnFundsModule is installed only here and is mirrored by a separate SEPA entry
     * further down.
     */
    @ContributesAndroidInjector(modules = [NationalReturnFundsModule::class])
    abstract fun bindNationalReturnFundsActivity(): NationalReturnFundsActivity

    /**
     * NationalPaymentSigningModule serves only the national signing screen. The SEPA signing
     * screen has its own entry.
     */
    @ContributesAndroidInjector(modules = [NationalPaymentSigningModule::class])
    abstract fun bindNationalPaymentSigningActivity(): NationalPaymentSigningActivity

    /**
     * The method name speaks of confirmation, and the map key is ConfirmCorporateExchangeActivity.
     * That key is distinct from the retail exchange confirmation entry above.
     */
    @ContributesAndroidInjector(modules = [ConfirmCorporateExchangeModule::class])
    abstract fun bindExchangeCurrencyConfirmationActivity(): ConfirmCorporateExchangeActivity

    /**
     * Although the method name mentions national payments, the entry is keyed by
     * PaymentSigningResponseActivity, whatever payment type that screen shows.
     */
    @ContributesAndroidInjector(modules = [PaymentSigningResponseModule::class])
    abstract fun bindNationalPaymentSigningResponseActivity(): PaymentSigningResponseActivity

    /**
     * The invoice screens, this list, the account statement and the monthly invoice, each install
     * a separate module.
     */
    @ContributesAndroidInjector(modules = [PerformsInvoicesModule::class])
    abstract fun bindPerformsInvoicesActivity(): PerformsInvoicesActivity

    /**
     * AccountStatementModule is confined to AccountStatementActivity.
     */
    @ContributesAndroidInjector(modules = [AccountStatementModule::class])
    abstract fun bindAccountStatementActivity(): AccountStatementActivity

    /**
     * MonthlyInvoiceModule cannot reach PerformsInvoicesActivity above.
     */
    @ContributesAndroidInjector(modules = [MonthlyInvoiceModule::class])
    abstract fun bindMonthlyInvoiceActivity(): MonthlyInvoiceActivity

    /**
     * CorporateExchangeDetailsModule is independent of the exchange creation and confirmation
     * modules above.
     */
    @ContributesAndroidInjector(modules = [CorporateExchangeDetailsModule::class])
    abstract fun bindCorporateExchangeDetailsActivity(): CorporateExchangeDetailsActivity

    /**
     * The corporate file list and the file details below install different modules. File data is
     * not shared between them through these graphs.
     */
    @ContributesAndroidInjector(modules = [CorporateFilesModule::class])
    abstract fun bindCorporateFilesActivity(): CorporateFilesActivity

    /**
     * The module name ends in "ActivityModule", but Dagger treats it like any other module
     * installed into CorporateFileDetailsActivity's subcomponent.
     */
    @ContributesAndroidInjector(modules = [CorporateFileDetailsActivityModule::class])
    abstract fun bindCorporateFileDetailsActivity(): CorporateFileDetailsActivity

    /**
     * The template screens from here on, new, list, selection and details for both payment kinds,
     * each install a dedicated module.
     */
    @ContributesAndroidInjector(modules = [SepaNewTemplateModule::class])
    abstract fun bindSepaNewTemplateActivity(): SepaNewTemplateActivity

    /**
     * TemplatesModule is installed only for TemplateListActivity. The selection screens below do
     * not receive it.
     */
    @ContributesAndroidInjector(modules = [TemplatesModule::class])
    abstract fun bindTemplateListActivity(): TemplateListActivity

    /**
     * The method name drops the national prefix, but the key is NationalTemplateSelectionActivity.
     */
    @ContributesAndroidInjector(modules = [NationalTemplateSelectionModule::class])
    abstract fun bindTemplateSelectionActivity(): NationalTemplateSelectionActivity

    /**
     * SepaTemplateSelectionModule and NationalTemplateSelectionModule never meet in one
     * subcomponent.
     */
    @ContributesAndroidInjector(modules = [SepaTemplateSelectionModule::class])
    abstract fun bindSepaTemplateSelectionActivity(): SepaTemplateSelectionActivity

    /**
     * NationalNewTemplateModule serves only this creation screen and is separate from
     * SepaNewTemplateModule above.
     */
    @ContributesAndroidInjector(modules = [NationalNewTemplateModule::class])
    abstract fun bindNationalNewTemplateActivity(): NationalNewTemplateActivity

    /**
     * NationalTemplateDetailsModule applies here alone. The SEPA details screen below gets its own
     * module.
     */
    @ContributesAndroidInjector(modules = [NationalTemplateDetailsModule::class])
    abstract fun bindNationalTemplateDetailsActivity(): NationalTemplateDetailsActivity

    /**
     * SepaTemplateDetailsModule is installed only for SepaTemplateDetailsActivity.
     */
    @ContributesAndroidInjector(modules = [SepaTemplateDetailsModule::class])
    abstract fun bindSepaTemplateDetailsActivity(): SepaTemplateDetailsActivity

    /**
     * GeorgeEnrolmentModule is separate from GeorgeOnboardingModule above.
     */
    @ContributesAndroidInjector(modules = [GeorgeEnrolmentModule::class])
    abstract fun bindGeorgeEnrolmentActivity(): GeorgeEnrolmentActivity

    /**
     * The SEPA details screen and its PDF view below parallel the national pair above, with
     * independent modules.
     */
    @ContributesAndroidInjector(modules = [SepaPaymentDetailsModule::class])
    abstract fun bindSepaPaymentDetailsActivity(): SepaPaymentDetailsActivity

    /**
     * SepaPaymentDetailsPdfModule does not see SepaPaymentDetailsModule's bindings.
     */
    @ContributesAndroidInjector(modules = [SepaPaymentDetailsPdfModule::class])
    abstract fun bindSepaPaymentDetailsPdfActivity(): SepaPaymentDetailsPdfActivity

    /**
     * SepaReturnFundsActivity mirrors the national return-funds entry.
     */
    @ContributesAndroidInjector(modules = [SepaReturnFundsModule::class])
    abstract fun bindSepaReturnFundsActivity(): SepaReturnFundsActivity

    /**
     * SepaPaymentSigningModule reaches only the SEPA single-payment signing screen. The group
     * signing entry further down lists other modules.
     */
    @ContributesAndroidInjector(modules = [SepaPaymentSigningModule::class])
    abstract fun bindSepaPaymentSigningActivity(): SepaPaymentSigningActivity

    /**
     * The investment fund info, details and transactions screens each install their own module.
     */
    @ContributesAndroidInjector(modules = [InvestmentFundsInfoModule::class])
    abstract fun bindInvestmentFundsInfoActivity(): InvestmentFundsInfoActivity

    /**
     * InvestmentFundDetailsActivity and InvestmentFundTransactionsActivity share a package but not
     * a module.
     */
    @ContributesAndroidInjector(modules = [InvestmentFundDetailsModule::class])
    abstract fun bindInvestmentFundDetailsActivity(): InvestmentFundDetailsActivity

    /**
     * InvestmentFundTransactionsModule is separate from PensionFundTransactionsModule, which is
     * registered further down.
     */
    @ContributesAndroidInjector(modules = [InvestmentFundTransactionsModule::class])
    abstract fun bindInvestmentFundTransactionsActivity(): InvestmentFundTransactionsActivity

    /**
     * The hub and internal template previews each get a module of their own, distinct from the
     * modules of the matching creation screens above.
     */
    @ContributesAndroidInjector(modules = [HubTemplatePreviewModule::class])
    abstract fun bindHubTemplatePreviewActivity(): HubTemplatePreviewActivity

    /**
     * InternalTemplatePreviewModule is installed only here.
     */
    @ContributesAndroidInjector(modules = [InternalTemplatePreviewModule::class])
    abstract fun bindInternalTemplatePreviewActivity(): InternalTemplatePreviewActivity

    /**
     * PensionFundTransactionsModule serves PensionFundTransactionsActivity alone.
     */
    @ContributesAndroidInjector(modules = [PensionFundTransactionsModule::class])
    abstract fun bindPensionFundTransactionsActivity(): PensionFundTransactionsActivity

    /**
     * Two modules share this one subcomponent, so each can use the other's bindings, and a key
     * bound in both fails the build. SepaGroupSigningModule is listed on no other entry.
     */
    @ContributesAndroidInjector(modules = [SepaGroupSigningTokenModule::class, SepaGroupSigningModule::class])
    abstract fun bindSepaGroupSigningTokenActivity(): SepaGroupSigningTokenActivity

    /**
     * The method name omits "national", but Dagger keys this entry by
     * NationalGroupSigningReviewActivity. The SEPA group modules above are not installed here.
     */
    @ContributesAndroidInjector(modules = [NationalGroupSigningReviewModule::class])
    abstract fun bindGroupSigningReviewActivity(): NationalGroupSigningReviewActivity

    /**
     * SigningTokenRecoverModule applies only to the token recovery screen of the national signing
     * flow.
     */
    @ContributesAndroidInjector(modules = [SigningTokenRecoverModule::class])
    abstract fun bindSigningTokenRecoverActivity(): SigningTokenRecoverActivity

    /**
     * OtherAccountModule serves OtherAccountDetailsActivity and is unrelated to
     * AccountDetailsModule above.
     */
    @ContributesAndroidInjector(modules = [OtherAccountModule::class])
    abstract fun bindOtherAccountDetailsActivity(): OtherAccountDetailsActivity

    /**
     * The method name speaks of details, but the key is CreditCardAccountPreviewActivity.
     */
    @ContributesAndroidInjector(modules = [CreditCardAccountPreviewModule::class])
    abstract fun bindCreditCardAccountDetailsActivity(): CreditCardAccountPreviewActivity

    /**
     * The method name mentions a fragment, but the return type is an activity. Dagger files this
     * injector by that type, so it serves CreditCardDetailsActivity like every other entry.
     */
    @ContributesAndroidInjector(modules = [CreditCardDetailsModule::class])
    abstract fun bindCreditCardDetailsFragment(): CreditCardDetailsActivity

    /**
     * CreditCardInvoiceDetailsModule is separate from the unpaid-invoice list module below.
     */
    @ContributesAndroidInjector(modules = [CreditCardInvoiceDetailsModule::class])
    abstract fun bindCreditCardInvoiceDetailsActivity(): CreditCardInvoiceDetailsActivity

    /**
     * The method name and the class name differ in spelling, but only the imported class matters
     * as the key.
     */
    @ContributesAndroidInjector(modules = [CreditCardUnapidInvoicesModule::class])
    abstract fun bindCreditCardUnpaidInvoicesActivity(): CreditCardUnapidInvoicesActivity

    /**
     * The deep-link screens here and further down each get their own module. A deep link's data
     * does not reach other screens through these subcomponents.
     */
    @ContributesAndroidInjector(modules = [GeorgeGoDeepLinkModule::class])
    abstract fun bindGeorgeGoDeepLinkActivity(): GeorgeGoDeepLinkActivity

    /**
     * InboxModule and MessageDetailsModule, two entries below, live in sibling subcomponents.
     */
    @ContributesAndroidInjector(modules = [InboxModule::class])
    abstract fun bindInboxActivity(): InboxActivity

    /**
     * The module comes from the files package and the activity from another package, which Dagger
     * allows. CorporateFilesModule is not installed here.
     */
    @ContributesAndroidInjector(modules = [CorporateFileSigningModule::class])
    abstract fun bindCorporateFileSigningActivity(): CorporateFileSigningActivity

    /**
     * MessageDetailsModule is installed for MessageDetailsActivity alone.
     */
    @ContributesAndroidInjector(modules = [MessageDetailsModule::class])
    abstract fun bindMessageDetailsActivity(): MessageDetailsActivity

    /**
     * The method name drops "List", but the key is DsiArchiveListActivity. The archive details and
     * document list below each install their own module.
     */
    @ContributesAndroidInjector(modules = [DsiArchiveListModule::class])
    abstract fun bindDsiArchiveActivity(): DsiArchiveListActivity

    /**
     * DsiArchiveDetailsModule cannot see DsiArchiveListModule's bindings.
     */
    @ContributesAndroidInjector(modules = [DsiArchiveDetailsModule::class])
    abstract fun bindDsiArchiveDetailsActivity(): DsiArchiveDetailsActivity

    /**
     * DsiArchiveDocumentListModule serves only this screen.
     */
    @ContributesAndroidInjector(modules = [DsiArchiveDocumentListModule::class])
    abstract fun bindDsiArchiveDocumentListActivity(): DsiArchiveDocumentListActivity

    /**
     * The DSI signing-setup screens, password definition, no-certificate info, personal data and
     * signings, each install a distinct module.
     */
    @ContributesAndroidInjector(modules = [DsiPasswordDefinitionModule::class])
    abstract fun bindDsiPasswordDefinitionActivity(): DsiPasswordDefinitionActivity

    /**
     * DsiNoCertificateInfoModule applies here alone.
     */
    @ContributesAndroidInjector(modules = [DsiNoCertificateInfoModule::class])
    abstract fun bindDsiNoCertificateInfoActivity(): DsiNoCertificateInfoActivity

    /**
     * DsiDocumentDetailsModule is listed on this entry only.
     */
    @ContributesAndroidInjector(modules = [DsiDocumentDetailsModule::class])
    abstract fun bindDsiDocumentDetailsActivity(): DsiDocumentDetailsActivity

    /**
     * DsiDocumentDetailsModule is not visible to DsiFinaDocumentDetailsActivity.
     */
    @ContributesAndroidInjector(modules = [DsiFinaDocumentDetailsModule::class])
    abstract fun bindDsiFinaDocumentDetailsActivity(): DsiFinaDocumentDetailsActivity

    /**
     * DsiPersonalDataModule is installed only for DsiPersonalDataActivity.
     */
    @ContributesAndroidInjector(modules = [DsiPersonalDataModule::class])
    abstract fun bindDsiPersonalDataActivity(): DsiPersonalDataActivity

    /**
     * DsiSigningsModule serves DsiSigningsActivity and is separate from DsiCancelSigningModule
     * below.
     */
    @ContributesAndroidInjector(modules = [DsiSigningsModule::class])
    abstract fun bindDsiSigningsActivity(): DsiSigningsActivity

    /**
     * DsiDeepLinkModule and SignDeepLinkModule, on the next entry, are separate, so the two
     * deep-link screens share no bindings.
     */
    @ContributesAndroidInjector(modules = [DsiDeepLinkModule::class])
    abstract fun bindDsiDeepLinkActivity(): DsiDeepLinkActivity

    /**
     * SignDeepLinkModule reaches only SignDeepLinkActivity.
     */
    @ContributesAndroidInjector(modules = [SignDeepLinkModule::class])
    abstract fun bindSignDeepLinkActivity(): SignDeepLinkActivity

    /**
     * DsiCancelSigningModule is installed only for DsiCancelSigningActivity.
     */
    @ContributesAndroidInjector(modules = [DsiCancelSigningModule::class])
    abstract fun bindDsiCancelSigningActivity(): DsiCancelSigningActivity

    /**
     * This subcomponent installs CurrencyListModule alongside PaymentDeepLinkModule, so it gets
     * its own copy of the bindings CurrencyListActivity also receives. A key bound in both modules
     * here fails the build.
     */
    @ContributesAndroidInjector(modules = [CurrencyListModule::class, PaymentDeepLinkModule::class])
    abstract fun bindExternalActivity(): PaymentDeepLinkActivity

    /**
     * DsiContractDetailsModule is separate from DsiActiveContractListModule above.
     */
    @ContributesAndroidInjector(modules = [DsiContractDetailsModule::class])
    abstract fun bindDsiContractDetailsActivity(): DsiContractDetailsActivity

    /**
     * Psd2FlowModule serves Psd2FlowActivity alone.
     */
    @ContributesAndroidInjector(modules = [Psd2FlowModule::class])
    abstract fun bindPsd2FlowActivity(): Psd2FlowActivity

    /**
     * TokenIssueModule and TokenOnBoardingModule, below, are separate even though both belong to
     * token setup.
     */
    @ContributesAndroidInjector(modules = [TokenIssueModule::class])
    abstract fun bindTokenIssueActivity(): TokenIssueActivity

    /**
     * The module's capitalisation differs from the activity's, but Dagger only cares about the
     * imported classes.
     */
    @ContributesAndroidInjector(modules = [TokenOnBoardingModule::class])
    abstract fun bindTokenOnboardingActivity(): TokenOnboardingActivity

    /**
     * The method name says menu, and the key is TokenDashboardActivity, which is injected with
     * TokenMenuModule.
     */
    @ContributesAndroidInjector(modules = [TokenMenuModule::class])
    abstract fun bindTokenMenuActivity(): TokenDashboardActivity

    /**
     * The notification file signing and file group details screens each install a separate module.
     */
    @ContributesAndroidInjector(modules = [NotificationFileSigningModule::class])
    abstract fun bindNotificationFileSigningActivity(): NotificationFileSigningActivity

    /**
     * NotificationFileGroupDetailsModule applies only to this screen.
     */
    @ContributesAndroidInjector(modules = [NotificationFileGroupDetailsModule::class])
    abstract fun bindNotificationFileGroupDetailsActivity(): NotificationFileGroupDetailsActivity

    /**
     * Only InstantPaymentsLimitsModule is installed here. LimitsModule, listed on the next entry,
     * does not reach InstantPaymentsLimitsActivity.
     */
    @ContributesAndroidInjector(modules = [InstantPaymentsLimitsModule::class])
    abstract fun bindInstantPaymentsLimitsActivity(): InstantPaymentsLimitsActivity

    /**
     * LimitsModule and SecurityLimitsModule share this one subcomponent, so SecurityLimitsActivity
     * sees both, and duplicate keys across them fail the build.
     */
    @ContributesAndroidInjector(modules = [LimitsModule::class, SecurityLimitsModule::class])
    abstract fun bindLimitsActivity(): SecurityLimitsActivity

    /**
     * DisplayCardSepaGroupSignTransactionModule is distinct from
     * DisplayCardGroupSignTransactionModule above.
     */
    @ContributesAndroidInjector(modules = [DisplayCardSepaGroupSignTransactionModule::class])
    abstract fun bindDisplayCardSepaGroupSignTransactionActivity(): DisplayCardSepaGroupSignTransactionActivity

    /**
     * The whitelist list, add and history screens each install their own module.
     */
    @ContributesAndroidInjector(modules = [WhitelistedRecipientsModule::class])
    abstract fun bindWhitelistActivity(): WhitelistedRecipientsActivity

    /**
     * AddWhitelistedRecipientModule is not visible to WhitelistedRecipientsActivity.
     */
    @ContributesAndroidInjector(modules = [AddWhitelistedRecipientModule::class])
    abstract fun bindAddWhitelistedRecipientActivity(): AddWhitelistedRecipientActivity

    /**
     * WhitelistTransactionHistoryModule serves this history screen alone.
     */
    @ContributesAndroidInjector(modules = [WhitelistTransactionHistoryModule::class])
    abstract fun bindWhitelistTransactionHistoryActivity(): WhitelistTransactionHistoryActivity

    /**
     * The module and the activity come from different packages. TaxTransactionModule is installed
     * only here.
     */
    @ContributesAndroidInjector(modules = [TaxTransactionModule::class])
    abstract fun bindTaxTransactionListActivity(): TaxTransactionListActivity

    /**
     * The marketplace list, details and PDF screens each get a separate module and subcomponent.
     */
    @ContributesAndroidInjector(modules = [MarketplaceModule::class])
    abstract fun bindMarketplaceActivity(): MarketplaceActivity

    /**
     * MarketplaceDetailsModule cannot see MarketplaceModule's bindings.
     */
    @ContributesAndroidInjector(modules = [MarketplaceDetailsModule::class])
    abstract fun bindMarketplaceDetailsActivity(): MarketplaceDetailsActivity

    /**
     * MarketplacePdfModule is installed only for MarketplacePdfActivity.
     */
    @ContributesAndroidInjector(modules = [MarketplacePdfModule::class])
    abstract fun bindMarketplacePdfActivity(): MarketplacePdfActivity

    /**
     * MaestroTransactionDetailsModule is separate from TransactionDetailsModule above, and each
     * details screen has its own key.
     */
    @ContributesAndroidInjector(modules = [MaestroTransactionDetailsModule::class])
    abstract fun bindMaestroTransactionDetailsActivity(): MaestroTransactionDetailsActivity

    /**
     * The scan screens from here to the help screen, photo payment, gallery, scan, barcode,
     * onboarding and help, each install a distinct module.
     */
    @ContributesAndroidInjector(modules = [PaymentFromPhotoModule::class])
    abstract fun bindPaymentFromPhotoActivity(): PaymentFromPhotoActivity

    /**
     * GalleryModule is not installed for PaymentFromPhotoActivity, although both share a package.
     */
    @ContributesAndroidInjector(modules = [GalleryModule::class])
    abstract fun bindGalleryActivity(): GalleryActivity

    /**
     * PaymentScanModule applies only to PaymentScanActivity.
     */
    @ContributesAndroidInjector(modules = [PaymentScanModule::class])
    abstract fun bindPaymentScanActivity(): PaymentScanActivity

    /**
     * BarcodeModule serves BarcodeActivity alone.
     */
    @ContributesAndroidInjector(modules = [BarcodeModule::class])
    abstract fun bindBarcodeActivity(): BarcodeActivity

    /**
     * PaymentScanOnboardingModule is separate from PaymentScanModule above.
     */
    @ContributesAndroidInjector(modules = [PaymentScanOnboardingModule::class])
    abstract fun bindPaymentScanOnboardingActivity(): PaymentScanOnboardingActivity

    /**
     * AltaLinHelpModule is installed only for AltaLinHelpActivity.
     */
    @ContributesAndroidInjector(modules = [AltaLinHelpModule::class])
    abstract fun bindAltaLinHelpActivity(): AltaLinHelpActivity

    /**
     * The method name differs from the class, but Dagger keys this entry by
     * PredictiveLoanRequestActivity.
     */
    @ContributesAndroidInjector(modules = [PredictiveLoanRequestModule::class])
    abstract fun bindPredictiveAnalyticsLoanRequestActivity(): PredictiveLoanRequestActivity

    /**
     * The method name speaks of finding out more, but the key is PredictiveLoansActivity, injected
     * with PredictiveLoansModule.
     */
    @ContributesAndroidInjector(modules = [PredictiveLoansModule::class])
    abstract fun bindPredictiveAnalyticsFindOutMoreActivity(): PredictiveLoansActivity

    /**
     * WebViewModule serves WebViewActivity only. A screen that opens this activity gets none of
     * its bindings.
     */
    @ContributesAndroidInjector(modules = [WebViewModule::class])
    abstract fun bindWebViewActivity(): WebViewActivity
}
