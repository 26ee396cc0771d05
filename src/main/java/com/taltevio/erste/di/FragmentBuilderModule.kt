/*
 * Registers one dagger-android injector per fragment class. For each abstract method Dagger
 * generates a subcomponent and puts its factory into a map keyed by the returned class. That map
 * is consulted when a fragment asks to be injected. App code never calls these methods; only the
 * return type and the modules list matter. Lookup uses the fragment's exact runtime class, so a
 * subclass of a listed fragment needs its own entry. A fragment with no entry fails at injection
 * with an IllegalArgumentException saying no injector factory is bound.
 */
package com.taltevio.erste.di

import com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.CreditCardInvoiceListFragment
import com.taltevio.erste.ui.accounts.details.old.loans.CashLoanDetailsFragment
import com.taltevio.erste.ui.accounts.details.old.loans.CashLoanDetailsModule
import com.taltevio.erste.ui.accounts.details.other.B2BAccountDetailsFragment
import com.taltevio.erste.ui.accounts.list.AccountListFragment
import com.taltevio.erste.ui.accounts.list.AccountListModule
import com.taltevio.erste.ui.accounts.transactions.TransactionListFragment
import com.taltevio.erste.ui.accounts.transactions.maestro.MaestroTransactionListFragment
import com.taltevio.erste.ui.banking.menu.MenuFragment
import com.taltevio.erste.ui.banking.menu.MenuModule
import com.taltevio.erste.ui.files.details.pager.file.CorporateFileDetailsFragment
import com.taltevio.erste.ui.files.details.pager.file.CorporateFileDetailsModule
import com.taltevio.erste.ui.files.details.pager.list.CorporateFileDetailsListFragment
import com.taltevio.erste.ui.files.details.pager.list.CorporateFileDetailsListModule
import com.taltevio.erste.ui.login.dcard.BankingDisplayCardBlockDialogFragment
import com.taltevio.erste.ui.payments.corporate.create.national.NationalPaymentFragment
import com.taltevio.erste.ui.payments.corporate.create.national.NationalPaymentModule
import com.taltevio.erste.ui.payments.corporate.create.sepa.SepaPaymentFragment
import com.taltevio.erste.ui.payments.corporate.create.sepa.SepaPaymentModule
import com.taltevio.erste.ui.payments.list.PaymentOrdersPagerFragment
import com.taltevio.erste.ui.payments.list.national.NationalPaymentOrderListModule
import com.taltevio.erste.ui.payments.list.national.NationalPaymentOrdersListFragment
import com.taltevio.erste.ui.payments.list.national.pager.NationalPaymentOrdersPagerFragment
import com.taltevio.erste.ui.payments.list.sepa.SepaPaymentOrderListModule
import com.taltevio.erste.ui.payments.list.sepa.SepaPaymentOrdersListFragment
import com.taltevio.erste.ui.payments.list.sepa.pager.SepaPaymentOrdersPagerFragment
import com.taltevio.erste.ui.shared.pin.PinSignFullscreenDialogFragment
import com.taltevio.erste.ui.shared.pin.PinSignFullscreenDialogModule
import com.taltevio.erste.ui.templates.list.national.NationalTemplateListFragment
import com.taltevio.erste.ui.templates.list.national.NationalTemplateListModule
import com.taltevio.erste.ui.templates.list.sepa.SepaTemplateListFragment
import com.taltevio.erste.ui.templates.list.sepa.SepaTemplateListModule
import com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientFragment
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.base.PinSignFragment
import com.taltevio.smartbanking.fragments.activation.MBankingConfirmFragment
import com.taltevio.smartbanking.mvp.modules.DepositAccountDetailsModule
import com.taltevio.smartbanking.mvp.modules.SavingsAccountDetailsModule
import com.taltevio.smartbanking.mvp.ui.fragments.ActivateWithCodeFragment
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.AccountWithBookletDetailsFragment
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.BusinessAccountDetailsFragment
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.DebitAccountDataFragment
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.DepositAccountDetailsFragment
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.GuaranteeAccountDetailsFragment
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.GyroOrForeignAccountDetailsFragment
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.LegalEntityLoanAccountDetailsFragment
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.LegalEntitySavingsAccountDetailsFragment
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.LoanAccountDetailsFragment
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.SavingDepositAccountDetailsFragment
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.SavingsAccountDetailsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuilderModule {

    /**
     * Each generated subcomponent sees the parent graph's bindings, the fragment instance itself
     * and its listed module; FragmentModule is not installed for these.
     */
    @ContributesAndroidInjector(modules = [MenuModule::class])
    abstract fun bindMenuFragment(): MenuFragment

    /**
     * AccountListModule's bindings exist only inside the AccountListFragment subcomponent, so
     * other fragments cannot inject what it provides.
     */
    @ContributesAndroidInjector(modules = [AccountListModule::class])
    abstract fun bindAccountListFragment(): AccountListFragment

    /**
     * A bare annotation creates a subcomponent with no extra modules, so TransactionListFragment
     * can inject only parent bindings and the fragment instance itself.
     */
    @ContributesAndroidInjector
    abstract fun bindTransactionListFragment(): TransactionListFragment

    @ContributesAndroidInjector
    abstract fun bindMaestroTransactionListFragment(): MaestroTransactionListFragment

    @ContributesAndroidInjector
    abstract fun bindCreditCardInvoiceListFragment(): CreditCardInvoiceListFragment

    @ContributesAndroidInjector
    abstract fun bindAddWhitelistedRecipientFragment(): AddWhitelistedRecipientFragment

    /**
     * Fragments from the smartbanking packages are registered the same way; the package plays no
     * part in lookup, which keys on the class alone.
     */
    @ContributesAndroidInjector
    abstract fun bindPinSignFragment(): PinSignFragment

    /**
     * This dialog gets its own entry even though PinSignFragment is listed above. Matching is by
     * exact class, so one entry never covers another fragment type.
     */
    @ContributesAndroidInjector(modules = [PinSignFullscreenDialogModule::class])
    abstract fun bindPinSignFullscreenDialogFragment(): PinSignFullscreenDialogFragment

    /**
     * Detail and list fragments install separate modules, so a binding both need must sit in each
     * module or in the parent graph.
     */
    @ContributesAndroidInjector(modules = [CorporateFileDetailsModule::class])
    abstract fun bindCorporateFileDetailsFragment(): CorporateFileDetailsFragment

    @ContributesAndroidInjector(modules = [CorporateFileDetailsListModule::class])
    abstract fun bindCorporateFileDetailsListFragment(): CorporateFileDetailsListFragment

    /**
     * Every injection creates a fresh subcomponent instance, so unscoped bindings inside it are
     * new for each fragment instance, pagers included.
     */
    @ContributesAndroidInjector
    abstract fun bindPaymentOrdersPagerFragment(): PaymentOrdersPagerFragment

    @ContributesAndroidInjector
    abstract fun bindNationalPaymentOrdersPagerFragment(): NationalPaymentOrdersPagerFragment

    @ContributesAndroidInjector
    abstract fun bindSepaPaymentOrdersPagerFragment(): SepaPaymentOrdersPagerFragment

    /**
     * NationalPaymentModule's bindings live only in this fragment's subcomponent and cannot reach
     * SepaPaymentFragment below.
     */
    @ContributesAndroidInjector(modules = [NationalPaymentModule::class])
    abstract fun bindNationalPaymentFragment(): NationalPaymentFragment

    @ContributesAndroidInjector(modules = [SepaPaymentModule::class])
    abstract fun bindSepaPaymentFragment(): SepaPaymentFragment

    /**
     * The method name does not have to match the return type, because Dagger keys this entry on
     * SepaPaymentOrdersListFragment. Two methods returning the same class would produce duplicate
     * map keys and fail at compile time.
     */
    @ContributesAndroidInjector(modules = [SepaPaymentOrderListModule::class])
    abstract fun bindPaymentOrderListFragment(): SepaPaymentOrdersListFragment

    @ContributesAndroidInjector(modules = [NationalPaymentOrderListModule::class])
    abstract fun bindNationalPaymentOrderListFragment(): NationalPaymentOrdersListFragment

    /**
     * The national and SEPA template lists each install their own module, mirroring the payment
     * order lists above.
     */
    @ContributesAndroidInjector(modules = [NationalTemplateListModule::class])
    abstract fun bindNationalTemplateListFragment(): NationalTemplateListFragment

    @ContributesAndroidInjector(modules = [SepaTemplateListModule::class])
    abstract fun bindSepaTemplateListFragment(): SepaTemplateListFragment

    /**
     * An entry takes effect only when the fragment itself requests injection; a dialog fragment is
     * looked up like any other fragment.
     */
    @ContributesAndroidInjector
    abstract fun bindBlockBankingDisplayCardDialogFragment(): BankingDisplayCardBlockDialogFragment

    /*
    Accounts
     */

    @ContributesAndroidInjector(modules = [DepositAccountDetailsModule::class])
    abstract fun bindDepositAccountDetailsFragment(): DepositAccountDetailsFragment

    /**
     * Unlike the deposit and savings detail screens, this fragment installs no extra module, so it
     * sees only parent bindings.
     */
    @ContributesAndroidInjector
    abstract fun bindAccountWithBookletDetailsFragment(): AccountWithBookletDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindLegalEntitySavingsAccountDetailsFragment(): LegalEntitySavingsAccountDetailsFragment

    /**
     * SavingsAccountDetailsModule applies only to SavingsAccountDetailsFragment; the legal-entity
     * and saving-deposit variants around it do not receive its bindings.
     */
    @ContributesAndroidInjector(modules = [SavingsAccountDetailsModule::class])
    abstract fun bindSavingsAccountDetailsFragment(): SavingsAccountDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindSavingDepositAccountDetailsFragment(): SavingDepositAccountDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindBusinessAccountDetailsFragment(): BusinessAccountDetailsFragment

    /**
     * The loan and legal-entity loan fragments are separate classes, so each needs its own entry
     * even if one extends the other.
     */
    @ContributesAndroidInjector
    abstract fun bindLoanAccountDetailsFragment(): LoanAccountDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindLegalEntityLoanAccountDetailsFragment(): LegalEntityLoanAccountDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindDebitAccountDataFragment(): DebitAccountDataFragment

    @ContributesAndroidInjector
    abstract fun bindGyroOrForeignAccountDetailsFragment(): GyroOrForeignAccountDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindGuaranteeAccountDetailsFragment(): GuaranteeAccountDetailsFragment

    /**
     * B2BAccountDetailsFragment comes from the erste ui package rather than smartbanking, but it
     * is registered in the same map.
     */
    @ContributesAndroidInjector
    abstract fun bindB2BAccountDetailsFragment(): B2BAccountDetailsFragment

    /*
    OLD
     */

    @ContributesAndroidInjector(modules = [CashLoanDetailsModule::class])
    abstract fun bindCashLoanDetailsFragment(): CashLoanDetailsFragment

    /*
    Activation changer
     */

    @ContributesAndroidInjector
    abstract fun bindActivateWithCodeFragment(): ActivateWithCodeFragment

    /**
     * Like ActivateWithCodeFragment above it, this entry installs no module, so the fragment sees
     * only the parent graph and itself.
     */
    @ContributesAndroidInjector
    abstract fun bindMBankingConfirmFragment(): MBankingConfirmFragment
}
