package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindContactDetailsActivity {
  private ActivityBuilderModule_BindContactDetailsActivity() {}

  /**
   * Exposes the ClientContactDetailsActivitySubcomponent factory as a plain
   * AndroidInjector.Factory; the class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ClientContactDetailsActivitySubcomponent.Factory builder);

  public interface ClientContactDetailsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
