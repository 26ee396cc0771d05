package com.taltevio.erste.ui.funds.trade;

import dagger.android.AndroidInjector;

/**
 * Binds the subcomponent factory for FundCorporateDocumentsFragmentSubcomponent. The private
 * constructor stops this holder from being instantiated.
 */
public abstract class TradeInvestmentFundFragmentBuilderModule_BindFundTermsFragment {
  private TradeInvestmentFundFragmentBuilderModule_BindFundTermsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FundCorporateDocumentsFragmentSubcomponent.Factory builder);

  /**
   * Both inject and create take any Object, so the instance type is not checked here.
   */
  public interface FundCorporateDocumentsFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
