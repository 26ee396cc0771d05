/*
 * Registers a subcomponent factory that injects FundRealRepresentativeFragment with
 * FundRealRepresentativeModule's bindings. Through @Binds and @IntoMap, the subcomponent's Factory
 * is put into the AndroidInjector factory map under the fragment's class key. A dispatching
 * injector then uses that entry to build a per-fragment injector.
 */
package com.taltevio.erste.ui.funds.trade;

import com.taltevio.erste.ui.funds.steps.corporate.realrepresentative.FundRealRepresentativeFragment;
import com.taltevio.erste.ui.funds.steps.corporate.realrepresentative.FundRealRepresentativeModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = TradeInvestmentFundFragmentBuilderModule_BindFundRealRepresentativeFragment.FundRealRepresentativeFragmentSubcomponent.class)
public abstract class TradeInvestmentFundFragmentBuilderModule_BindFundRealRepresentativeFragment {
  /**
   * The private constructor means the class is never instantiated and is used only for its
   * declarations.
   */
  private TradeInvestmentFundFragmentBuilderModule_BindFundRealRepresentativeFragment() {}

  @Binds

  @IntoMap

  @ClassKey(FundRealRepresentativeFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FundRealRepresentativeFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is made for each fragment passed to the factory's create.
   */
  @Subcomponent(modules = {FundRealRepresentativeModule.class})
  public interface FundRealRepresentativeFragmentSubcomponent extends AndroidInjector<FundRealRepresentativeFragment> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<FundRealRepresentativeFragment> {}
  }
}
