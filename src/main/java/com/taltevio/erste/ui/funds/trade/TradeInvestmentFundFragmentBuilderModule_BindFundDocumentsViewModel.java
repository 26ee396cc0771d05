package com.taltevio.erste.ui.funds.trade;

import dagger.android.AndroidInjector;

/**
 * Binds the subcomponent factory for the FundRetailDocumentsFragmentSubcomponent. The private
 * constructor stops this holder from being instantiated.
 */
public abstract class TradeInvestmentFundFragmentBuilderModule_BindFundDocumentsViewModel {
  private TradeInvestmentFundFragmentBuilderModule_BindFundDocumentsViewModel() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FundRetailDocumentsFragmentSubcomponent.Factory builder);

  /**
   * Both inject and create take any Object, so the instance type is not checked here.
   */
  public interface FundRetailDocumentsFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
