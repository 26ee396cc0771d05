package com.taltevio.erste.ui.funds.trade;

import dagger.android.AndroidInjector;

/**
 * Binds the subcomponent factory for the legal representative fragment. The private constructor
 * stops this holder from being instantiated.
 */
public abstract class TradeInvestmentFundFragmentBuilderModule_BindFundLegalRepresentativeFragment {
  private TradeInvestmentFundFragmentBuilderModule_BindFundLegalRepresentativeFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FundLegalRepresentativeFragmentSubcomponent.Factory builder);

  /**
   * Both inject and create take any Object, so the instance type is not checked here.
   */
  public interface FundLegalRepresentativeFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
