package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindCorporateSepaGroupActivity {
  private ActivityBuilderModule_BindCorporateSepaGroupActivity() {}

  /**
   * Exposes the CorporateSepaGroupActivitySubcomponent factory as a plain AndroidInjector.Factory;
   * the class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      CorporateSepaGroupActivitySubcomponent.Factory builder);

  public interface CorporateSepaGroupActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
