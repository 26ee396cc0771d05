package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindChangePasswordActivity {
  private ActivityBuilderModule_BindChangePasswordActivity() {}

  /**
   * Exposes the ChangePasswordActivitySubcomponent factory as a plain AndroidInjector.Factory; the
   * class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ChangePasswordActivitySubcomponent.Factory builder);

  public interface ChangePasswordActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
