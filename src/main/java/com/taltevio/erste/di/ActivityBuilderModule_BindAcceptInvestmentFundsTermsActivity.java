package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindAcceptInvestmentFundsTermsActivity {
  private ActivityBuilderModule_BindAcceptInvestmentFundsTermsActivity() {}

  /**
   * Exposes the AcceptInvestmentFundsTermsActivitySubcomponent factory as a plain
   * AndroidInjector.Factory; the class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      AcceptInvestmentFundsTermsActivitySubcomponent.Factory builder);

  public interface AcceptInvestmentFundsTermsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
