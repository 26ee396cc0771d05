/*
 * Registers a subcomponent factory that injects FundSellAmountFragment with the bindings of
 * FundSellAmountModule. @Binds and @IntoMap add the subcomponent's Factory to the AndroidInjector
 * factory map, keyed by the fragment class, so that a dispatching injector can find it by the
 * fragment's runtime class.
 */
package com.taltevio.erste.ui.funds.trade;

import com.taltevio.erste.ui.funds.steps.sell.amount.FundSellAmountFragment;
import com.taltevio.erste.ui.funds.steps.sell.amount.FundSellAmountModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = TradeInvestmentFundFragmentBuilderModule_BindFundSellAmountFragment.FundSellAmountFragmentSubcomponent.class)
public abstract class TradeInvestmentFundFragmentBuilderModule_BindFundSellAmountFragment {
  /**
   * The private constructor means no instance is ever made.
   */
  private TradeInvestmentFundFragmentBuilderModule_BindFundSellAmountFragment() {}

  @Binds

  @IntoMap

  @ClassKey(FundSellAmountFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FundSellAmountFragmentSubcomponent.Factory builder);

  /**
   * Each call to create on the Factory builds one subcomponent for one fragment.
   */
  @Subcomponent(modules = {FundSellAmountModule.class})
  public interface FundSellAmountFragmentSubcomponent extends AndroidInjector<FundSellAmountFragment> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<FundSellAmountFragment> {}
  }
}
