package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindAccountListActivity {
  private ActivityBuilderModule_BindAccountListActivity() {}

  /**
   * Exposes the AccountListActivitySubcomponent factory as a plain AndroidInjector.Factory; the
   * class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      AccountListActivitySubcomponent.Factory builder);

  public interface AccountListActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
