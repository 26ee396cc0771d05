package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindAccountsActivity {
  private ActivityBuilderModule_BindAccountsActivity() {}

  /**
   * Exposes the AccountsActivitySubcomponent factory as a plain AndroidInjector.Factory; the class
   * is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      AccountsActivitySubcomponent.Factory builder);

  public interface AccountsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
