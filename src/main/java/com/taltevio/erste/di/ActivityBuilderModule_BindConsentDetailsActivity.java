package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindConsentDetailsActivity {
  private ActivityBuilderModule_BindConsentDetailsActivity() {}

  /**
   * Exposes the ConsentDetailsActivitySubcomponent factory as a plain AndroidInjector.Factory; the
   * class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ConsentDetailsActivitySubcomponent.Factory builder);

  public interface ConsentDetailsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
