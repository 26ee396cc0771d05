package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindContactActivity {
  private ActivityBuilderModule_BindContactActivity() {}

  /**
   * Exposes the ContactActivitySubcomponent factory as a plain AndroidInjector.Factory; the class
   * is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ContactActivitySubcomponent.Factory builder);

  public interface ContactActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
