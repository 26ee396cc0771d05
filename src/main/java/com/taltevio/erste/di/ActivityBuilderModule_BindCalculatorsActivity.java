package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindCalculatorsActivity {
  private ActivityBuilderModule_BindCalculatorsActivity() {}

  /**
   * Exposes the CalculatorsActivitySubcomponent factory as a plain AndroidInjector.Factory; the
   * class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      CalculatorsActivitySubcomponent.Factory builder);

  public interface CalculatorsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
