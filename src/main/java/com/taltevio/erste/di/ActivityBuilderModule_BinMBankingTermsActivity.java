package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BinMBankingTermsActivity {
  private ActivityBuilderModule_BinMBankingTermsActivity() {}

  /**
   * Exposes the MBankingTermsActivitySubcomponent factory as a plain AndroidInjector.Factory; the
   * class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      MBankingTermsActivitySubcomponent.Factory builder);

  public interface MBankingTermsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
