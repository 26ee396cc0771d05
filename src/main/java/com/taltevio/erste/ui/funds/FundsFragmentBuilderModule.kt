package com.taltevio.erste.ui.funds

import com.taltevio.erste.ui.funds.list.investment.InvestmentFundListFragment
import com.taltevio.erste.ui.funds.list.pension.PensionFundListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Each method generates an injector so these fragments can receive Dagger injection.
 */
@Module
abstract class FundsFragmentBuilderModule {

    @ContributesAndroidInjector
    abstract fun bindInvestmentFundListFragment(): InvestmentFundListFragment

    @ContributesAndroidInjector
    abstract fun bindPensionFundListFragment(): PensionFundListFragment
}
