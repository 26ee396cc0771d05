package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindConsentsActivity {
  private ActivityBuilderModule_BindConsentsActivity() {}

  /**
   * Exposes the ConsentsActivitySubcomponent factory as a plain AndroidInjector.Factory; the class
   * is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ConsentsActivitySubcomponent.Factory builder);

  public interface ConsentsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
