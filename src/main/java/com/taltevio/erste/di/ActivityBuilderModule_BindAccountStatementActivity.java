package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindAccountStatementActivity {
  private ActivityBuilderModule_BindAccountStatementActivity() {}

  /**
   * Exposes the AccountStatementActivitySubcomponent factory as a plain AndroidInjector.Factory;
   * the class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      AccountStatementActivitySubcomponent.Factory builder);

  public interface AccountStatementActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
