package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindBankingTokenLoginActivity {
  private ActivityBuilderModule_BindBankingTokenLoginActivity() {}

  /**
   * Exposes the BankingTokenLoginActivitySubcomponent factory as a plain AndroidInjector.Factory;
   * the class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      BankingTokenLoginActivitySubcomponent.Factory builder);

  public interface BankingTokenLoginActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
