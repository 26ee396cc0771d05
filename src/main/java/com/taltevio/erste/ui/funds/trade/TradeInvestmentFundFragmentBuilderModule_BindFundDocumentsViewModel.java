/*
 * Registers a subcomponent factory that injects FundRetailDocumentsFragment using
 * FundRetailDocumentsModule. The @Binds method puts that factory into the map of AndroidInjector
 * factories under the fragment's class key. A dispatching injector then picks the factory by the
 * runtime class of the fragment it is given.
 */
package com.taltevio.erste.ui.funds.trade;

import com.taltevio.erste.ui.funds.steps.documents.FundRetailDocumentsFragment;
import com.taltevio.erste.ui.funds.steps.documents.FundRetailDocumentsModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = TradeInvestmentFundFragmentBuilderModule_BindFundDocumentsViewModel.FundRetailDocumentsFragmentSubcomponent.class)
public abstract class TradeInvestmentFundFragmentBuilderModule_BindFundDocumentsViewModel {
  /**
   * The private constructor means the class is only read for its bindings and is never
   * instantiated.
   */
  private TradeInvestmentFundFragmentBuilderModule_BindFundDocumentsViewModel() {}

  @Binds

  @IntoMap

  @ClassKey(FundRetailDocumentsFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FundRetailDocumentsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {FundRetailDocumentsModule.class})
  public interface FundRetailDocumentsFragmentSubcomponent extends AndroidInjector<FundRetailDocumentsFragment> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<FundRetailDocumentsFragment> {}
  }
}
