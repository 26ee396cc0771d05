package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindCorporateExchangeDetailsActivity {
  private ActivityBuilderModule_BindCorporateExchangeDetailsActivity() {}

  /**
   * Exposes the CorporateExchangeDetailsActivitySubcomponent factory as a plain
   * AndroidInjector.Factory; the class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      CorporateExchangeDetailsActivitySubcomponent.Factory builder);

  public interface CorporateExchangeDetailsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
