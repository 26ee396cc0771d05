package com.taltevio.erste.ui.funds.trade;

import dagger.android.AndroidInjector;

/**
 * Binds the subcomponent factory for PickMyInvestmentFundFragmentSubcomponent. The private
 * constructor stops this holder from being instantiated.
 */
public abstract class TradeInvestmentFundFragmentBuilderModule_BindPickInvestmentFundFragment {
  private TradeInvestmentFundFragmentBuilderModule_BindPickInvestmentFundFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickMyInvestmentFundFragmentSubcomponent.Factory builder);

  /**
   * Both inject and create take any Object, so the instance type is not checked here.
   */
  public interface PickMyInvestmentFundFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
