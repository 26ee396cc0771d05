package com.taltevio.erste.ui.funds.trade

import com.taltevio.erste.ui.funds.steps.additionalinfo.FundRequestAdditionalInfoFragment
import com.taltevio.erste.ui.funds.steps.corporate.documents.FundCorporateDocumentsFragment
import com.taltevio.erste.ui.funds.steps.corporate.legalrepresentative.FundLegalRepresentativeFragment
import com.taltevio.erste.ui.funds.steps.corporate.realrepresentative.FundRealRepresentativeFragment
import com.taltevio.erste.ui.funds.steps.documents.FundRetailDocumentsFragment
import com.taltevio.erste.ui.funds.steps.purchase.amount.FundPurchaseAmountFragment
import com.taltevio.erste.ui.funds.steps.purchase.pick.PickInvestmentFundInfoFragment
import com.taltevio.erste.ui.funds.steps.sell.amount.FundSellAmountFragment
import com.taltevio.erste.ui.funds.steps.sell.pick.PickMyInvestmentFundFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Each method lets Dagger inject one step fragment from InvestmentTradeFlowStep. A new step's
 * fragment needs its own entry here.
 */
@Module
abstract class TradeInvestmentFundFragmentBuilderModule {

    @ContributesAndroidInjector
    abstract fun bindFundRequestAdditionalInfoFragment(): FundRequestAdditionalInfoFragment

    @ContributesAndroidInjector
    abstract fun bindPickInvestmentFundInfoFragment(): PickInvestmentFundInfoFragment

    @ContributesAndroidInjector
    abstract fun bindFundPurchaseAmountFragment(): FundPurchaseAmountFragment

    /**
     * Dagger keys on the return type, not the method name, so this binds
     * FundRetailDocumentsFragment.
     */
    @ContributesAndroidInjector
    abstract fun bindFundDocumentsViewModel(): FundRetailDocumentsFragment

    @ContributesAndroidInjector
    abstract fun bindFundLegalRepresentativeFragment(): FundLegalRepresentativeFragment

    @ContributesAndroidInjector
    abstract fun bindFundRealRepresentativeFragment(): FundRealRepresentativeFragment

    @ContributesAndroidInjector
    abstract fun bindFundTermsFragment(): FundCorporateDocumentsFragment

    @ContributesAndroidInjector
    abstract fun bindPickInvestmentFundFragment(): PickMyInvestmentFundFragment

    @ContributesAndroidInjector
    abstract fun bindFundSellAmountFragment(): FundSellAmountFragment
}
