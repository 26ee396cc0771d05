/*
 * Declares Dagger-android injectors for the two fund list fragments, each built with its own list
 * module. FundsModule includes this module, so the injectors exist wherever FundsModule is
 * installed.
 */
package com.taltevio.erste.ui.funds

import com.taltevio.erste.ui.funds.list.investment.InvestmentFundListFragment
import com.taltevio.erste.ui.funds.list.investment.InvestmentFundListModule
import com.taltevio.erste.ui.funds.list.pension.PensionFundListFragment
import com.taltevio.erste.ui.funds.list.pension.PensionFundListModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FundsFragmentBuilderModule {

    @ContributesAndroidInjector(modules = [InvestmentFundListModule::class])
    abstract fun bindInvestmentFundListFragment(): InvestmentFundListFragment

    @ContributesAndroidInjector(modules = [PensionFundListModule::class])
    abstract fun bindPensionFundListFragment(): PensionFundListFragment
}
