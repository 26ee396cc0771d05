package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindClientAccountSelectionActivity {
  private ActivityBuilderModule_BindClientAccountSelectionActivity() {}

  /**
   * Exposes the ClientAccountSelectionActivitySubcomponent factory as a plain
   * AndroidInjector.Factory; the class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ClientAccountSelectionActivitySubcomponent.Factory builder);

  public interface ClientAccountSelectionActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
