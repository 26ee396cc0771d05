package com.taltevio.erste.ui.funds.trade;

import dagger.android.AndroidInjector;

/**
 * Binds the subcomponent factory for the fund info fragment. The private constructor stops this
 * holder from being instantiated.
 */
public abstract class TradeInvestmentFundFragmentBuilderModule_BindPickInvestmentFundInfoFragment {
  private TradeInvestmentFundFragmentBuilderModule_BindPickInvestmentFundInfoFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickInvestmentFundInfoFragmentSubcomponent.Factory builder);

  /**
   * Both inject and create take any Object, so the instance type is not checked here.
   */
  public interface PickInvestmentFundInfoFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
