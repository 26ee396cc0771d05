package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindBankingSettingsActivity {
  private ActivityBuilderModule_BindBankingSettingsActivity() {}

  /**
   * Exposes the BankingSettingsActivitySubcomponent factory as a plain AndroidInjector.Factory;
   * the class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      BankingSettingsActivitySubcomponent.Factory builder);

  public interface BankingSettingsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
