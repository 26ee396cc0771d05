/*
 * Registers a Dagger-Android injector subcomponent for each of the nine step fragments that
 * InvestmentTradeFlowStep can create. Each subcomponent installs that fragment's own module.
 * TradeInvestmentFundModule includes this module, so these subcomponents become children of
 * whatever component installs it. Bindings from that component, such as the qualified view model,
 * can then be reached from the fragment graphs.
 */
package com.taltevio.erste.ui.funds.trade

import com.taltevio.erste.ui.funds.steps.additionalinfo.FundRequestAdditionalInfoFragment
import com.taltevio.erste.ui.funds.steps.additionalinfo.FundRequestAdditionalInfoModule
import com.taltevio.erste.ui.funds.steps.corporate.documents.FundCorporateDocumentsFragment
import com.taltevio.erste.ui.funds.steps.corporate.documents.FundCorporateDocumentsModule
import com.taltevio.erste.ui.funds.steps.corporate.legalrepresentative.FundLegalRepresentativeFragment
import com.taltevio.erste.ui.funds.steps.corporate.legalrepresentative.FundLegalRepresentativeModule
import com.taltevio.erste.ui.funds.steps.corporate.realrepresentative.FundRealRepresentativeFragment
import com.taltevio.erste.ui.funds.steps.corporate.realrepresentative.FundRealRepresentativeModule
import com.taltevio.erste.ui.funds.steps.documents.FundRetailDocumentsFragment
import com.taltevio.erste.ui.funds.steps.documents.FundRetailDocumentsModule
import com.taltevio.erste.ui.funds.steps.purchase.amount.FundPurchaseAmountFragment
import com.taltevio.erste.ui.funds.steps.purchase.amount.FundPurchaseAmountModule
import com.taltevio.erste.ui.funds.steps.purchase.pick.PickInvestmentFundInfoFragment
import com.taltevio.erste.ui.funds.steps.purchase.pick.PickInvestmentFundInfoModule
import com.taltevio.erste.ui.funds.steps.sell.amount.FundSellAmountFragment
import com.taltevio.erste.ui.funds.steps.sell.amount.FundSellAmountModule
import com.taltevio.erste.ui.funds.steps.sell.pick.PickMyInvestmentFundFragment
import com.taltevio.erste.ui.funds.steps.sell.pick.PickMyInvestmentFundModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TradeInvestmentFundFragmentBuilderModule {

    /**
     * The annotation generates a subcomponent and an injector factory for this fragment type. If a
     * step fragment is left out of this list, its injection fails at runtime because no injector
     * factory is bound for its class.
     */
    @ContributesAndroidInjector(modules = [FundRequestAdditionalInfoModule::class])
    abstract fun bindFundRequestAdditionalInfoFragment(): FundRequestAdditionalInfoFragment

    @ContributesAndroidInjector(modules = [PickInvestmentFundInfoModule::class])
    abstract fun bindPickInvestmentFundInfoFragment(): PickInvestmentFundInfoFragment

    @ContributesAndroidInjector(modules = [FundPurchaseAmountModule::class])
    abstract fun bindFundPurchaseAmountFragment(): FundPurchaseAmountFragment

    /**
     * The return type, not the method name, decides which fragment receives this injector. Here
     * that is the retail documents step.
     */
    @ContributesAndroidInjector(modules = [FundRetailDocumentsModule::class])
    abstract fun bindFundDocumentsViewModel(): FundRetailDocumentsFragment

    @ContributesAndroidInjector(modules = [FundLegalRepresentativeModule::class])
    abstract fun bindFundLegalRepresentativeFragment(): FundLegalRepresentativeFragment

    @ContributesAndroidInjector(modules = [FundRealRepresentativeModule::class])
    abstract fun bindFundRealRepresentativeFragment(): FundRealRepresentativeFragment

    /**
     * This injector serves the fragment that the TERMS step creates.
     */
    @ContributesAndroidInjector(modules = [FundCorporateDocumentsModule::class])
    abstract fun bindFundTermsFragment(): FundCorporateDocumentsFragment

    @ContributesAndroidInjector(modules = [PickMyInvestmentFundModule::class])
    abstract fun bindPickInvestmentFundFragment(): PickMyInvestmentFundFragment

    @ContributesAndroidInjector(modules = [FundSellAmountModule::class])
    abstract fun bindFundSellAmountFragment(): FundSellAmountFragment
}
