package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindBankingDisplayCardLoginActivity {
  private ActivityBuilderModule_BindBankingDisplayCardLoginActivity() {}

  /**
   * Exposes the BankingDisplayCardLoginActivitySubcomponent factory as a plain
   * AndroidInjector.Factory; the class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      BankingDisplayCardLoginActivitySubcomponent.Factory builder);

  public interface BankingDisplayCardLoginActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
