package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindAccountDetailsActivity {
  private ActivityBuilderModule_BindAccountDetailsActivity() {}

  /**
   * Exposes the AccountDetailsActivitySubcomponent factory as a plain AndroidInjector.Factory; the
   * class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      AccountDetailsActivitySubcomponent.Factory builder);

  public interface AccountDetailsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
