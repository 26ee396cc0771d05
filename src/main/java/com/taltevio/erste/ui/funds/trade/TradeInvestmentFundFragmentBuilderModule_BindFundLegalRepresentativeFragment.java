/*
 * Registers a subcomponent factory that injects FundLegalRepresentativeFragment with the bindings
 * of FundLegalRepresentativeModule. @Binds and @IntoMap add the subcomponent's Factory to the
 * AndroidInjector factory map, keyed by the fragment class. The dispatching injector reads that
 * key when a fragment of exactly this class asks to be injected.
 */
package com.taltevio.erste.ui.funds.trade;

import com.taltevio.erste.ui.funds.steps.corporate.legalrepresentative.FundLegalRepresentativeFragment;
import com.taltevio.erste.ui.funds.steps.corporate.legalrepresentative.FundLegalRepresentativeModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = TradeInvestmentFundFragmentBuilderModule_BindFundLegalRepresentativeFragment.FundLegalRepresentativeFragmentSubcomponent.class)
public abstract class TradeInvestmentFundFragmentBuilderModule_BindFundLegalRepresentativeFragment {
  /**
   * There is no instance state; the private constructor keeps the module abstract-only.
   */
  private TradeInvestmentFundFragmentBuilderModule_BindFundLegalRepresentativeFragment() {}

  @Binds

  @IntoMap

  @ClassKey(FundLegalRepresentativeFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FundLegalRepresentativeFragmentSubcomponent.Factory builder);

  /**
   * Each create call on this Factory yields a subcomponent that serves one fragment instance.
   */
  @Subcomponent(modules = {FundLegalRepresentativeModule.class})
  public interface FundLegalRepresentativeFragmentSubcomponent extends AndroidInjector<FundLegalRepresentativeFragment> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<FundLegalRepresentativeFragment> {}
  }
}
