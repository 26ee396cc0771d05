package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindCorporateHubAdditionalActivity {
  private ActivityBuilderModule_BindCorporateHubAdditionalActivity() {}

  /**
   * Exposes the CorporateHubAdditionalActivitySubcomponent factory as a plain
   * AndroidInjector.Factory; the class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      CorporateHubAdditionalActivitySubcomponent.Factory builder);

  public interface CorporateHubAdditionalActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
