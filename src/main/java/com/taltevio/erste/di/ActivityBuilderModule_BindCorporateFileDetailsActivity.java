package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindCorporateFileDetailsActivity {
  private ActivityBuilderModule_BindCorporateFileDetailsActivity() {}

  /**
   * Exposes the CorporateFileDetailsActivitySubcomponent factory as a plain
   * AndroidInjector.Factory; the class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      CorporateFileDetailsActivitySubcomponent.Factory builder);

  public interface CorporateFileDetailsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
