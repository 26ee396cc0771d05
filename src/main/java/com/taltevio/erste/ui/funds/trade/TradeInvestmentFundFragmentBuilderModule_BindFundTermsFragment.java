/*
 * Registers a subcomponent factory that injects FundCorporateDocumentsFragment using
 * FundCorporateDocumentsModule. The @Binds method places that Factory into the AndroidInjector
 * factory map under FundCorporateDocumentsFragment's class key. Lookup depends on the key and the
 * Factory type, not on the class name of this module.
 */
package com.taltevio.erste.ui.funds.trade;

import com.taltevio.erste.ui.funds.steps.corporate.documents.FundCorporateDocumentsFragment;
import com.taltevio.erste.ui.funds.steps.corporate.documents.FundCorporateDocumentsModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = TradeInvestmentFundFragmentBuilderModule_BindFundTermsFragment.FundCorporateDocumentsFragmentSubcomponent.class)
public abstract class TradeInvestmentFundFragmentBuilderModule_BindFundTermsFragment {
  /**
   * The private constructor keeps the class from being instantiated; only its annotations are
   * used.
   */
  private TradeInvestmentFundFragmentBuilderModule_BindFundTermsFragment() {}

  @Binds

  @IntoMap

  @ClassKey(FundCorporateDocumentsFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FundCorporateDocumentsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent gets FundCorporateDocumentsModule's bindings and serves one fragment instance
   * per create call.
   */
  @Subcomponent(modules = {FundCorporateDocumentsModule.class})
  public interface FundCorporateDocumentsFragmentSubcomponent extends AndroidInjector<FundCorporateDocumentsFragment> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<FundCorporateDocumentsFragment> {}
  }
}
