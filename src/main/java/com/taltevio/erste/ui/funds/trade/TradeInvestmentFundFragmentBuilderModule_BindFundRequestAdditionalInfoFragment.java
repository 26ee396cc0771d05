/*
 * Registers a subcomponent factory that injects FundRequestAdditionalInfoFragment using
 * FundRequestAdditionalInfoModule. The @Binds method inserts the subcomponent's Factory into the
 * AndroidInjector factory map under the fragment class. A dispatching injector selects the factory
 * by the runtime class of the fragment and creates an injector for that one instance.
 */
package com.taltevio.erste.ui.funds.trade;

import com.taltevio.erste.ui.funds.steps.additionalinfo.FundRequestAdditionalInfoFragment;
import com.taltevio.erste.ui.funds.steps.additionalinfo.FundRequestAdditionalInfoModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = TradeInvestmentFundFragmentBuilderModule_BindFundRequestAdditionalInfoFragment.FundRequestAdditionalInfoFragmentSubcomponent.class)
public abstract class TradeInvestmentFundFragmentBuilderModule_BindFundRequestAdditionalInfoFragment {
  /**
   * The private constructor blocks instantiation; only the annotated declarations matter.
   */
  private TradeInvestmentFundFragmentBuilderModule_BindFundRequestAdditionalInfoFragment() {}

  @Binds

  @IntoMap

  @ClassKey(FundRequestAdditionalInfoFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FundRequestAdditionalInfoFragmentSubcomponent.Factory builder);

  /**
   * Bindings from FundRequestAdditionalInfoModule are visible only inside this subcomponent.
   */
  @Subcomponent(modules = {FundRequestAdditionalInfoModule.class})
  public interface FundRequestAdditionalInfoFragmentSubcomponent extends AndroidInjector<FundRequestAdditionalInfoFragment> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<FundRequestAdditionalInfoFragment> {}
  }
}
