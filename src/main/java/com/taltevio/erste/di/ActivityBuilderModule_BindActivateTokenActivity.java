package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindActivateTokenActivity {
  private ActivityBuilderModule_BindActivateTokenActivity() {}

  /**
   * Exposes the TokenActivationActivitySubcomponent factory as a plain AndroidInjector.Factory;
   * the class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      TokenActivationActivitySubcomponent.Factory builder);

  public interface TokenActivationActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
