package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindCorporateFilesActivity {
  private ActivityBuilderModule_BindCorporateFilesActivity() {}

  /**
   * Exposes the CorporateFilesActivitySubcomponent factory as a plain AndroidInjector.Factory; the
   * class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      CorporateFilesActivitySubcomponent.Factory builder);

  public interface CorporateFilesActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
