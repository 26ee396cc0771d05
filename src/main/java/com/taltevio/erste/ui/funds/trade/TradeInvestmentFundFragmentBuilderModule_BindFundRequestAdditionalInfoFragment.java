package com.taltevio.erste.ui.funds.trade;

import dagger.android.AndroidInjector;

/**
 * Binds the subcomponent factory for the additional info fragment. The private constructor stops
 * this holder from being instantiated.
 */
public abstract class TradeInvestmentFundFragmentBuilderModule_BindFundRequestAdditionalInfoFragment {
  private TradeInvestmentFundFragmentBuilderModule_BindFundRequestAdditionalInfoFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FundRequestAdditionalInfoFragmentSubcomponent.Factory builder);

  /**
   * Both inject and create take any Object, so the instance type is not checked here.
   */
  public interface FundRequestAdditionalInfoFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
