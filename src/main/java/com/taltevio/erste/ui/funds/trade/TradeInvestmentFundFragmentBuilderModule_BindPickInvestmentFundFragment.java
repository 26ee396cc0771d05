/*
 * Registers a subcomponent factory that injects PickMyInvestmentFundFragment with
 * PickMyInvestmentFundModule's bindings. Using @Binds and @IntoMap, it maps that fragment's class
 * key to the subcomponent's Factory in the AndroidInjector factory map. A dispatching injector
 * uses that entry when a fragment of this class is injected.
 */
package com.taltevio.erste.ui.funds.trade;

import com.taltevio.erste.ui.funds.steps.sell.pick.PickMyInvestmentFundFragment;
import com.taltevio.erste.ui.funds.steps.sell.pick.PickMyInvestmentFundModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = TradeInvestmentFundFragmentBuilderModule_BindPickInvestmentFundFragment.PickMyInvestmentFundFragmentSubcomponent.class)
public abstract class TradeInvestmentFundFragmentBuilderModule_BindPickInvestmentFundFragment {
  /**
   * The private constructor means the class is never instantiated.
   */
  private TradeInvestmentFundFragmentBuilderModule_BindPickInvestmentFundFragment() {}

  @Binds

  @IntoMap

  @ClassKey(PickMyInvestmentFundFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickMyInvestmentFundFragmentSubcomponent.Factory builder);

  /**
   * PickMyInvestmentFundModule's bindings are scoped to this subcomponent and are not visible to
   * the parent.
   */
  @Subcomponent(modules = {PickMyInvestmentFundModule.class})
  public interface PickMyInvestmentFundFragmentSubcomponent extends AndroidInjector<PickMyInvestmentFundFragment> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<PickMyInvestmentFundFragment> {}
  }
}
