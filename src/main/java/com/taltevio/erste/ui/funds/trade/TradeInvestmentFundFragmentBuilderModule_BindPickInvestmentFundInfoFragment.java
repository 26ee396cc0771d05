/*
 * Registers a subcomponent factory that injects PickInvestmentFundInfoFragment using
 * PickInvestmentFundInfoModule. The @Binds method adds the subcomponent's Factory to the
 * AndroidInjector factory multibinding, keyed by the fragment class. A dispatching injector looks
 * it up by runtime class and builds an injector for each fragment instance.
 */
package com.taltevio.erste.ui.funds.trade;

import com.taltevio.erste.ui.funds.steps.purchase.pick.PickInvestmentFundInfoFragment;
import com.taltevio.erste.ui.funds.steps.purchase.pick.PickInvestmentFundInfoModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = TradeInvestmentFundFragmentBuilderModule_BindPickInvestmentFundInfoFragment.PickInvestmentFundInfoFragmentSubcomponent.class)
public abstract class TradeInvestmentFundFragmentBuilderModule_BindPickInvestmentFundInfoFragment {
  /**
   * The private constructor stops instantiation, since only the annotations are read.
   */
  private TradeInvestmentFundFragmentBuilderModule_BindPickInvestmentFundInfoFragment() {}

  @Binds

  @IntoMap

  @ClassKey(PickInvestmentFundInfoFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickInvestmentFundInfoFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is built once for each create call, with PickInvestmentFundInfoModule's
   * bindings added on top of its parent's.
   */
  @Subcomponent(modules = {PickInvestmentFundInfoModule.class})
  public interface PickInvestmentFundInfoFragmentSubcomponent extends AndroidInjector<PickInvestmentFundInfoFragment> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<PickInvestmentFundInfoFragment> {}
  }
}
