/*
 * Registers a subcomponent factory that injects FundPurchaseAmountFragment using
 * FundPurchaseAmountModule. The @Binds method maps the fragment's class key to that Factory inside
 * the AndroidInjector factory multibinding. A dispatching injector looks the factory up from there
 * when the fragment is injected.
 */
package com.taltevio.erste.ui.funds.trade;

import com.taltevio.erste.ui.funds.steps.purchase.amount.FundPurchaseAmountFragment;
import com.taltevio.erste.ui.funds.steps.purchase.amount.FundPurchaseAmountModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = TradeInvestmentFundFragmentBuilderModule_BindFundPurchaseAmountFragment.FundPurchaseAmountFragmentSubcomponent.class)
public abstract class TradeInvestmentFundFragmentBuilderModule_BindFundPurchaseAmountFragment {
  /**
   * The private constructor stops instantiation, because only the annotations are used.
   */
  private TradeInvestmentFundFragmentBuilderModule_BindFundPurchaseAmountFragment() {}

  @Binds

  @IntoMap

  @ClassKey(FundPurchaseAmountFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FundPurchaseAmountFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees FundPurchaseAmountModule's bindings as well as those of its parent.
   */
  @Subcomponent(modules = {FundPurchaseAmountModule.class})
  public interface FundPurchaseAmountFragmentSubcomponent extends AndroidInjector<FundPurchaseAmountFragment> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<FundPurchaseAmountFragment> {}
  }
}
