package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindAccountInfoActivity {
  private ActivityBuilderModule_BindAccountInfoActivity() {}

  /**
   * Exposes the AccountContactDataActivitySubcomponent factory as a plain AndroidInjector.Factory;
   * the class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      AccountContactDataActivitySubcomponent.Factory builder);

  public interface AccountContactDataActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
