package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindCorporateFileSigningActivity {
  private ActivityBuilderModule_BindCorporateFileSigningActivity() {}

  /**
   * Exposes the CorporateFileSigningActivitySubcomponent factory as a plain
   * AndroidInjector.Factory; the class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      CorporateFileSigningActivitySubcomponent.Factory builder);

  public interface CorporateFileSigningActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
